// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the native ad loader. loadAd hands a plain native ad (icon, headline, body, media, call to action, advertiser)
// to the OnNativeAdLoadedListener, or reports a failed load to the AdListener.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final Context context;
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;

    private AdLoader(Builder b) {
        this.context = b.context;
        this.adUnitId = b.adUnitId;
        this.nativeListener = b.nativeListener;
        this.adListener = b.adListener;
    }

    public void loadAd(AdRequest request) {
        StandInLoads.load(() -> {
            NativeAd ad = NativeAd.standIn(context, adListener);
            if (nativeListener != null) nativeListener.onNativeAdLoaded(ad);
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }

    public static class Builder {
        private final Context context;
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            // The options are dropped, so settings such as the AdChoices placement have no effect
            // here, unlike Google Mobile Ads, which applies them to the loaded native ad.
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
