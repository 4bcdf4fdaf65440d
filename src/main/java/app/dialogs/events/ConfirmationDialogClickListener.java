/*
 * Routes a click to the confirmation dialog: kind 0 calls its onConfirm, and any other kind calls
 * dismissDialog. Unlike the sibling listeners, it calls instance methods on the stored dialog
 * rather than static helpers.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.ConfirmationDialog;

public final class ConfirmationDialogClickListener implements View.OnClickListener {
    public final ConfirmationDialog dialog;
    public final int kind;

    public ConfirmationDialogClickListener(ConfirmationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.onConfirm();
                return;
            default:
                this.dialog.dismissDialog();
                return;
        }
    }
}
