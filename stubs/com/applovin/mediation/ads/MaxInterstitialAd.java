// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the interstitial format. loadAd reports through MaxAdListener; showAd displays a full-screen dialog over the
// activity ("Test Ad" text, a tap is a click; Close hides it).
package com.applovin.mediation.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.StandInMaxAds;
import com.applovin.sdk.AppLovinSdk;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Activity activity;
    private MaxAdListener listener;
    private MaxAd ad;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
        this.activity = activity;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /**
     * The result comes from StandInMaxAds.load, with no native ad attached, rather than from a
     * request to the mediated ad networks as in the SDK.
     */
    public void loadAd() {
        StandInMaxAds.load(adUnitId, null, loaded -> {
            ad = loaded;
            if (listener != null) listener.onAdLoaded(loaded);
        }, (unit, error) -> {
            if (listener != null) listener.onAdLoadFailed(unit, error);
        });
    }

    public boolean isReady() {
        return ad != null;
    }

    public void showAd() {
        MaxAd shown = ad;
        if (shown == null) return;
        ad = null;
        if (activity.isFinishing()) {
            if (listener != null) AppLovinSdk.post(() -> listener.onAdDisplayFailed(shown, StandInMaxAds.error(-23, "Activity is finishing")));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Test Ad");
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(shown);
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (listener != null) listener.onAdDisplayed(shown);
        });
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onAdHidden(shown);
        });
        dialog.show();
    }
}
