/*
 * Dispatches taps on blocked-number rows and on dial-pad result rows. The first constructor fixes
 * mode at 0 whatever its last argument is, so those listeners always lead to the unblock
 * confirmation. The second constructor keeps its mode: 1 means a contact row and anything else a
 * recent-call row.
 */
package com.TelteVel.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.TelteVel.models.BlockedNumber;
import com.TelteVel.models.DialPad;

public final class BlockItemClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Holds a BlockNumberAdapter in mode 0 and a dial-pad view holder in the other modes, whatever
     * the field name suggests.
     */
    public final Object holder;
    public final Object item;

    public BlockItemClickListener(BlockNumberAdapter adapter, BlockedNumber item, int mode) {
        this.mode = 0;
        this.holder = adapter;
        this.item = item;
    }

    public BlockItemClickListener(RecyclerView.ViewHolder holder, DialPad item, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                BlockNumberAdapter.showUnblockConfirmation((BlockNumberAdapter) holder, (BlockedNumber) item);
                break;
            case 1:
                ((DialPadAdapter.ContactViewHolder) holder).getOnItemClickListener().onContactClick((DialPad) item);
                break;
            default:
                ((DialPadAdapter.RecentViewHolder) holder).getOnItemClickListener().onRecentClick((DialPad) item);
                break;
        }
    }
}
