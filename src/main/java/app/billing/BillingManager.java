/*
 * Connects the Play Billing client and turns its asynchronous callbacks into calls on one
 * BillingUpdatesListener. A purchase runs startSubscriptionPurchase, then a single-item
 * subscription details query, then launchBillingFlow, then onPurchasesUpdated, then
 * acknowledgement, then onPurchaseAcknowledged. Restoring a purchase runs queryPurchases, then
 * onQueryPurchases, then either onPurchaseCompleted or acknowledgement, or onNoPurchases.
 * Operations that need a live connection go through runWhenConnected, which connects first when
 * the client is not ready. Most failures are turned into a user-facing string plus the client's
 * debug message and sent to onError.
 */
package app.billing;

import android.app.Activity;
import android.util.Log;

import arrayutil.ArrayUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import com.cyvitec.sm.R;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;

import g8.DefaultConstructorMarker;
import g8.Intrinsics;

import listeners.AcknowledgePurchaseParams;
import listeners.FormModel;
import listeners.PurchasesUpdatedListener;
import listeners.StateListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Handles all the interactions with Play Store (via Billing library), maintains connection to it
 * through BillingClient and caches temporary states/data if needed
 */
public final class BillingManager implements PurchasesUpdatedListener {

    /**
     * Built once in the constructor with this manager as its purchases listener, so every purchase
     * result from a launched flow comes back to onPurchasesUpdated.
     */
    private final BillingClient billingClient;

    /**
     * Used both to build the client and as the host activity when a billing flow is launched.
     */
    private final Activity activity;

    /**
     * Receives every outcome; no method here returns a result to its caller except the synchronous
     * getters and areSubscriptionsSupported.
     */
    private final BillingUpdatesListener updatesListener;

    /**
     * Holds the list from the last successful queryProductDetails response; it is replaced on each
     * success and left as it was on failure.
     */
    private List productDetailsList;

    public static final Companion Companion = new Companion(null);

    public static final int STABLE = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BillingManager(Activity activity, BillingUpdatesListener updatesListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(updatesListener, "updatesListener");
        this.activity = activity;
        this.updatesListener = updatesListener;
        // Enables pending purchases for one-time products, which the Play Billing library requires
        // before the client can be built.
        BillingClient build = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder(activity)\n   …chases()\n        .build()");
        this.billingClient = build;
    }

    /**
     * Handles the result of queryPurchases; only the first purchase in the list is examined, and
     * billingResult is not checked, so any non-empty list is acted on.
     */
    private static final void onQueryPurchases(BillingManager manager, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(list, "list");
        // An empty list is the only case that reports onNoPurchases; a null first purchase or one
        // with no SKUs ends here with no listener call at all.
        if (!list.isEmpty()) {
            Purchase purchase = (Purchase) ArrayUtils.first(list);
            if (purchase != null) {
                Collection skus = purchase.getSkus();
                Intrinsics.checkNotNullExpressionValue(skus, "purchase.skus");
                if (!skus.isEmpty()) {
                    // An already acknowledged purchase is reported as completed; otherwise it is
                    // acknowledged with existingPurchase true, so a successful acknowledgement is
                    // also reported as completed rather than as newly acknowledged.
                    if (purchase.isAcknowledged()) {
                        manager.updatesListener.onPurchaseCompleted(purchase);
                    } else {
                        manager.acknowledgeSubscription(purchase, true);
                    }
                }
            }
        } else {
            manager.updatesListener.onNoPurchases();
        }
    }

