// Stand-in for Play Billing's product-details callback, written from its caller (app/billing/BillingManager.java).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
