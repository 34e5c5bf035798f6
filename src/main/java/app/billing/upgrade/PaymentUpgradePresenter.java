/*
 * Runs the subscription upgrade flow by joining the server's product list with store product
 * details, then checking purchases with the server. The constructor opens the billing connection.
 * onReady triggers loadProducts, which fills products and asks the billing manager for store
 * details. Those details return through onProductDetailsLoaded, where buildPaymentItems merges
 * them into subscriptions for the view. startPurchase launches a store purchase; completed or
 * acknowledged purchases go to verifyPurchase, whose boolean reply routes to onPurchaseVerified or
 * onRestoreResult, and a success ends in reloadSubscriptions.
 */
package app.billing.upgrade;

import app.config.NotificationUtils;
import app.config.UtilityMethods;

import gson.JsonArray;
import gson.JsonElement;
import gson.JsonObject;
import gson.JsonPrimitive;

import app.billing.BillingManager;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.SessionManager;
import com.cyvitec.sm.model.AuthTokenHolder;
import com.cyvitec.sm.model.PackageDisplay;
import com.cyvitec.sm.model.PaymentIdModel;
import com.cyvitec.sm.ui.payment.upgrade.UpgradeActivity;

import app.api2.ApiService;

import callback.PositionedCallback;

import app.jsonrpc2.JsonRpcError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The constructor passes this presenter to BillingManager as its listener, so billing events for
 * the screen arrive at the overridden methods below.
 */
public final class PaymentUpgradePresenter implements BillingManager.BillingUpdatesListener {
    private final UpgradeActivity activity;
    private final UpgradeView listener;
    private final BillingManager billingManager;
    /**
     * Filled by loadProducts in server order. This is the list that buildPaymentItems walks, so
     * its order sets the display order.
     */
    private final List<PaymentIdModel> products = new ArrayList<>();
    /**
     * Starts empty rather than null, so onPurchaseVerified can search it before any product
     * details arrive; onProductDetailsLoaded replaces it as a whole.
     */
    private List<PackageDisplay> subscriptions = Collections.emptyList();

    /**
     * Screen-side operations the presenter calls into, including loading state, errors and the
     * subscription list.
     */
    public interface UpgradeView {
        void showLoading();
        void hideLoading();
        void setButtonsEnabled(boolean enabled);
        void showError(String title, String message);
        void onPurchaseUpdated(Purchase purchase);
        void onDisconnected();
        void showSubscriptions(List<PackageDisplay> displays, List<PaymentIdModel> products);
        void showEmptyState();
    }

    /**
     * The connection starts during construction, so onReady and product loading can follow soon
     * after; disconnectBilling ends it.
     */
    public PaymentUpgradePresenter(UpgradeActivity activity, UpgradeView listener) {
        this.activity = activity;
        this.listener = listener;
        this.billingManager = new BillingManager(activity, this);
        billingManager.startConnection();
    }

    /**
     * Asks the server for the current Play membership. A JsonObject reply is handed to
     * SessionManager.handleLoginResponse and the view then shows its empty state; a null or
     * non-object reply only hides the loading indicator.
     */
    private final void reloadSubscriptions() {
        listener.showLoading();
        new ApiService(SMApplication.Companion.getInstance())
                .checkCurrentGooglePlayMembership(true, false, new PositionedCallback() {
                    @Override
                    public void onEvent(JsonRpcError jsonRpcError) {
                        listener.hideLoading();
                        // With no error object, the toast helper gets null instead of
                        // dereferencing jsonRpcError.
                        UtilityMethods.instance.showToastIfNotEmpty(jsonRpcError == null ? null : jsonRpcError.getMessage());
                    }

                    @Override
                    public void onItemPositioned(Object json, int pos) {
                        listener.hideLoading();
                        if (json == null) {
                            return;
                        }

                        if (json instanceof JsonObject) {
                            SessionManager.getInstance().handleLoginResponse((JsonObject) json);
                            listener.hideLoading();
                            listener.showEmptyState();
                        }
                    }
                });
    }

