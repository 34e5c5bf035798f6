// Stand-in for Play Billing's purchases-updated listener under the name its caller uses (listeners.PurchasesUpdatedListener in app/billing/BillingManager.java).
package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    /** The list is null when the result is not OK. */
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
