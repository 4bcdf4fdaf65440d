// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the native loader. loadAd reports a plain native ad (solid-colour icon, title, body, advertiser, call to action)
// to the MaxNativeAdListener; render fills a MaxNativeAdView's bound views and reports taps on them as clicks.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.StandInMaxAds;

public class MaxNativeAdLoader {
    private final String adUnitId;
    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Builds the same fixed ad on every call instead of requesting one from the mediated networks,
     * so every load gets identical texts, a grey icon and a light grey media view.
     */
    public void loadAd() {
        View options = new View(context);
        View media = new View(context);
        media.setBackgroundColor(Color.LTGRAY);
        MaxNativeAd nativeAd = new MaxNativeAd(new MaxNativeAd.MaxNativeAdImage(new ColorDrawable(Color.GRAY)), media,
                options, "Test Ad", "Ad shown by the stand-in ad network", "Stand-in", "Open", null);
        StandInMaxAds.load(adUnitId, nativeAd, loaded -> {
            if (listener != null) listener.onNativeAdLoaded(null, loaded);
        }, (unit, error) -> {
            if (listener != null) listener.onNativeAdLoadFailed(unit, error);
        });
    }

    /**
     * Fills the title, body, advertiser, call to action, icon, media and options views, but never
     * the star-rating group, which the SDK fills when the ad has a rating.
     */
    public boolean render(MaxNativeAdView view, MaxAd ad) {
        MaxNativeAd nativeAd = ad == null ? null : ad.getNativeAd();
        if (nativeAd == null) return false;
        MaxNativeAdViewBinder b = view.getBinder();
        setText(view, b.titleTextViewId, nativeAd.getTitle());
        setText(view, b.bodyTextViewId, nativeAd.getBody());
        setText(view, b.advertiserTextViewId, nativeAd.getAdvertiser());
        View cta = find(view, b.callToActionButtonId);
        if (cta instanceof Button) ((Button) cta).setText(nativeAd.getCallToAction());
        View icon = find(view, b.iconImageViewId);
        if (icon instanceof ImageView && nativeAd.getIcon() != null) ((ImageView) icon).setImageDrawable(nativeAd.getIcon().getDrawable());
        attach(find(view, b.mediaContentViewGroupId), nativeAd.getMediaView());
        attach(find(view, b.optionsContentViewGroupId), nativeAd.getOptionsView());
        for (int id : new int[]{b.titleTextViewId, b.bodyTextViewId, b.iconImageViewId, b.callToActionButtonId, b.mediaContentViewGroupId}) {
            View v = find(view, id);
            if (v != null) v.setOnClickListener(clicked -> {
                if (listener != null) listener.onNativeAdClicked(ad);
            });
        }
        return true;
    }

    private static View find(View root, int id) {
        return id == 0 ? null : root.findViewById(id);
    }

    private static void setText(View root, int id, String text) {
        View v = find(root, id);
        if (v instanceof TextView) ((TextView) v).setText(text);
    }

    private static void attach(View group, View child) {
        if (!(group instanceof ViewGroup) || child == null) return;
        if (child.getParent() instanceof ViewGroup) ((ViewGroup) child.getParent()).removeView(child);
        ((ViewGroup) group).removeAllViews();
        ((ViewGroup) group).addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
