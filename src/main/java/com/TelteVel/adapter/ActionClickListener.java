/*
 * Handles taps for several unrelated screens through one listener type. The mode integer picks a
 * branch, and owner is cast to the class that branch expects. Modes 3 to 6 have no branch, so a
 * listener built with them, or with any value above 10, does nothing on click.
 */
package com.TelteVel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.TelteVel.activity.EditContactActivity;
import com.TelteVel.dialogs.BlockMultipleNumberDialog;
import com.TelteVel.dialogs.CallDefaultDialog;
import com.TelteVel.dialogs.NumberChooseDialog;
import com.TelteVel.dialogs.RedirectProAppDialog;
import com.TelteVel.fragments.ContactsFragment;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Handled values are 0, 1, 2 and 7 to 10; any other value leaves the switch without acting.
     */
    public final int mode;
    public final Object owner;

    public ActionClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (mode) {
            case 0:
                ((DialPadAdapter.ContactViewHolder) owner).getAbsoluteAdapterPosition();
                break;
            case 1:
                ((DialPadAdapter.RecentViewHolder) owner).getAbsoluteAdapterPosition();
                break;
            case 2:
                {
                    // Opens the contact editor in "create new contact" mode
                    Fragment fragment = (ContactsFragment) owner;
                    // Fragment.getActivity returns null once the fragment is detached, so the
                    // editor is only launched while a host activity exists.
                    Context activity = fragment.getActivity();
                    if (activity != null) {
                        Intent intent = new Intent(fragment.getActivity(), EditContactActivity.class);
                        intent.setAction("create_new_contact");
                        activity.startActivity(intent);
                    }
                    break;
                }
            // Modes 7 and 8 call instance methods on the dialog, while modes 9 and 10 go through
            // static helpers that take the dialog as their argument.
            case 7:
                ((BlockMultipleNumberDialog) owner).dismiss();
                break;
            case 8:
                ((CallDefaultDialog) owner).dismissDialog();
                break;
            case 9:
                NumberChooseDialog.dismissDialog((NumberChooseDialog) owner);
                break;
            case 10:
                RedirectProAppDialog.onGoProClicked((RedirectProAppDialog) owner);
                break;
        }
    }
}
