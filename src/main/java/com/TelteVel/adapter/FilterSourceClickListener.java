/*
 * Toggles a contact source in the filter list. The selected flag captured when the row was bound
 * is inverted and sent along with the row's current position.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.models.ContactSource;

public final class FilterSourceClickListener implements View.OnClickListener {
    public final FilterContactSourcesAdapter.ViewHolder holder;
    public final boolean selected;
    public final ContactSource source;

    public FilterSourceClickListener(FilterContactSourcesAdapter.ViewHolder holder, boolean selected, ContactSource source) {
        this.holder = holder;
        this.selected = selected;
        this.source = source;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The position is read at click time, so it follows rows that have moved. The flag,
        // however, is the bound value, so unless the row is rebound, a second tap sends the same
        // state again.
        FilterContactSourcesAdapter.setSourceSelected(holder.adapter, !selected, source, holder.getAbsoluteAdapterPosition());
    }
}
