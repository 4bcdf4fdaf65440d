package com.TelteVel.activity;

import android.content.Intent;
import android.view.View;

import com.TelteVel.customCall.CustomCallActivity;

/** Click handling for {@link CallDialogActivity}. */
public final class CallDialogClickListener implements View.OnClickListener {
    public final CallDialogActivity activity;
    // Selects which click action is run.
    public final int kind;

    public CallDialogClickListener(CallDialogActivity callDialogActivity, int i) {
        this.kind = i;
        this.activity = callDialogActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 5 each run the action of the view that passes it (close, call, WhatsApp, add
        // contact, message, block). The default branch, which covers 6 and any unmatched
        // value, opens CustomCallActivity.
        switch (this.kind) {
            case 0:
                int defaultCode = CallDialogActivity.INITIAL_STATE;
                this.activity.finish();
                return;
            case 1:
                CallDialogActivity.Companion.callNumber(this.activity);
                return;
            case 2:
                CallDialogActivity.Companion.openWhatsApp(this.activity);
                return;
            case 3:
                CallDialogActivity.Companion.addToContact(this.activity);
                return;
            case 4:
                CallDialogActivity.Companion.sendMessage(this.activity);
                return;
            case 5:
                CallDialogActivity.Companion.blockNumber(this.activity);
                return;
            default:
                int defaultCode2 = CallDialogActivity.INITIAL_STATE;
                // The new screen starts before the dialog finishes, so going back from it does not
                // return to this dialog.
                this.activity.startActivity(new Intent(this.activity, CustomCallActivity.class));
                this.activity.finish();
                return;
        }
    }
}
