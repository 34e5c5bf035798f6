// Stand-in for the store's purchase records on the back end: the purchase tokens the billing stand-in issued as paid.
package server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * googlePlayPayments.validatePurchase accepts a purchase token only when it was issued here, for
 * that product. Only the billing stand-in calls issue(), and only when a test made it answer paid.
 */
public final class PaidPurchases {
    private static final Map<String, String> paid = new ConcurrentHashMap<>();

    private PaidPurchases() {
    }

    public static void issue(String purchaseToken, String productId) {
        paid.put(purchaseToken, productId);
    }

    static boolean isPaid(String purchaseToken, String productId) {
        return purchaseToken != null && productId != null && productId.equals(paid.get(purchaseToken));
    }

    public static void clear() {
        paid.clear();
    }
}
