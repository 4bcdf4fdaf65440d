/*
 * Forwards popup-menu selections for one recent call to the adapter's static menu handler,
 * together with the chosen item.
 */
package com.TelteVel.adapter;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.TelteVel.models.RecentCall;

public final class RecentCallMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final RecentCallsAdapter adapter;
    public final RecentCall call;

    public RecentCallMenuItemListener(RecentCallsAdapter adapter, RecentCall call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        RecentCallsAdapter.onRecentItemMenuClick(adapter, call, menuItem);
        // Returns true for every item, so the event counts as consumed whichever item was chosen.
        return true;
    }
}
