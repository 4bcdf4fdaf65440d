/*
 * Runnable that refreshes the recent-calls list. Mode 0 uses the adapter's own recent-item notify
 * method. Any other mode notifies the whole data set and then tells the click listener, if one is
 * set, that selection is off.
 */
package com.TelteVel.adapter;

import com.TelteVel.interfaces.AdapterClickedListener;

public final class RecentCallsRefresher implements Runnable {
    public final int mode;
    public final RecentCallsAdapter adapter;

    public RecentCallsRefresher(RecentCallsAdapter adapter, int mode) {
        this.mode = mode;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                adapter.notifyRecentItemDataSetChanged();
                break;
            default:
                RecentCallsAdapter recentCallsAdapter = adapter;
                recentCallsAdapter.notifyDataSetChanged();
                AdapterClickedListener adapterClickListener = recentCallsAdapter.getAdapterClickListener();
                if (adapterClickListener != null) {
                    // False is reported after the full refresh, and only when a listener is
                    // registered; with a null listener the notice is skipped.
                    adapterClickListener.onSelectionChanged(false);
                }
                break;
        }
    }
}
