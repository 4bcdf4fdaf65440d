package com.TelteVel.customCall;

import androidx.paging.CombinedLoadStates;

import com.TelteVel.customCall.unsplashApi.UnsplashPhotoResponse;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback for WebPhotoActivity. Kind 0 takes a picked UnsplashPhotoResponse and any other
 * kind a CombinedLoadStates. The handler's return value is passed back.
 */
public final class WebPhotoInvokeFunction implements Function1 {
    public final int kind;
    public final WebPhotoActivity activity;

    public WebPhotoInvokeFunction(WebPhotoActivity webPhotoActivity, int i) {
        this.kind = i;
        this.activity = webPhotoActivity;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WebPhotoActivity.onPhotoSelected(this.activity, (UnsplashPhotoResponse) obj);
            default:
                return WebPhotoActivity.onLoadStateChanged(this.activity, (CombinedLoadStates) obj);
        }
    }
}
