// Stand-in for Play Billing's query-purchases callback, written from its caller (app/billing/BillingManager.java).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
