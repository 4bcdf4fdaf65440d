/*
 * Click listener serving five dialog classes. kind chooses which class the stored object is cast
 * to and which selection method receives the stored index. The index is fixed at construction and
 * the clicked View is not read, so each choice needs its own instance built with its own position.
 * Kind 0 maps to the audio route dialog, 1 to the conference call list, 2 to the default tab
 * dialog, 3 to number choice, and anything else to the radio group dialog.
 */
package app.dialogs.clicks;

import android.view.View;

import com.TelteVel.callFun.dialogs.AudioRouteChangeDialog;
import com.TelteVel.callFun.dialogs.ConferenceCallListDialog;
import com.TelteVel.dialogs.DefaultTabDialog;
import com.TelteVel.dialogs.NumberChooseDialog;
import com.TelteVel.dialogs.RadioGroupDialog;

public final class DialogChoiceClickListener implements View.OnClickListener {
    public final Object dialog;
    public final int index;
    public final int kind;

    public DialogChoiceClickListener(Object dialog, int index, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AudioRouteChangeDialog.selectRoute((AudioRouteChangeDialog) this.dialog, this.index);
                return;
            case 1:
                ConferenceCallListDialog.selectItem((ConferenceCallListDialog) this.dialog, this.index);
                return;
            case 2:
                DefaultTabDialog.onItemSelected((DefaultTabDialog) this.dialog, this.index);
                return;
            case 3:
                NumberChooseDialog.selectNumber((NumberChooseDialog) this.dialog, this.index);
                return;
            default:
                RadioGroupDialog.selectOption((RadioGroupDialog) this.dialog, this.index);
                return;
        }
    }
}
