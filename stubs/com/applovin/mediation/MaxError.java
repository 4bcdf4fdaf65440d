// Stand-in for AppLovin MAX (com.applovin:applovin-sdk, not served by the reachable registries):
// a load or display error.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
