/*
 * Handles two clicks on the contact selection screen. Kind 0 toggles search, and any other kind
 * goes back through the back-press dispatcher, so registered back callbacks get their turn.
 */
package com.TelteVel.activity;

import android.view.View;

public final class SelectContactClickListener implements View.OnClickListener {

    public final int kind;
    public final SelectContactActivity activity;

    public SelectContactClickListener(SelectContactActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.toggleSearch();
                break;
            default:
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
