/*
 * Forwards each touch on a dialpad key to DialpadActivity.handleDialKeyTouch, along with the key's
 * character, a view and a flag fixed at construction. Returning false leaves the event unconsumed,
 * so the view's own press and click handling still run.
 */
package com.TelteVel.activity;

import android.view.MotionEvent;
import android.view.View;

public final class DialpadTouchListener implements View.OnTouchListener {

    public final boolean flag;
    public final DialpadActivity activity;
    public final char character;
    public final View view;

    public DialpadTouchListener(DialpadActivity act, char key, View viewData, boolean flag) {
        this.activity = act;
        this.character = key;
        this.view = viewData;
        this.flag = flag;
    }

    @Override
    public final boolean onTouch(View touchedView, MotionEvent motionEvent) {
        this.activity.handleDialKeyTouch(this.character, this.view, this.flag, motionEvent);
        return false;
    }
}