    /**
     * Fetches product ids from the server; only a JsonArray reply leads on to the store query.
     */
    private void loadProducts() {
        listener.showLoading();
        new ApiService(SMApplication.Companion.getInstance())
                .getGooglePlayProductIds(new PositionedCallback() {
                    @Override
                    public void onEvent(JsonRpcError jsonRpcError) {
                        listener.hideLoading();
                        UtilityMethods.instance.showToastIfNotEmpty(jsonRpcError == null ? null : jsonRpcError.getMessage());
                    }

                    @Override
                    public void onItemPositioned(Object json, int pos) {
                        listener.hideLoading();
                        if (json instanceof JsonArray) {
                            Iterable<JsonElement> jsonElements = json instanceof JsonArray
                                    ? (JsonArray) json
                                    : null;

                            if (jsonElements != null) {
                                for (JsonElement obj : jsonElements) {
                                    // Each element is read with getAsJsonObject, and a blank model
                                    // built from fixed defaults is then filled by fromJson.
                                    PaymentIdModel product = new PaymentIdModel(null, null, false, null,
                                            0, 0, false, null, null, 511, null);
                                    product.fromJson(obj.getAsJsonObject());
                                    products.add(product);
                                }
                            }

                            // Ids are collected from the whole products list in list order. The
                            // billing manager's answer to this query comes back through
                            // onProductDetailsLoaded.
                            List<String> productIds = new ArrayList<>();
                            for (PaymentIdModel product : products) {
                                productIds.add(product.getProductId());
                            }

                            billingManager.queryProductDetails(productIds);
                        }
                    }
                });
    }

    /**
     * Takes the currency code from the first pricing phase of the first offer and expects an offer
     * to hold at least one phase. Null or empty offer details give "".
     */
    private String currencyCodeOf(ProductDetails subscription) {
        List<ProductDetails.SubscriptionOfferDetails> phases = subscription.getSubscriptionOfferDetails();
        if (phases != null && !phases.isEmpty()) {
            return phases.get(0).getPricingPhases().getPricingPhaseList().get(0).getPriceCurrencyCode();
        }
        return "";
    }

