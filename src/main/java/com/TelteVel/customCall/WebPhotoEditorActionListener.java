/*
 * Starts WebPhotoActivity's search when the keyboard's search action fires, and leaves every other
 * editor action to default handling.
 */
package com.TelteVel.customCall;

import android.view.KeyEvent;
import android.widget.TextView;

public final class WebPhotoEditorActionListener implements TextView.OnEditorActionListener {
    public final WebPhotoActivity activity;

    public WebPhotoEditorActionListener(WebPhotoActivity webPhotoActivity) {
        this.activity = webPhotoActivity;
    }

    @Override 
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = WebPhotoActivity.INITIAL_STATE;
        // 3 is the IME search action
        if (i != 3) {
            return false;
        }
        this.activity.performSearch();
        // Returning true consumes the action, so no default handling follows it.
        return true;
    }
}
