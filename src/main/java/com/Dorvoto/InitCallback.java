/*
 * Adapts the Google Mobile Ads initialization callback so one class can serve two unrelated
 * receivers, picking between them by an int tag fixed at construction. The stored owner and
 * listener are untyped, and each is cast only when initialization completes.
 */
package com.Dorvoto;

import android.content.Context;

import com.applovin.mediation.adapter.MaxAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Kind 0 sends the AdMob status to Dorvoto with owner as a Context. Any other kind hands it to
 * GoogleMediationAdapter with owner as that adapter.
 */
public final class InitCallback implements OnInitializationCompleteListener {
    public final int kind;
    public final Object listener;
    public final Object owner;

    /**
     * Arguments arrive as owner, kind, listener. A wrong type for the chosen kind is not caught
     * here; it surfaces later as a ClassCastException inside onInitializationComplete.
     */
    public InitCallback(Object obj, int i8, Object obj2) {
        this.kind = i8;
        this.owner = obj;
        this.listener = obj2;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // Only the value 0 selects the Dorvoto path, and every other value falls through to the
        // mediation adapter.
        switch (this.kind) {
            case 0:
                Dorvoto.Companion.onAdMobInitStatus((Context) this.owner, (DorvotoInitListner) this.listener, initializationStatus);
                break;
            default:
                GoogleMediationAdapter.b((GoogleMediationAdapter) this.owner, (MaxAdapter.OnCompletionListener) this.listener, initializationStatus);
                break;
        }
    }
}
