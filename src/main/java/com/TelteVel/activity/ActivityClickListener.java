/*
 * Handles clicks for three screens, with kind choosing the screen and its action: 0 closes
 * HelperActivity with a result, 1 moves from IntroActivity on to SplashActivity, and any other
 * value makes SpeedDialActivity go back. The stored activity is cast to that screen's class on
 * each click, so it must match the kind or the click throws ClassCastException.
 */
package com.TelteVel.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import com.TelteVel.utility.FirebaseEvent;

/** Click handling for the helper, intro and speed dial screens. */
public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    // Selects which click action is run.
    public final int kind;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                Activity helperActivity = (HelperActivity) this.activity;
                // -1 is Activity.RESULT_OK, so whoever started the helper for a result sees
                // success.
                helperActivity.setResult(-1);
                helperActivity.finish();
                return;
            case 1:
                IntroActivity introActivity = (IntroActivity) this.activity;
                int i2 = IntroActivity.START_INDEX;
                FirebaseEvent.Companion.logEvent(introActivity, "Intro_click_next");
                // Finishing right after starting the splash screen drops the intro from the back
                // stack, so going back from the splash does not return to it.
                introActivity.startActivity(new Intent(introActivity, SplashActivity.class));
                introActivity.finish();
                return;
            default:
                ComponentActivity speedDialActivity = (SpeedDialActivity) this.activity;
                SpeedDialActivity.Companion companion = SpeedDialActivity.Companion;
                speedDialActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
