/*
 * Consumes Back and Search key events on a dialog, so the dialog's default handling, such as Back
 * cancelling it, does not run.
 */
package com.TelteVel.customCall;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class CallKeyDismissListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK || i == KeyEvent.KEYCODE_SEARCH;
    }
}
