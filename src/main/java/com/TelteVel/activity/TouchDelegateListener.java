package com.TelteVel.activity;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.v1;
import com.inmobi.media.Ua;
import com.inmobi.media.f7;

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
            // From kind 2 upward, the result is whatever the delegate returns, which decides
            // whether the touch is consumed.
            case 2:
                return com.applovin.impl.adview.b_2.c(event, view);
            case 3:
                return v1.E(event, view);
            case 4:
                return Ua.a(view, event);
            default:
                return f7.a(view, event);
        }
    }
}
