// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the stand-in's own load step shared by the MAX formats: on the main thread either a loaded ad (network
// "AppLovin"), or after AppLovinSdk.failNextLoad a no-fill error.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.sdk.AppLovinSdk;

import java.util.function.BiConsumer;
import java.util.function.Consumer;

public final class StandInMaxAds {
    private StandInMaxAds() {
    }

    public static void load(String adUnitId, MaxNativeAd nativeAd, Consumer<MaxAd> loaded, BiConsumer<String, MaxError> failed) {
        String error = AppLovinSdk.takeLoadError();
        AppLovinSdk.post(() -> {
            if (error != null) failed.accept(adUnitId, error(204, error));
            else loaded.accept(new MaxAd() {
                public String getAdUnitId() {
                    return adUnitId;
                }

                public String getNetworkName() {
                    // Always AppLovin here; MAX reports the name of the network that filled the
                    // ad.
                    return "AppLovin";
                }

                public MaxNativeAd getNativeAd() {
                    return nativeAd;
                }
            });
        });
    }

    public static MaxError error(int code, String message) {
        return new MaxError() {
            public int getCode() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        };
    }
}
