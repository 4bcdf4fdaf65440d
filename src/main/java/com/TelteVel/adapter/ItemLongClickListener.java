/*
 * Handles long presses on contact and recent-call rows. Mode 0 starts multi-selection in the
 * contacts adapter, and any other mode has the recent-call holder handle the long click, passing
 * itself. Returning true consumes the event, so Android does not also deliver a plain click for
 * that press.
 */
package com.TelteVel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemLongClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(android.view.View v) {
        switch (mode) {
            case 0:
                ((ContactsAdapter) adapter).startSelection((ContactsAdapter.ContactViewHolder) holder);
                break;
            default:
                ((RecentCallsAdapter.RecentViewHolder) holder).onItemLongClick((RecentCallsAdapter.RecentViewHolder) holder);
                break;
        }
        return true;
    }
}
