// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the container of a native ad. setNativeAd makes the registered asset views clickable (a click is reported
// to the ad's AdListener) and records the impression once the view is attached.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private View iconView;
    private View starRatingView;
    private View callToActionView;
    private View advertiserView;
    private MediaView mediaView;
    private AdChoicesView adChoicesView;
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getHeadlineView() { return headlineView; }
    public void setHeadlineView(View v) { headlineView = v; }
    public View getBodyView() { return bodyView; }
    public void setBodyView(View v) { bodyView = v; }
    public View getIconView() { return iconView; }
    public void setIconView(View v) { iconView = v; }
    public View getStarRatingView() { return starRatingView; }
    public void setStarRatingView(View v) { starRatingView = v; }
    public View getCallToActionView() { return callToActionView; }
    public void setCallToActionView(View v) { callToActionView = v; }
    public View getAdvertiserView() { return advertiserView; }
    public void setAdvertiserView(View v) { advertiserView = v; }
    public MediaView getMediaView() { return mediaView; }
    public void setMediaView(MediaView v) { mediaView = v; }
    public AdChoicesView getAdChoicesView() { return adChoicesView; }
    public void setAdChoicesView(AdChoicesView v) { adChoicesView = v; }

    public void setNativeAd(NativeAd ad) {
        this.nativeAd = ad;
        for (View v : new View[]{headlineView, bodyView, iconView, starRatingView, callToActionView, advertiserView, mediaView}) {
            if (v != null) v.setOnClickListener(clicked -> ad.performClick());
        }
        if (mediaView != null && mediaView.getMediaContent() == null) mediaView.setMediaContent(ad.getMediaContent());
        // Each attach, and each setNativeAd call while attached, records an impression again in
        // this stub, unlike Google Mobile Ads, which records one per ad.
        if (isAttachedToWindow()) ad.recordImpression();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) nativeAd.recordImpression();
    }

    /**
     * In this stub, destroy only drops the ad reference, unlike Google Mobile Ads, which also
     * frees the view's ad resources.
     */
    public void destroy() {
        nativeAd = null;
    }
}
