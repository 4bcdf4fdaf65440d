/*
 * Routes one View click to one of six handlers in the activities, adapters and dialogs, picking
 * the branch by the mode fixed at construction and casting the three stored objects to the types
 * that branch needs. Each caller must pair a mode with objects of the matching types and order. A
 * mismatch only shows up as a ClassCastException when the view is tapped. Modes 0 to 4 have their
 * own branches, and any other value falls through to the call-default dialog handler.
 */
package com.TelteVel.activity;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;

import com.TelteVel.Database.Contact;
import com.TelteVel.adapter.ContactsAdapter;
import com.TelteVel.adapter.RecentCallsAdapter;
import com.TelteVel.databinding.ItemPhoneNoSelectionBinding;
import com.TelteVel.dialogs.BlockMultipleNumberDialog;
import com.TelteVel.dialogs.CallDefaultDialog;
import com.TelteVel.models.ContactSource;
import com.TelteVel.models.RecentCall;
import com.applovin.impl.u1;

import java.util.LinkedHashSet;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 4, negative ones included, reaches the
     * default branch.
     */
    public final int mode;
    /**
     * The meaning of these three slots depends on mode. For example, mode 0 expects a PopupWindow,
     * a ContactSource and an EditContactActivity, in that order.
     */
    public final Object target;
    public final Object argument;
    public final Object extra;

    public MultiClickListener(Object target, Object argument, Object extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                EditContactActivity.onStorageSelected((PopupWindow) target, (ContactSource) argument, (EditContactActivity) extra);
                break;
            case 1:
                ContactsAdapter.ContactViewHolder.onItemClick((ContactsAdapter) target, (ContactsAdapter.ContactViewHolder) argument, (Contact) extra);
                break;
            case 2:
                RecentCallsAdapter.RecentViewHolder.onOverflowClick((RecentCallsAdapter) target, (RecentCallsAdapter.RecentViewHolder) argument, (RecentCall) extra);
                break;
            case 3:
                // Only this branch also forwards the clicked view itself to its handler.
                u1.X((u1) target, (Activity) argument, (com.applovin.impl.sdk.k_2) extra, v);
                break;
            case 4:
                // Mode 4 and the default both receive a LinkedHashSet as target. It is passed on
                // as a raw set, so its element type is not checked here.
                BlockMultipleNumberDialog.confirmSelection((LinkedHashSet) target, (BlockMultipleNumberDialog) argument, (Dialog) extra);
                break;
            default:
                CallDefaultDialog.onNoneSelected((LinkedHashSet) target, (ItemPhoneNoSelectionBinding) argument, (CallDefaultDialog) extra);
                break;
        }
    }
}
