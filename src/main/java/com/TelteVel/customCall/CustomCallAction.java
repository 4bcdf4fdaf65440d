/*
 * A Kotlin no-argument function written in Java, so the activity can hand one object to code that
 * expects () -> Unit; kind picks the action when it is invoked.
 */
package com.TelteVel.customCall;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.TelteVel.R;
import com.TelteVel.utility.ContextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Deferred actions of CustomCallActivity. Kind 1 starts the swipe hints once the screen is laid
 * out; kind 0 is the "Go Pro" button of RedirectProAppDialog and opens the app's store page.
 */
public final class CustomCallAction implements Function0<Unit> {
    public final int kind;
    public final CustomCallActivity activity;

    public CustomCallAction(CustomCallActivity customCallActivity, int i) {
        this.kind = i;
        this.activity = customCallActivity;
    }

    @Override
    public final Unit invoke() {
        CustomCallActivity activity = this.activity;
        switch (this.kind) {
            case 1:
                // The background hint runs first; its dismissal starts the button hint. When the
                // background hint is already done, only the button hint is left to show.
                if (ContextKt.getPrefs(activity).isBgAnimationOn()) {
                    activity.animateBgHelper();
                } else {
                    activity.animateButtonHelper();
                }
                break;
            // Any kind other than 1 opens the store listing for this app's own package.
            default:
                try {
                    // The market scheme needs an installed store app; without one, startActivity
                    // throws ActivityNotFoundException and a toast is shown instead.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, activity.getString(R.string.unable_to_find_market_app), Toast.LENGTH_LONG).show();
                }
                break;
        }
        // Function0<Unit> must return a value, so the Java code returns the Unit singleton.
        return Unit.INSTANCE;
    }
}
