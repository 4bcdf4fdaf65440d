// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the stand-in's own full-screen ad display shared by AppOpenAd and InterstitialAd: a full-screen dialog over the
// activity with a "Test Ad" text (a tap is a click) and a Close button. Shown -> onAdShowedFullScreenContent and
// onAdImpression; closed -> onAdDismissedFullScreenContent; an ad shows once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class FullScreenAdDialog {
    private boolean used;

    public void show(Activity activity, FullScreenContentCallback callback) {
        if (used) {
            if (callback != null) MobileAds.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        if (activity == null || activity.isFinishing()) {
            if (callback != null) MobileAds.post(() -> callback.onAdFailedToShowFullScreenContent(
                    new AdError(3, "The ad can not be shown when app is not in foreground.", "com.google.android.gms.ads")));
            return;
        }
        used = true;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Test Ad");
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(v -> {
            if (callback != null) callback.onAdClicked();
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
        });
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        dialog.show();
    }
}
