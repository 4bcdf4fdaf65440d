// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the banner view. loadAd fills it with a plain text banner and reports through its MaxAdViewAdListener; attached
// to a window it reports the display, a tap reports a click.
package com.applovin.mediation.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.StandInMaxAds;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;
    private MaxAd ad;
    private boolean displayed;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
        setOnClickListener(v -> {
            if (ad != null && listener != null) listener.onAdClicked(ad);
        });
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * One load per call: MAX banners reload themselves on a timer by default, so no later
     * onAdLoaded calls come here without another loadAd.
     */
    public void loadAd() {
        StandInMaxAds.load(adUnitId, null, loaded -> {
            removeAllViews();
            TextView text = new TextView(getContext());
            text.setText("Test Ad");
            text.setTextColor(Color.BLACK);
            text.setBackgroundColor(Color.LTGRAY);
            text.setGravity(Gravity.CENTER);
            addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ad = loaded;
            displayed = false;
            if (listener != null) listener.onAdLoaded(loaded);
            if (isAttachedToWindow()) reportDisplay();
        }, (unit, error) -> {
            if (listener != null) listener.onAdLoadFailed(unit, error);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        reportDisplay();
    }

    private void reportDisplay() {
        if (ad != null && !displayed && listener != null) {
            displayed = true;
            listener.onAdDisplayed(ad);
        }
    }
}
