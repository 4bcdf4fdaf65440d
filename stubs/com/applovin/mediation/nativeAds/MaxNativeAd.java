// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the assets of a loaded native ad.
package com.applovin.mediation.nativeAds;

import android.graphics.drawable.Drawable;
import android.view.View;

public class MaxNativeAd {
    private final MaxNativeAdImage icon;
    private final View mediaView;
    private final View optionsView;
    private final String title;
    private final String body;
    private final String advertiser;
    private final String callToAction;
    private final Double starRating;

    public MaxNativeAd(MaxNativeAdImage icon, View mediaView, View optionsView, String title, String body,
                       String advertiser, String callToAction, Double starRating) {
        this.icon = icon;
        this.mediaView = mediaView;
        this.optionsView = optionsView;
        this.title = title;
        this.body = body;
        this.advertiser = advertiser;
        this.callToAction = callToAction;
        this.starRating = starRating;
    }

    public MaxNativeAdImage getIcon() { return icon; }
    public View getMediaView() { return mediaView; }
    public View getOptionsView() { return optionsView; }
    public String getTitle() { return title; }
    public String getBody() { return body; }
    public String getAdvertiser() { return advertiser; }
    public String getCallToAction() { return callToAction; }
    public Double getStarRating() { return starRating; }

    /**
     * Holds only a drawable, whereas the SDK's MaxNativeAdImage also carries a URI for the image.
     */
    public static class MaxNativeAdImage {
        private final Drawable drawable;

        public MaxNativeAdImage(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
