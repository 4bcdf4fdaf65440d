/*
 * Finishes the default-number dialog with the stored LinkedHashSet. kind 0 calls confirmAlways and
 * any other kind calls confirmOnce, both on the dialog instance with the same set. The set
 * reference is stored, not copied, so entries added or removed after the listener is built are
 * what the dialog receives on click.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.SetDefaultPhoneNoDialog;

import java.util.LinkedHashSet;

public final class SetDefaultPhoneNoClickListener implements View.OnClickListener {
    public final SetDefaultPhoneNoDialog dialog;
    public final int kind;
    public final LinkedHashSet selectedNumbers;

    public SetDefaultPhoneNoClickListener(LinkedHashSet selectedNumbers, SetDefaultPhoneNoDialog dialog, int kind) {
        this.kind = kind;
        this.selectedNumbers = selectedNumbers;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.confirmAlways(this.selectedNumbers);
                return;
            default:
                this.dialog.confirmOnce(this.selectedNumbers);
                return;
        }
    }
}
