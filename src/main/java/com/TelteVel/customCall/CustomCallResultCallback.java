/*
 * Relays activity results to CustomCallActivity's static handlers, with the kind code choosing
 * which one gets the raw result, cast to that handler's expected type.
 */
package com.TelteVel.customCall;

import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class CustomCallResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * 0 expects an ActivityResult for onWebPhotoResult, 1 a Uri for startCrop, and any other value
     * an ActivityResult for onCropResult. Registering a kind for a contract with another output
     * type throws ClassCastException.
     */
    public final int kind;
    public final CustomCallActivity activity;

    public CustomCallResultCallback(CustomCallActivity customCallActivity, int i) {
        this.kind = i;
        this.activity = customCallActivity;
    }

    @Override 
    public final void onActivityResult(O obj) {
        switch (this.kind) {
            case 0:
                CustomCallActivity.onWebPhotoResult(this.activity, (ActivityResult) obj);
                return;
            case 1:
                CustomCallActivity.startCrop(this.activity, (Uri) obj);
                return;
            default:
                CustomCallActivity.onCropResult(this.activity, (ActivityResult) obj);
                return;
        }
    }
}
