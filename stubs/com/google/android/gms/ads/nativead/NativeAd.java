// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// a loaded native ad and its assets. The stand-in's ad carries plain assets (solid-colour icon and image); a click on
// a registered asset view of its NativeAdView reports to the loader's AdListener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract MediaContent getMediaContent();

    public abstract void destroy();

    /**
     * These two are package-private and take no arguments here, while the SDK's recordImpression
     * and performClick are public and take a Bundle.
     */
    abstract void recordImpression();

    abstract void performClick();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** The stand-in's loaded ad. */
    public static NativeAd standIn(Context context, AdListener listener) {
        Drawable iconDrawable = new ColorDrawable(Color.GRAY);
        Drawable imageDrawable = new ColorDrawable(Color.LTGRAY);
        Image icon = new Image() {
            @Override
            public Drawable getDrawable() {
                return iconDrawable;
            }
        };
        MediaContent media = new MediaContent() {
            @Override
            public float getAspectRatio() {
                return 16f / 9f;
            }

            @Override
            public boolean hasVideoContent() {
                return false;
            }

            @Override
            public Drawable getMainImage() {
                return imageDrawable;
            }
        };
        // Every asset here is a fixed value, and price, store and star rating are always null,
        // while an ad from the SDK carries the assets the ad network served.
        return new NativeAd() {
            private boolean impressed;

            public String getHeadline() {
                return "Test Ad";
            }

            public String getBody() {
                return "Ad shown by the stand-in ad network";
            }

            public String getCallToAction() {
                return "Open";
            }

            public String getAdvertiser() {
                return "Stand-in";
            }

            public String getPrice() {
                return null;
            }

            public String getStore() {
                return null;
            }

            public Double getStarRating() {
                return null;
            }

            public Image getIcon() {
                return icon;
            }

            public MediaContent getMediaContent() {
                return media;
            }

            // Does nothing in this stub, while the SDK's destroy releases the ad's resources.
            public void destroy() {
            }

            void recordImpression() {
                if (!impressed && listener != null) {
                    impressed = true;
                    listener.onAdImpression();
                }
            }

            void performClick() {
                if (listener != null) {
                    listener.onAdClicked();
                    listener.onAdOpened();
                }
            }
        };
    }
}
