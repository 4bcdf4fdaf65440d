/*
 * Forwards clicks from CustomCallActivity's views to the activity's static handlers. Each button
 * gets its own instance, and the kind code given at construction picks the target.
 */
package com.TelteVel.customCall;

import android.view.View;

public final class CustomCallClickListener implements View.OnClickListener {
    /**
     * 0 calls openImagePicker, 1 calls openWebPhotoPicker, 2 navigates back, and any other value
     * calls onDoneClicked.
     */
    public final int kind;
    public final CustomCallActivity activity;

    public CustomCallClickListener(CustomCallActivity customCallActivity, int i) {
        this.kind = i;
        this.activity = customCallActivity;
    }

    @Override 
    public final void onClick(View view) {
        CustomCallActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CustomCallActivity.openImagePicker(activity);
                return;
            case 1:
                CustomCallActivity.openWebPhotoPicker(activity);
                return;
            case 2:
                int i = CustomCallActivity.INITIAL_POS;
                // Going through the dispatcher lets registered back callbacks intercept the press
                // before the activity's default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                CustomCallActivity.onDoneClicked(activity);
                return;
        }
    }
}
