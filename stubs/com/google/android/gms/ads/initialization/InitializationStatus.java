// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served by the reachable registries):
// the per-adapter status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /**
     * The map values are Object here, while the SDK's map holds AdapterStatus values.
     */
    Map<String, Object> getAdapterStatusMap();
}
