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
        // Kinds 0 to 5 each run one action. The default branch, which covers 6 and any unmatched
        // value, opens CustomCallActivity.
        switch (this.kind) {
            case 0:
                int defaultCode = CallDialogActivity.DEFAULT_CODE;
                this.activity.finish();
                return;
            case 1:
                CallDialogActivity.blockNumber(this.activity);
                return;
            case 2:
                CallDialogActivity.sendMessage(this.activity);
                return;
            case 3:
                CallDialogActivity.addToContact(this.activity);
                return;
            case 4:
                CallDialogActivity.openWhatsApp(this.activity);
                return;
            case 5:
                CallDialogActivity.onCallDialogOptionClicked(this.activity);
                return;
            default:
                int defaultCode2 = CallDialogActivity.DEFAULT_CODE;
                // The new screen starts before the dialog finishes, so going back from it does not
                // return to this dialog.
                this.activity.startActivity(new Intent(this.activity, CustomCallActivity.class));
                this.activity.finish();
                return;
        }
    }
}
