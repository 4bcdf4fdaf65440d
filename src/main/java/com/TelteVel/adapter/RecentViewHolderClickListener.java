/*
 * Passes a tap on a recent-call row to the holder's onItemClick, together with the selected flag
 * and the call captured when the row was bound.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.models.RecentCall;

public final class RecentViewHolderClickListener implements View.OnClickListener {
    public final RecentCallsAdapter adapter;
    public final RecentCallsAdapter.RecentViewHolder holder;
    public final RecentCall call;
    public final boolean selected;

    public RecentViewHolderClickListener(RecentCallsAdapter adapter, boolean selected, RecentCall call, RecentCallsAdapter.RecentViewHolder holder) {
        this.adapter = adapter;
        this.selected = selected;
        this.call = call;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The holder passes itself as the last argument, and the selected flag reflects the state
        // at bind time, not at the moment of the tap.
        holder.onItemClick(selected, call, holder);
    }
}
