/*
 * Sends a button click to BlockUnBlockDialog. kind 0 triggers onPositiveClick and any other kind
 * onNegativeClick, so the positive action needs exactly 0. The clicked view itself is ignored.
 */
package app.dialogs.events;

import android.view.View;

import com.TelteVel.dialogs.BlockUnBlockDialog;

public final class BlockUnBlockClickListener implements View.OnClickListener {
    public final BlockUnBlockDialog dialog;
    public final int kind;

    public BlockUnBlockClickListener(BlockUnBlockDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BlockUnBlockDialog.onPositiveClick(this.dialog);
                return;
            default:
                BlockUnBlockDialog.onNegativeClick(this.dialog);
                return;
        }
    }
}
