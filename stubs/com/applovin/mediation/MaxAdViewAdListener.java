// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the listener of banner views.
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
