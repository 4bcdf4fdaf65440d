/*
 * Adapts a purchases query reply to a Kotlin one-argument function. Only the BillingResult is
 * forwarded, the Purchase list is dropped here, and the function's return value is discarded.
 */
package app.ads.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.ra;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PurchasesResponseCallback implements PurchasesResponseListener {
    public final Function1 callback;

    /**
     * Declared as ra but stored as Function1, so invoke() is the only call this class makes on it.
     */
    public PurchasesResponseCallback(ra callback) {
        this.callback = callback;
    }

    @Override // com.android.billingclient.api.PurchasesResponseListener
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        this.callback.invoke(billingResult);
    }
}
