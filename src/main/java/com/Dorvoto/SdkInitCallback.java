/*
 * Forwards AppLovin SDK initialization completion to one of two Dorvoto.Companion handlers, chosen
 * by a kind tag set when the callback is built. Each handler receives the stored listener together
 * with the SDK configuration.
 */
package com.Dorvoto;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class SdkInitCallback implements AppLovinSdk.SdkInitializationListener {
    public final int kind;
    public final DorvotoInitListner listener;

    public SdkInitCallback(DorvotoInitListner dorvotoInitListner, int i8) {
        this.kind = i8;
        this.listener = dorvotoInitListner;
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Only 0 reaches the success handler, and any other kind goes to the status handler.
        switch (this.kind) {
            case 0:
                Dorvoto.Companion.onMaxInitSucceeded(this.listener, appLovinSdkConfiguration);
                break;
            default:
                Dorvoto.Companion.onMaxInitStatus(this.listener, appLovinSdkConfiguration);
                break;
        }
    }
}
