package com.TelteVel.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stateless touch listener chosen by kind. Kinds 0 and 1 swallow every touch.
 */
public final class TouchDelegateListener implements View.OnTouchListener {

    public final int kind;

    public TouchDelegateListener(int tag) {
        this.kind = tag;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // Consume the touch
                return true;
            case 1:
                return true;
            // Kinds 2 and up were the ad SDKs' own touch handlers (AppLovin, InMobi) that the
            // release build merged into this class; no caller of this app uses them.
            default:
                return false;
        }
    }
}
