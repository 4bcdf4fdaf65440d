// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the app-open format. load reports through AppOpenAdLoadCallback; show displays the ad full screen.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdDialog;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.StandInLoads;

public abstract class AppOpenAd {
    public abstract String getAdUnitId();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(Activity activity);

    /**
     * The context and request are ignored here, while the Google Mobile Ads SDK loads the ad with
     * them.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loadCallback) {
        StandInLoads.load(() -> loadCallback.onAdLoaded(new AppOpenAd() {
            private final FullScreenAdDialog display = new FullScreenAdDialog();
            private FullScreenContentCallback callback;

            public String getAdUnitId() {
                return adUnitId;
            }

            public FullScreenContentCallback getFullScreenContentCallback() {
                return callback;
            }

            public void setFullScreenContentCallback(FullScreenContentCallback c) {
                callback = c;
            }

            public void show(Activity activity) {
                display.show(activity, callback);
            }
        }), loadCallback::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
