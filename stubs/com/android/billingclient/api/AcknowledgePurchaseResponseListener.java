// Stand-in for Play Billing's acknowledge-purchase callback, written from its caller (app/billing/BillingManager.java).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
