/*
 * Sends a click to PermissionRequestDialog's static handlers with the stored dialog. kind 0 calls
 * onPositiveClick and any other value, negatives included, calls onNegativeClick. The clicked view
 * is ignored.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.PermissionRequestDialog;

public final class PermissionRequestClickListener implements View.OnClickListener {
    public final PermissionRequestDialog dialog;
    public final int kind;

    public PermissionRequestClickListener(PermissionRequestDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PermissionRequestDialog.onPositiveClick(this.dialog);
                return;
            default:
                PermissionRequestDialog.onNegativeClick(this.dialog);
                return;
        }
    }
}
