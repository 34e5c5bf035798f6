// Stand-in for Play Billing's BillingClient, written from its caller (app/billing/BillingManager.java): it lists the products asked for and answers every purchase unpaid; only a test's Testing.answerPaid makes it answer paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import listeners.AcknowledgePurchaseParams;
import listeners.FormModel;
import listeners.PurchasesUpdatedListener;
import listeners.StateListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A billing client without a store behind it. Results arrive on the main thread, as from Play.
 * A purchase flow ends as cancelled by the user, with no purchase and no token, unless a test
 * has called {@link Testing#answerPaid} for that product.
 */
public final class BillingClient {

    private final Context context;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(StateListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        // Setup always succeeds here, posted to the main thread, where Play Billing binds to the
        // store service and can answer with an error.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResult.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!ready) {
            return disconnected();
        }
        // Every feature is reported supported; Play Billing answers FEATURE_NOT_SUPPORTED for one
        // the device or store lacks.
        return new BillingResult(BillingResult.OK, "");
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onProductDetailsResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        // Every id asked for gets details here, even one no store knows, where Play Billing leaves
        // unknown products out of the list.
        for (QueryProductDetailsParams.Product product : params.products) {
            Price price = Testing.priceOf(product.productId);
            details.add(new ProductDetails(product.productId, product.productType, price.micros, price.currencyCode));
        }
        mainHandler.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResult.OK, ""), details));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, FormModel listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onSkuDetailsResponse(disconnected(), null));
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skus) {
            // Likewise every SKU asked for gets details here, where Play Billing omits unknown
            // ones.
            details.add(new SkuDetails(sku, params.type));
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(new BillingResult(BillingResult.OK, ""), details));
    }

    /**
     * Answers through the purchases-updated listener: cancelled by the user, unless a test has
     * armed a paid answer for this product, which is then issued and used up.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        // No purchase screen is shown; the answer comes only from the test hooks, where Play
        // Billing opens its own purchase UI.
        SkuDetails sku = params.skuDetails;
        if (Testing.takePaidAnswer(sku.getSku())) {
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(IssuedPurchases.issue(context.getPackageName(), sku.getSku(), sku.getType(), params.obfuscatedAccountId));
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(BillingResult.OK, ""), purchases));
        } else {
            mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResult.USER_CANCELED, "User canceled (billing stand-in: no payment is made)"), null));
        }
        return new BillingResult(BillingResult.OK, "");
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult result = IssuedPurchases.acknowledge(params.getPurchaseToken())
                ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(BillingResult.ITEM_NOT_OWNED, "Item not owned: unknown purchase token");
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    /** The purchases of this type that were issued to this app (only ever through Testing). */
    public void queryPurchasesAsync(String productType, PurchasesResponseListener listener) {
        if (!ready) {
            mainHandler.post(() -> listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>()));
            return;
        }
        List<Purchase> purchases = IssuedPurchases.owned(context.getPackageName(), productType);
        mainHandler.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResult.OK, ""), purchases));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Billing service is not connected");
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            // The argument is ignored and build() does not ask for this call, while Play Billing's
            // build() throws unless pending purchases were enabled.
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context, listener);
        }
    }

    /** Hooks for tests only; the app never calls them, so the app alone can never be paid. */
    public static final class Testing {

        private static final long DEFAULT_PRICE_MICROS = 9_990_000L;
        private static final String DEFAULT_CURRENCY = "USD";

        private static final Map<String, Price> prices = new HashMap<>();
        private static final Set<String> paidAnswers = new HashSet<>();

        private Testing() {
        }

        /**
         * The next purchase flow for this product answers paid: a purchase with a fresh random
         * token is issued and recorded in {@link IssuedPurchases}.
         */
        public static synchronized void answerPaid(String productId) {
            paidAnswers.add(productId);
        }

        /** The price product details report for this product (default 9.99 USD). */
        public static synchronized void setPrice(String productId, long priceAmountMicros, String currencyCode) {
            prices.put(productId, new Price(priceAmountMicros, currencyCode));
        }

        static synchronized boolean takePaidAnswer(String productId) {
            return paidAnswers.remove(productId);
        }

        static synchronized Price priceOf(String productId) {
            Price price = prices.get(productId);
            return price == null ? new Price(DEFAULT_PRICE_MICROS, DEFAULT_CURRENCY) : price;
        }
    }

    private static final class Price {
        final long micros;
        final String currencyCode;

        Price(long micros, String currencyCode) {
            this.micros = micros;
            this.currencyCode = currencyCode;
        }
    }
}
