package com.TelteVel.activity;

import android.content.Intent;
import android.view.View;

import com.TelteVel.utility.ContextKt;

/**
 * Kind 0 handles the permission button; every other kind ("Having trouble?") opens the helper
 * screen that shows how to pick this app as the default.
 */
public final class SplashClickListener implements View.OnClickListener {

    public final int kind;
    public final SplashActivity activity;

    public SplashClickListener(SplashActivity act, int tag) {
        this.kind = tag;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Disable the button to prevent double taps; it is handled again after a short delay
                this.activity.getBinding().btnPermission.setEnabled(false);
                if (ContextKt.hasPermissions(this.activity)) {
                    // Finishing the splash screen after starting MainActivity keeps it out of the
                    // back stack.
                    this.activity.startActivity(new Intent(this.activity, MainActivity.class));
                    this.activity.finish();
                } else {
                    this.activity.requestDefaultDialer();
                }
                // The delayed runnable is scheduled 500 ms later on both paths, whether
                // permissions were granted or requested.
                this.activity.getBinding().btnPermission.postDelayed(new ActivityTaskRunnable(this.activity, 3), 500L);
                break;
            default:
                SplashActivity.Companion.openHelper(this.activity);
                break;
        }
    }
}
