/*
 * Handles two clicks on the quick message screen. Kind 0 goes back through the back-press
 * dispatcher, and any other kind opens AddNewQuickMsgDialog.
 */
package com.TelteVel.activity;

import android.view.View;

import com.TelteVel.dialogs.AddNewQuickMsgDialog;

public final class QuickMessageClickListener implements View.OnClickListener {

    public final int kind;
    public final QuickMessageActivity activity;

    public QuickMessageClickListener(QuickMessageActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // The new dialog is not kept in a field. Its result goes to a QuickMessageCallback
                // of kind 1 bound to the same activity.
                new AddNewQuickMsgDialog(this.activity, (kotlin.jvm.functions.Function1) new QuickMessageCallback(this.activity, 1));
                break;
        }
    }
}
