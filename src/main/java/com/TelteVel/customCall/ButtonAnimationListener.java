/*
 * An update listener that copies the animator's current value into the horizontal offset of one of
 * the activity's two hint buttons.
 */
package com.TelteVel.customCall;

import android.animation.ValueAnimator;

/**
 * Moves the hint button of CustomCallActivity along with a hint animation. Kinds 3 (slide in) and
 * 0 (slide out) drive the top (background) hint button, kinds 2 and 1 the bottom (button style)
 * one.
 */
public final class ButtonAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final CustomCallActivity activity;

    public ButtonAnimationListener(CustomCallActivity customCallActivity, int i) {
        this.kind = i;
        this.activity = customCallActivity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, otherwise this cast fails.
        float value = (Float) valueAnimator.getAnimatedValue();
        switch (this.kind) {
            case 0:
            case 3:
                this.activity.getBinding().imgButtonTop.setTranslationX(value);
                return;
            // Every kind other than 0 and 3 lands here, not only 1 and 2.
            default:
                this.activity.getBinding().imgButtonBottom.setTranslationX(value);
                return;
        }
    }
}
