/*
 * Sends a click to FilterContactDialog's static handlers, passing the stored dialog: kind 0 calls
 * onPositiveClick, and every other kind calls onNegativeClick. The clicked view is not read, so
 * one instance behaves the same on any view.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.FilterContactDialog;

public final class FilterContactClickListener implements View.OnClickListener {
    public final FilterContactDialog dialog;
    public final int kind;

    public FilterContactClickListener(FilterContactDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FilterContactDialog.onPositiveClick(this.dialog);
                return;
            default:
                FilterContactDialog.onNegativeClick(this.dialog);
                return;
        }
    }
}
