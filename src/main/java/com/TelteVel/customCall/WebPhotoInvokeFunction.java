/*
 * Lets Kotlin code that expects a one-argument function call back into WebPhotoActivity, casting
 * the untyped argument for the static handler that the kind selects.
 */
package com.TelteVel.customCall;

import androidx.paging.CombinedLoadStates;

import com.TelteVel.customCall.unsplashApi.UnsplashPhotoResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin callback for WebPhotoActivity. Kind 0 takes a picked UnsplashPhotoResponse and any other
 * kind a CombinedLoadStates.
 */
public final class WebPhotoInvokeFunction implements Function1<Object, Unit> {
    /**
     * Fixed per instance; if the argument passed does not match the chosen kind's type, the cast
     * throws ClassCastException.
     */
    public final int kind;
    public final WebPhotoActivity activity;

    public WebPhotoInvokeFunction(WebPhotoActivity webPhotoActivity, int i) {
        this.kind = i;
        this.activity = webPhotoActivity;
    }

    @Override 
    public final Unit invoke(Object obj) {
        switch (this.kind) {
            case 0:
                WebPhotoActivity.onPhotoSelected(this.activity, (UnsplashPhotoResponse) obj);
                // A Function1 must return an object, so Kotlin's Unit singleton is returned to
                // mean no result.
                return Unit.INSTANCE;
            default:
                WebPhotoActivity.onLoadStateChanged(this.activity, (CombinedLoadStates) obj);
                return Unit.INSTANCE;
        }
    }
}
