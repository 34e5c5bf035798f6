// Stand-in for the obfuscated name of Play Billing's product details (billingclient.api.f_2), written from its caller (RecommendedPaymentActivity); ProductDetails is the class.
package com.android.billingclient.api;

/** The obfuscated name of product details; every instance is a {@link ProductDetails}. */
public abstract class f_2 {

    f_2() {
    }
}
