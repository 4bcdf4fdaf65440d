/*
 * Handles clicks for WebPhotoActivity, with the kind code fixed at construction choosing between
 * back navigation, a search and the activity's action handler.
 */
package com.TelteVel.customCall;

import android.view.View;

public final class WebPhotoClickListener implements View.OnClickListener {
    /**
     * 0 dispatches a back press, 1 runs performSearch, and any other value calls onActionClick.
     */
    public final int kind;
    public final WebPhotoActivity activity;

    public WebPhotoClickListener(WebPhotoActivity webPhotoActivity, int i) {
        this.kind = i;
        this.activity = webPhotoActivity;
    }

    @Override 
    public final void onClick(View view) {
        WebPhotoActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = WebPhotoActivity.INITIAL_STATE;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i2 = WebPhotoActivity.INITIAL_STATE;
                // This is the same call the keyboard search action makes, so the button and the
                // keyboard start a search the same way.
                activity.performSearch();
                return;
            default:
                WebPhotoActivity.onActionClick(activity);
                return;
        }
    }
}
