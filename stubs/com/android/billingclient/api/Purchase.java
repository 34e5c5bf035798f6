// Stand-in for Play Billing's Purchase, written from its callers (BillingManager, PaymentUpgradePresenter, UpgradeActivity).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A snapshot of one purchase. Only {@link BillingClient.Testing#answerPaid} leads to one being
 * issued; its token is recorded in {@link IssuedPurchases}.
 */
public final class Purchase {

    private final String orderId;
    private final String packageName;
    private final String productId;
    private final String purchaseToken;
    private final boolean acknowledged;

    Purchase(String orderId, String packageName, String productId, String purchaseToken, boolean acknowledged) {
        this.orderId = orderId;
        this.packageName = packageName;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    /** The order id. */
    public String a() {
        return orderId;
    }

    /** The product ids bought (one per purchase here). */
    public List<String> f() {
        return getSkus();
    }

    public ArrayList<String> getSkus() {
        ArrayList<String> skus = new ArrayList<>();
        skus.add(productId);
        return skus;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    @Override
    public String toString() {
        return "Purchase{orderId=" + orderId + ", productId=" + productId + ", acknowledged=" + acknowledged + "}";
    }
}
