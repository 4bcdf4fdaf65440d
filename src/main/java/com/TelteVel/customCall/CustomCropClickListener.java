/*
 * Handles clicks for CustomCropActivity. Kind 0 calls onActionClick; any other kind sends a back
 * press through the dispatcher, so registered callbacks see it first.
 */
package com.TelteVel.customCall;

import android.view.View;

public final class CustomCropClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, so every other value behaves the same way.
     */
    public final int kind;
    public final CustomCropActivity activity;

    public CustomCropClickListener(CustomCropActivity customCropActivity, int i) {
        this.kind = i;
        this.activity = customCropActivity;
    }

    @Override 
    public final void onClick(View view) {
        CustomCropActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                CustomCropActivity.onActionClick(activity);
                return;
            default:
                int i = CustomCropActivity.DEFAULT_VALUE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
