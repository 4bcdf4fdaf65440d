// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// a loaded ad.
package com.applovin.mediation;

import com.applovin.mediation.nativeAds.MaxNativeAd;

public interface MaxAd {
    String getAdUnitId();

    String getNetworkName();

    MaxNativeAd getNativeAd();
}
