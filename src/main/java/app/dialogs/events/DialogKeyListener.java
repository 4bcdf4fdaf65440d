/*
 * Lets two dialogs close on the back key. kind 0 expects an AddNewQuickMsgDialog and any other
 * kind a BlockMultipleNumberDialog, and both branches apply the same test. Returning true tells
 * the dialog the key was consumed. Every other key, and the back key's press-down, returns false
 * and goes on to the dialog's normal key handling. The constructor takes kind before the dialog.
 */
package app.dialogs.events;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.TelteVel.dialogs.AddNewQuickMsgDialog;
import com.TelteVel.dialogs.BlockMultipleNumberDialog;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Object dialog;
    public final int kind;

    public DialogKeyListener(int kind, Object dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0: {
                AddNewQuickMsgDialog quickMsgDialog = (AddNewQuickMsgDialog) this.dialog;
                // Only the release of the back key is consumed
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    quickMsgDialog.dismiss();
                    return true;
                }
                return false;
            }
            default: {
                BlockMultipleNumberDialog blockDialog = (BlockMultipleNumberDialog) this.dialog;
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    blockDialog.dismiss();
                    return true;
                }
                return false;
            }
        }
    }
}
