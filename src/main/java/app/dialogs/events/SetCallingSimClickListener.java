/*
 * Sends a click to SetCallingSIMDialog's static handlers with the stored dialog. kind 0 calls
 * onPositiveClick and any other kind calls onNegativeClick. The view argument of onClick is never
 * read.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.SetCallingSIMDialog;

public final class SetCallingSimClickListener implements View.OnClickListener {
    public final SetCallingSIMDialog dialog;
    public final int kind;

    public SetCallingSimClickListener(SetCallingSIMDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SetCallingSIMDialog.onPositiveClick(this.dialog);
                return;
            default:
                SetCallingSIMDialog.onNegativeClick(this.dialog);
                return;
        }
    }
}
