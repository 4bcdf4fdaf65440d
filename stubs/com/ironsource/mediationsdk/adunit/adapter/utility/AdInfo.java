// Stand-in for ironSource LevelPlay (com.ironsource.sdk:mediationsdk, not served by the reachable registries):
// the information about a loaded or shown ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
    private final String adNetwork;
    private final String adUnit;

    public AdInfo(String adNetwork, String adUnit) {
        this.adNetwork = adNetwork;
        this.adUnit = adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getAdUnit() {
        return adUnit;
    }
}
