// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk, not served by the reachable registries):
// the legacy static interstitial API. loadInterstitial reports on the main thread through the LevelPlayInterstitialListener
// (ready, or after failNextLoad - the stand-in's own hook for a test's own call - load failed); showInterstitial shows a
// full-screen dialog (opened, show succeeded, tap = click, Close = closed). launchTestSuite logs that the suite was asked for.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

public class IronSource {
    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER, NATIVE_AD }

    private static String appKey;
    private static LevelPlayInterstitialListener interstitialListener;
    private static AdInfo readyAd;
    private static String nextLoadError;

    private IronSource() {
    }

    public static void init(Context context, String key, AD_UNIT... units) {
        // Only the key is stored, and the context and ad units are ignored, while the real SDK
        // starts its initialization with them.
        appKey = key;
    }

    public static void launchTestSuite(Context context) {
        Log.i("IronSource", "test suite requested for app key " + appKey);
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    /** Stand-in only: the next interstitial load fails with this message. */
    public static void failNextLoad(String message) {
        nextLoadError = message;
    }

    public static void loadInterstitial() {
        String error = appKey == null ? "init() must be called before loadInterstitial()" : nextLoadError;
        nextLoadError = null;
        post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (error != null) {
                if (l != null) l.onAdLoadFailed(new IronSourceError(509, error));
            } else {
                readyAd = new AdInfo("ironSource", "interstitial");
                if (l != null) l.onAdReady(readyAd);
            }
        });
    }

    public static boolean isInterstitialReady() {
        return readyAd != null;
    }

    public static void showInterstitial(Activity activity) {
        AdInfo ad = readyAd;
        LevelPlayInterstitialListener l = interstitialListener;
        if (ad == null) {
            if (l != null) post(() -> l.onAdShowFailed(new IronSourceError(509, "No ads to show"), new AdInfo("ironSource", "interstitial")));
            return;
        }
        readyAd = null;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setBackgroundColor(Color.DKGRAY);
        TextView text = new TextView(activity);
        text.setText("Test Ad");
        text.setTextColor(Color.WHITE);
        text.setOnClickListener(v -> {
            if (l != null) l.onAdClicked(ad);
        });
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(text);
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnShowListener(d -> {
            if (l != null) {
                l.onAdOpened(ad);
                l.onAdShowSucceeded(ad);
            }
        });
        dialog.setOnDismissListener(d -> {
            if (l != null) l.onAdClosed(ad);
        });
        dialog.show();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
