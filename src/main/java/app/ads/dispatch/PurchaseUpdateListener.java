/*
 * Satisfies the billing client's purchase-update listener interface with a body that reads neither
 * the BillingResult nor the purchase list. An update therefore causes no work and no state change.
 */
package app.ads.dispatch;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        // Purchase updates are ignored
    }
}
