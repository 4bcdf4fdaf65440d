// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// the configuration handed to the init listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    private final boolean testModeEnabled;

    AppLovinSdkConfiguration(boolean testModeEnabled) {
        this.testModeEnabled = testModeEnabled;
    }

    public boolean isTestModeEnabled() {
        return testModeEnabled;
    }
}
