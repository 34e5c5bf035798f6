// Stand-in registry for purchases issued by the Play Billing stand-in; the replacement server asks it whether a purchase token is real.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Every purchase the stand-in BillingClient issued in this process. Purchases are issued only
 * through {@link BillingClient.Testing#answerPaid}, so a token that is not here was never paid.
 */
public final class IssuedPurchases {

    private static final Map<String, Entry> issued = new LinkedHashMap<>();

    private IssuedPurchases() {
    }

    /** True when the stand-in billing client issued this purchase token for this product to this account. */
    public static synchronized boolean wasIssued(String purchaseToken, String productId, String accountId) {
        Entry entry = purchaseToken == null ? null : issued.get(purchaseToken);
        return entry != null && entry.productId.equals(productId) && entry.accountId != null && entry.accountId.equals(accountId);
    }

    static synchronized Purchase issue(String packageName, String productId, String productType, String accountId) {
        Entry entry = new Entry("GPA.stand-in." + UUID.randomUUID(), packageName, productId, productType,
                UUID.randomUUID().toString() + UUID.randomUUID(), accountId);
        issued.put(entry.purchaseToken, entry);
        return entry.snapshot();
    }

    /** Marks the purchase acknowledged; false when the token was never issued. */
    static synchronized boolean acknowledge(String purchaseToken) {
        Entry entry = purchaseToken == null ? null : issued.get(purchaseToken);
        if (entry == null) {
            return false;
        }
        entry.acknowledged = true;
        return true;
    }

    static synchronized List<Purchase> owned(String packageName, String productType) {
        List<Purchase> purchases = new ArrayList<>();
        for (Entry entry : issued.values()) {
            if (entry.packageName.equals(packageName) && entry.productType.equals(productType)) {
                purchases.add(entry.snapshot());
            }
        }
        return purchases;
    }

    private static final class Entry {
        final String orderId;
        final String packageName;
        final String productId;
        final String productType;
        final String purchaseToken;
        final String accountId;
        boolean acknowledged;

        Entry(String orderId, String packageName, String productId, String productType, String purchaseToken, String accountId) {
            this.orderId = orderId;
            this.packageName = packageName;
            this.productId = productId;
            this.productType = productType;
            this.purchaseToken = purchaseToken;
            this.accountId = accountId;
        }

        Purchase snapshot() {
            return new Purchase(orderId, packageName, productId, purchaseToken, acknowledged);
        }
    }
}
