// Stand-in for Play Billing's SkuDetails, written from its callers (app/billing/BillingManager.java).
package com.android.billingclient.api;

/** Store details of one product id, as answered by querySkuDetailsAsync. */
public final class SkuDetails {

    private final String sku;
    private final String type;

    SkuDetails(String sku, String type) {
        this.sku = sku;
        this.type = type;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }
}