    /**
     * Looks up the shown package whose product id equals sku. Analytics and the purchase
     * notification need that match, but the toast, billing log and reload run on any success. For
     * example, if subscriptions is still empty, a verified sku gets no notification but still
     * triggers reloadSubscriptions.
     */
    private void onPurchaseVerified(String sku, boolean isSuccess) {
        if (isSuccess) {
            PackageDisplay packageDisplay = null;
            for (PackageDisplay pkg : subscriptions) {
                if (Objects.equals(pkg.getProductId(), sku)) {
                    packageDisplay = pkg;
                    break;
                }
            }

            if (packageDisplay != null) {
                UtilityMethods.instance.logAnalyticsEvent("payment_flow_success");
                NotificationUtils.onPackagePurchased(packageDisplay);
            }

            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951746));
            // The message carries the token from AuthTokenHolder. It is sent through
            // logBillingEvent, which discards the result.
            logBillingEvent("Google Billing -- Successful purchase -- " + AuthTokenHolder.getInstance().getToken());
            reloadSubscriptions();
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951745));
        }
    }

    /**
     * Same pattern as a verified purchase, but with no package lookup, analytics event or
     * notification.
     */
    private void onRestoreResult(boolean isSuccess) {
        if (isSuccess) {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951748));
            logBillingEvent("Google Billing -- Successful restore purchase -- " + AuthTokenHolder.getInstance().getToken());
            reloadSubscriptions();
        } else {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951747));
        }
    }

    /**
     * isPurchase chooses the handler for the server's answer. Only a boolean JsonPrimitive reply
     * reaches onPurchaseVerified or onRestoreResult; any other reply ends with no result toast.
     */
    private void verifyPurchase(String packageName, String sku, String purchaseToken, boolean isPurchase) {
        listener.showLoading();
        new ApiService(SMApplication.Companion.getInstance())
                .validateGooglePlayPurchase(packageName, sku, purchaseToken, new PositionedCallback() {
                    @Override
                    public void onEvent(JsonRpcError jsonRpcError) {
                        listener.showLoading();
                        UtilityMethods.instance.showToastIfNotEmpty(jsonRpcError == null ? null : jsonRpcError.getMessage());
                    }

                    @Override
                    public void onItemPositioned(Object json, int pos) {
                        listener.showLoading();
                        if (json == null) {
                            return;
                        }

                        if (json instanceof JsonPrimitive) {
                            JsonPrimitive verified = json instanceof JsonPrimitive ? (JsonPrimitive) (JsonElement) json : null;

                            if (verified != null && verified.isBoolean()) {
                                boolean isVerified = verified.getAsBoolean();
                                if (isPurchase) {
                                    PaymentUpgradePresenter.this.onPurchaseVerified(sku, isVerified);
                                } else {
                                    PaymentUpgradePresenter.this.onRestoreResult(isVerified);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Product loading starts here, not in the constructor, so the id list is fetched only after
     * the billing manager reports ready.
     */
    @Override
    public void onReady() {
        loadProducts();
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
        // The first element of purchase.f() is sent as the sku. If f() is empty, nothing is
        // verified and only the loading indicator is hidden.
        if (purchase.f().size() > 0) {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951797));
            String sku = purchase.f().get(0);
            String packageName = purchase.getPackageName();
            String purchaseToken = purchase.getPurchaseToken();
            verifyPurchase(packageName, sku, purchaseToken, true);
        } else {
            listener.hideLoading();
        }
    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
        // Same path as onPurchaseCompleted, but isPurchase is false, so a verified result is
        // reported as a restore through onRestoreResult.
        if (purchase.f().size() > 0) {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131953114));
            String sku = purchase.f().get(0);
            String packageName = purchase.getPackageName();
            String purchaseToken = purchase.getPurchaseToken();
            verifyPurchase(packageName, sku, purchaseToken, false);
        } else {
            listener.hideLoading();
        }
    }

    /**
     * The purchase goes to the view as it is, with no server check.
     */
    @Override
    public void onAcknowledgeFailed(Purchase purchase) {
        listener.onPurchaseUpdated(purchase);
    }

    @Override
    public void onError(String message, String debugMessage) {
        listener.showError(message, debugMessage);
    }

    /**
     * Having no purchases is reported to the view through onDisconnected; the presenter keeps no
     * state for it.
     */
    @Override
    public void onNoPurchases() {
        listener.onDisconnected();
    }

    /**
     * products is passed along with the built list, so the view gets both the shown items and
     * their server models.
     */
    @Override
    public void onProductDetailsLoaded(List<ProductDetails> googlePlaySubscriptions) {
        this.subscriptions = this.buildPaymentItems(googlePlaySubscriptions, products);
        listener.showSubscriptions(this.subscriptions, products);
    }

    /**
     * Checks readiness first, then subscription support, and shows a toast and returns at the
     * first check that fails. Buttons are disabled and the purchase launched only when both pass;
     * the outcome comes back through onPurchaseCompleted or onError.
     */
    public final void startPurchase(PaymentIdModel product) {
        if (!billingManager.isReady()) {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951740));
            return;
        }

        if (!billingManager.areSubscriptionsSupported()) {
            UtilityMethods.instance.showToastIfNotEmpty(SMApplication.Companion.getInstance().getString(2131951749));
            return;
        }

        listener.setButtonsEnabled(false);
        UtilityMethods.instance.logAnalyticsEvent("payment_flow_init");
        billingManager.startSubscriptionPurchase(product.getProductId());
    }

    /**
     * Uses the server's reportCrash call as a log sink. NoOpCallback drops both the result and any
     * error.
     */
    public final void logBillingEvent(String logMessage) {
        new ApiService(SMApplication.Companion.getInstance().getContext()).reportCrash(logMessage, new NoOpCallback());
    }

    /**
     * Walks paymentIdModels in order and searches the store details for a matching product id,
     * skipping null details. Models with no match are left out. For example, models [a, b, c] with
     * details [c, a] give displays for a then c.
     */
    public final List<PackageDisplay> buildPaymentItems(
            List<ProductDetails> googlePlaySubscriptions,
            List<PaymentIdModel> paymentIdModels
    ) {
        List<PackageDisplay> packageDisplays = new ArrayList<>();
        for (PaymentIdModel model : paymentIdModels) {
            ProductDetails subscription = null;
            for (ProductDetails sub : googlePlaySubscriptions) {
                if (Objects.equals(sub == null ? null : sub.getProductId(), model.getProductId())) {
                    subscription = sub;
                    break;
                }
            }

            if (subscription != null) {
                String price = billingManager.getSubscriptionPrice(subscription);
                String description = model.getDescription();
                // A null price throws here, before the template is filled. For example, the
                // description "Only {amount} a month" with price "$4.99" gives "Only $4.99 a
                // month".
                Objects.requireNonNull(price);
                // The description is a template holding an {amount} placeholder for the store price.
                String formattedPrice = description.replace("{amount}", price);
                String cc = currencyCodeOf(subscription);
                String productId = subscription.getProductId();

                // The model name fills two fields, and the raw price is kept next to the formatted
                // text; the price in micros comes from the billing manager.
                packageDisplays.add(new PackageDisplay(
                        productId,
                        model.getName(),
                        formattedPrice,
                        cc,
                        billingManager.getSubscriptionPriceMicros(subscription),
                        model.getName(),
                        price,
                        null,
                        model.isDefault(),
                        "",
                        "",
                        128, null
                ));
            }
        }

        return packageDisplays;
    }

    public final BillingManager getBillingManager() {
        return this.billingManager;
    }

    public final UpgradeView getListener() {
        return this.listener;
    }

    /**
     * Ends the connection opened in the constructor; nothing in this class opens it again.
     */
    public final void disconnectBilling() {
        billingManager.endConnection();
    }
}
