/*
 * Forwards a tap on a call-type item to the adapter's static handler, passing the position and
 * type captured at bind time.
 */
package com.TelteVel.adapter;

import android.view.View;

import com.TelteVel.models.RecentType;

public final class RecentTypeClickListener implements View.OnClickListener {
    public final RecentCallTypeAdapter adapter;
    public final int position;
    public final RecentType type;

    public RecentTypeClickListener(RecentCallTypeAdapter adapter, int position, RecentType type) {
        this.adapter = adapter;
        this.position = position;
        this.type = type;
    }

    @Override
    public final void onClick(android.view.View v) {
        RecentCallTypeAdapter.onTypeClicked(adapter, position, type);
    }
}
