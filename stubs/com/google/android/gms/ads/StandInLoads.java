// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the stand-in's own load step shared by every format: after the request, on the main thread, either the ad fills
// or (after MobileAds.failNextLoad) the load fails with a no-fill error.
package com.google.android.gms.ads;

import java.util.function.Consumer;

public final class StandInLoads {
    private StandInLoads() {
    }

    public static void load(Runnable filled, Consumer<LoadAdError> failed) {
        String error = MobileAds.takeLoadError();
        MobileAds.post(() -> {
            if (error != null) failed.accept(new LoadAdError(3, error, "com.google.android.gms.ads"));
            else filled.run();
        });
    }
}
