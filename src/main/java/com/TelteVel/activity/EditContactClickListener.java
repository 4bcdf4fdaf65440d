/*
 * Maps clicks in the contact editor to one of six actions by kind. Kind 0 goes back through the
 * back-press dispatcher, 1 and 2 toggle the name and phone fields, 3 opens the storage popup for
 * the clicked view, 4 saves the contact, and any other kind picks a photo.
 */
package com.TelteVel.activity;

import android.view.View;

public final class EditContactClickListener implements View.OnClickListener {

    public final int kind;
    public final EditContactActivity activity;

    public EditContactClickListener(EditContactActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 1:
                EditContactActivity.toggleNameFields(this.activity);
                break;
            case 2:
                EditContactActivity.togglePhoneFields(this.activity);
                break;
            case 3:
                EditContactActivity.showStoragePopup(this.activity, view);
                break;
            case 4:
                EditContactActivity.saveContact(this.activity);
                break;
            default:
                EditContactActivity.pickContactPhoto(this.activity);
                break;
        }
    }
}
