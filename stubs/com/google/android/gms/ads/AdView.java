// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the banner view. loadAd fills the view with a plain text banner and reports through its AdListener; a tap
// reports a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (!loaded || adListener == null) return;
            adListener.onAdClicked();
            adListener.onAdOpened();
        });
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandInLoads.load(() -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Test Ad");
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            text.setGravity(Gravity.CENTER);
            float density = getResources().getDisplayMetrics().density;
            // A missing ad size falls back to a 50 dp height and the ad unit id is never checked,
            // unlike Google Mobile Ads, which throws IllegalStateException when either is unset at
            // loadAd.
            int height = (int) ((adSize != null ? adSize.getHeight() : 50) * density);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            loaded = true;
            impressionReported = false;
            if (adListener != null) adListener.onAdLoaded();
            if (isAttachedToWindow()) reportImpression();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportImpression();
    }

    private void reportImpression() {
        if (loaded && !impressionReported && adListener != null) {
            impressionReported = true;
            adListener.onAdImpression();
        }
    }
}