    /**
     * Completion callback for the second acknowledgement attempt made by acknowledgePurchase;
     * response code 0 means OK, and any other code is reported as onAcknowledgeFailed.
     */
    private static final void onAcknowledgePurchaseResponse(BillingManager manager, Purchase purchase, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            manager.updatesListener.onPurchaseAcknowledged(purchase);
            return;
        }
        manager.updatesListener.onAcknowledgeFailed(purchase);
    }

    /**
     * Runs once the connection started by startConnection succeeds, telling the listener that
     * queries and purchases can proceed.
     */
    private static final void notifyReady(BillingManager manager) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        manager.updatesListener.onReady();
    }

    /**
     * Sends the acknowledgement for a purchase token; existingPurchase decides which listener
     * method reports success. If the client is not ready, nothing is sent and no listener method
     * is called.
     */
    private final void acknowledgeSubscription(Purchase purchase, boolean existingPurchase) {
        if (this.billingClient.isReady()) {
            AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
            Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           …\n                .build()");
            this.billingClient.acknowledgePurchase(build, billingResult -> onAcknowledgeSubscriptionResponse(existingPurchase, this, purchase, billingResult));
        }
    }

    /**
     * On OK, a restored purchase (existingPurchase true) is reported as completed and a fresh one
     * as acknowledged. On any other code it falls back to acknowledgePurchase, which retries once
     * and reports through onAcknowledgePurchaseResponse.
     */
    private static final void onAcknowledgeSubscriptionResponse(boolean existingPurchase, BillingManager manager, Purchase purchase, BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$purchase");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            if (!existingPurchase) {
                manager.updatesListener.onPurchaseAcknowledged(purchase);
                return;
            } else {
                manager.updatesListener.onPurchaseCompleted(purchase);
                return;
            }
        }
        // The purchase object is unchanged at this point, so acknowledgePurchase sees the same
        // isAcknowledged value that led here.
        manager.acknowledgePurchase(purchase);
    }

    /**
     * Builds the flow from the SkuDetails and tags it with the signed-in user's key, so the
     * session must hold a user with a profile when a purchase starts.
     */
    private static final void launchBillingFlow(SkuDetails skuId, BillingManager manager) {
        Intrinsics.checkNotNullParameter(skuId, "$skuId");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        BillingFlowParams build = BillingFlowParams.newBuilder().setSkuDetails(skuId).setObfuscatedAccountId(SessionManager.getInstance().getUser().getProfile().getUserKey()).build();
        Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           …                 .build()");
        // Shows the Play purchase screen over the stored activity; the outcome arrives later in
        // onPurchasesUpdated, not here.
        manager.billingClient.launchBillingFlow(manager.activity, build);
    }

    /**
     * Deferred through runWhenConnected because the connection may have dropped between the
     * details query and this call.
     */
    private final void launchPurchaseFlow(SkuDetails skuDetails) {
        runWhenConnected(() -> launchBillingFlow(skuDetails, this));
    }

    /**
     * Retry path for acknowledgement: an unacknowledged purchase is acknowledged again when the
     * client is ready and silently dropped when it is not.
     */
    private final void acknowledgePurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            if (this.billingClient.isReady()) {
                AcknowledgePurchaseParams build = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                Intrinsics.checkNotNullExpressionValue(build, "newBuilder()\n           …                 .build()");
                this.billingClient.acknowledgePurchase(build, billingResult -> onAcknowledgePurchaseResponse(this, purchase, billingResult));
                return;
            }
            return;
        }
        // Reached only when the purchase already reports itself acknowledged; the same localized
        // text is sent both as the message and, prefixed, as the debug text.
        String string = SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_already_subscribed);
        Intrinsics.checkNotNullExpressionValue(string, "instance.getString(R.str…elect_already_subscribed)");
        this.updatesListener.onError(string, "Purchase failure -- " + SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_already_subscribed));
    }

    /**
     * Receives the result of every flow launched by launchBillingFlow; only a response code of 0
     * (OK) is treated as success here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0) {
            // Exactly one purchase is expected per flow. For example, a list of two purchases, or
            // a null list, falls through to the error below even though the response code was OK.
            if (list != null && list.size() == 1) {
                Object first = ArrayUtils.first(list);
                Intrinsics.checkNotNull(first);
                handleExistingPurchase((Purchase) first);
                return;
            }
            BillingUpdatesListener billingUpdatesListener = this.updatesListener;
            String string = SMApplication.Companion.getInstance().getString(2131951742);
            Intrinsics.checkNotNullExpressionValue(string, "instance.getString(R.str…le_subscriptions_invalid)");
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            billingUpdatesListener.onError(string, debugMessage);
            return;
        }
        // Non-OK codes, including a user cancelling the flow, go to showBillingError and so reach
        // onError with a mapped message.
        showBillingError(billingResult);
    }

    /**
     * Handles a purchase from a fresh flow: an unacknowledged one is acknowledged as a new
     * purchase, and one already acknowledged is treated as a duplicate subscription and reported
     * as an error.
     */
    private final void handleExistingPurchase(Purchase purchase) {
        if (!purchase.isAcknowledged()) {
            acknowledgeSubscription(purchase, false);
        } else {
            String string = SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_already_subscribed);
            Intrinsics.checkNotNullExpressionValue(string, "instance.getString(R.str…elect_already_subscribed)");
            this.updatesListener.onError(string, "Purchase failure -- " + SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_already_subscribed));
        }
    }

    // Maps the billing response code to a user-facing message; response code 0 (OK) reports nothing.
    private final void showBillingError(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String expression = "instance.getString(R.str…g.messageOperationFailed)";
        String string;
        // Code 12 and any code not listed in the switch share the same fallback message, while
        // expression keeps its initial value for the null check.
        if (responseCode != 12) {
            switch (responseCode) {
                case -2:
                    string = SMApplication.Companion.getInstance().getString(2131951786);
                    expression = "instance.getString(R.str…lt_feature_not_supported)";
                    break;
                case -1:
                    string = SMApplication.Companion.getInstance().getString(2131951792);
                    expression = "instance.getString(R.str…ult_service_disconnected)";
                    break;
                // Code 0 exits without calling the listener, so callers can pass any result here
                // without checking for success first.
                case 0:
                    return;
                case 1:
                    string = SMApplication.Companion.getInstance().getString(2131951791);
                    expression = "instance.getString(R.str…esult_purchase_cancelled)";
                    break;
                case 2:
                    string = SMApplication.Companion.getInstance().getString(2131951793);
                    expression = "instance.getString(R.str…sult_service_unavailable)";
                    break;
                case 3:
                    string = SMApplication.Companion.getInstance().getString(2131951795);
                    expression = "instance.getString(R.str…lling_result_unavailable)";
                    break;
                case 4:
                    string = SMApplication.Companion.getInstance().getString(2131951789);
                    expression = "instance.getString(R.str…esult_item_not_available)";
                    break;
                case 5:
                    string = SMApplication.Companion.getInstance().getString(2131951796);
                    expression = "instance.getString(R.str…result_unspecified_error)";
                    break;
                case 6:
                    string = SMApplication.Companion.getInstance().getString(2131951787);
                    expression = "instance.getString(R.str…ing_result_general_error)";
                    break;
                case 7:
                    string = SMApplication.Companion.getInstance().getString(2131951788);
                    expression = "instance.getString(R.str…esult_item_already_owned)";
                    break;
                case 8:
                    string = SMApplication.Companion.getInstance().getString(2131951790);
                    expression = "instance.getString(R.str…ng_result_item_not_owned)";
                    break;
                default:
                    string = SMApplication.Companion.getInstance().getString(2131952320);
                    break;
            }
        } else {
            string = SMApplication.Companion.getInstance().getString(2131952320);
        }
        // expression is only the text used if getString returned null; it does not change which
        // message is sent.
        Intrinsics.checkNotNullExpressionValue(string, expression);
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
        this.updatesListener.onError(string, debugMessage);
    }

    /**
     * Starts a new connection and runs the given action once setup succeeds. A failed setup is
     * reported through showBillingError and the action is discarded, not queued.
     */
    private final void startConnectionAndRun(final Runnable runnable) {
        this.billingClient.startConnection(new StateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                if (billingResult.getResponseCode() == 0) {
                    Runnable runnable2 = runnable;
                    if (runnable2 != null) {
                        runnable2.run();
                        return;
                    }
                    return;
                }
                // A failed setup never calls the runnable, so callers such as startConnection get
                // no onReady in that case.
                BillingManager.this.showBillingError(billingResult);
            }

            // Nothing reconnects here; a later call through runWhenConnected sees isReady false
            // and starts a new connection instead.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Runs the action immediately when the client is ready, otherwise after a fresh connection.
     * Every user-triggered flow here except queryProductDetails and queryPurchases goes through
     * this method.
     */
    private final void runWhenConnected(final Runnable runnable) {
        if (this.billingClient.isReady()) {
            runnable.run();
        } else {
            startConnectionAndRun(runnable);
        }
    }

    /**
     * Queries legacy SkuDetails for the given IDs as subscriptions and hands the result straight
     * to the supplied FormModel callback.
     */
    private static final void fetchProductDetails(List productIDs, BillingManager manager, FormModel listener) {
        Intrinsics.checkNotNullParameter(productIDs, "$productIDs");
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");
        SkuDetailsParams.Builder newBuilder = SkuDetailsParams.newBuilder();
        Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder()");
        newBuilder.setSkusList(productIDs).setType("subs");
        manager.billingClient.querySkuDetailsAsync(newBuilder.build(), listener);
    }

    /**
     * Callback for the details query started by startSubscriptionPurchase; a non-OK code and a
     * result count other than one each produce a different onError message.
     */
    private static final void onProductDetailsForPurchase(BillingManager manager, BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0) {
            BillingUpdatesListener billingUpdatesListener = manager.updatesListener;
            String string = SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_unable_to_process);
            Intrinsics.checkNotNullExpressionValue(string, "instance.getString(R.str…select_unable_to_process)");
            String debugMessage = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
            billingUpdatesListener.onError(string, debugMessage);
            return;
        }
        boolean singleResult = true;
        // For example, an unknown product ID yields an empty list and a duplicated ID may yield
        // two entries; both are rejected here so only a single SkuDetails reaches the purchase
        // flow.
        if (list == null || list.size() != 1) {
            singleResult = false;
        }
        if (!singleResult) {
            BillingUpdatesListener billingUpdatesListener2 = manager.updatesListener;
            String string2 = SMApplication.Companion.getInstance().getString(R.string.isubscribeselect_invalid_billing_option);
            Intrinsics.checkNotNullExpressionValue(string2, "instance.getString(R.str…t_invalid_billing_option)");
            String debugMessage2 = billingResult.getDebugMessage();
            Intrinsics.checkNotNullExpressionValue(debugMessage2, "billingResult.debugMessage");
            billingUpdatesListener2.onError(string2, debugMessage2);
            return;
        }
        Object first = ArrayUtils.first(list);
        Intrinsics.checkNotNull(first);
        manager.launchPurchaseFlow((SkuDetails) first);
    }

    /**
     * Synchronous check of the subscriptions feature on the current client; any non-zero code,
     * including a disconnected client, is logged and returns false.
     */
    public final boolean areSubscriptionsSupported() {
        int responseCode = this.billingClient.isFeatureSupported("subscriptions").getResponseCode();
        if (responseCode != 0) {
            Log.w("BillingManager", "areSubscriptionsSupported() got an error response: " + responseCode);
        }
        return responseCode == 0;
    }

    /**
     * Asks Play for the user's current subscriptions; this call is made directly, so it relies on
     * a connection already opened by startConnection.
     */
    public final void queryPurchases() {
        this.billingClient.queryPurchasesAsync("subs", (billingResult, list) -> onQueryPurchases(this, billingResult, list));
    }

    /**
     * Entry point for setup; the listener's onReady fires only after a successful connection.
     */
    public final void startConnection() {
        startConnectionAndRun(() -> notifyReady(this));
    }

    /**
     * Only closes a ready client; calling it when not ready has no effect.
     */
    public final void endConnection() {
        if (this.billingClient.isReady()) {
            this.billingClient.endConnection();
        }
    }

    /**
     * Caches and forwards the ProductDetails list on OK. On failure it sends a fixed English
     * message, not a localized one, with the client's debug text.
     */
    private static final void onProductDetailsResponse(BillingManager manager, BillingResult billingResult, List productDetailsList) {
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
        if (billingResult.getResponseCode() == 0) {
            manager.productDetailsList = productDetailsList;
            BillingUpdatesListener billingUpdatesListener = manager.updatesListener;
            Intrinsics.checkNotNull(productDetailsList);
            billingUpdatesListener.onProductDetailsLoaded(productDetailsList);
            return;
        }
        BillingUpdatesListener billingUpdatesListener2 = manager.updatesListener;
        String debugMessage = billingResult.getDebugMessage();
        Intrinsics.checkNotNullExpressionValue(debugMessage, "billingResult.debugMessage");
        billingUpdatesListener2.onError("Google Play error", debugMessage);
    }

    /**
     * Wraps fetchProductDetails so the SkuDetails query waits for a connection if needed.
     */
    private final void queryProductDetailsAsync(final List list, final FormModel formModel) {
        runWhenConnected(() -> fetchProductDetails(list, this, formModel));
    }

    public final boolean isReady() {
        return this.billingClient.isReady();
    }

    /**
     * Reads the formatted price of the first pricing phase of the first offer. For example, a
     * product whose first offer starts with a free trial returns the free trial's text, not the
     * recurring price. Returns null when the product has no subscription offers.
     */
    public final String getSubscriptionPrice(ProductDetails product) {
        Intrinsics.checkNotNullParameter(product, "product");
        List subscriptionOfferDetails = product.getSubscriptionOfferDetails();
        String formattedPrice;
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            List pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ArrayUtils.first(subscriptionOfferDetails)).getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "details.first().pricingPhases.pricingPhaseList");
            formattedPrice = ((ProductDetails.PricingPhase) ArrayUtils.first(pricingPhaseList)).getFormattedPrice();
        } else {
            formattedPrice = null;
        }
        return formattedPrice;
    }

    /**
     * Same lookup as getSubscriptionPrice but returns the amount in micros, where 4.99 is 4990000.
     * A product with no subscription offers returns 0, which callers cannot tell apart from a free
     * first phase.
     */
    public final long getSubscriptionPriceMicros(ProductDetails product) {
        Intrinsics.checkNotNullParameter(product, "product");
        List subscriptionOfferDetails = product.getSubscriptionOfferDetails();
        long priceAmountMicros;
        if (subscriptionOfferDetails != null && !subscriptionOfferDetails.isEmpty()) {
            List pricingPhaseList = ((ProductDetails.SubscriptionOfferDetails) ArrayUtils.first(subscriptionOfferDetails)).getPricingPhases().getPricingPhaseList();
            Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "details.first().pricingPhases.pricingPhaseList");
            priceAmountMicros = ((ProductDetails.PricingPhase) ArrayUtils.first(pricingPhaseList)).getPriceAmountMicros();
        } else {
            priceAmountMicros = 0L;
        }
        return priceAmountMicros;
    }

    /**
     * Builds one subscription Product entry per ID, in the order given, and queries them in a
     * single request. The call is made on the client directly, not through runWhenConnected, so it
     * needs an already connected client.
     */
    public final void queryProductDetails(List productIDs) {
        Intrinsics.checkNotNullParameter(productIDs, "productIDs");
        ArrayList productList = new ArrayList<>();
        for (String productID : (List<String>) productIDs) {
            QueryProductDetailsParams.Product.Builder productBuilder = QueryProductDetailsParams.Product.newBuilder();
            // A null element in productIDs fails this check before any query is sent.
            Intrinsics.checkNotNull(productID);
            productList.add(productBuilder.setProductId(productID).setProductType("subs").build());
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        Intrinsics.checkNotNullExpressionValue(params, "newBuilder()\n           …ist)\n            .build()");
        this.billingClient.queryProductDetailsAsync(params, (billingResult, list) -> onProductDetailsResponse(this, billingResult, list));
    }

    /**
     * Starts a purchase for one subscription ID: details are fetched first, and only a single
     * matching result goes on to launch the billing flow.
     */
    public final void startSubscriptionPurchase(String productID) {
        Intrinsics.checkNotNullParameter(productID, "productID");
        List arrayList = new ArrayList<>();
        arrayList.add(productID);
        queryProductDetailsAsync(arrayList, (billingResult, list) -> onProductDetailsForPurchase(this, billingResult, list));
    }

    /**
     * Callbacks through which the manager reports every asynchronous outcome. In onError, the
     * first argument is user-facing text and the second is the client's debug text or a fixed
     * diagnostic string.
     */
    public interface BillingUpdatesListener {
        void onProductDetailsLoaded(List<ProductDetails> productDetailsList);

        void onPurchaseAcknowledged(Purchase purchase);

        void onReady();

        void onPurchaseCompleted(Purchase purchase);

        void onError(String message, String debugMessage);

        void onAcknowledgeFailed(Purchase purchase);

        void onNoPurchases();
    }
}
