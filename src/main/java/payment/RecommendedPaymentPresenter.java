/*
 * Drives a fixed sequence: start opens a BillingManager connection, onReady fetches the product
 * ids from the server, those ids go to queryProductDetails, and onProductDetailsLoaded passes the
 * details to the screen through deliver. Every failure along the way (a server error, a non-array
 * answer or a billing error) delivers null instead. The server models stay in products, so
 * findRecommendedProduct can match the default one against the Play details. release clears the
 * callback, so late answers are dropped.
 */
package payment;

import android.app.Activity;

import app.api2.ApiService;
import app.billing.BillingManager;
import app.config.UtilityMethods;
import app.jsonrpc2.JsonRpcError;

import callback.PositionedCallback;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.f_2;
import com.cyvitec.sm.SMApplication;
import com.cyvitec.sm.model.PaymentIdModel;

import gson.JsonArray;
import gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Presenter for the recommended payment screen. It loads the server's product list, asks Google
 * Play for the matching subscription details and hands them to the screen, which shows the price
 * of the recommended (default) product. Buying happens on the upgrade screen.
 */
public final class RecommendedPaymentPresenter implements BillingManager.BillingUpdatesListener {

    public interface Callback {
        void onCloseRequested();

        /** products is null when they could not be loaded. */
        void onProductsReceived(List products);
    }

    private final Activity activity;
    /**
     * Not final, because release sets it to null; every call to the screen checks it first.
     */
    private Callback callback;
    private BillingManager billingManager;
    /**
     * Filled from the server answer and read by findRecommendedProduct to find the default
     * product.
     */
    private final List<PaymentIdModel> products = new ArrayList<>();

    public RecommendedPaymentPresenter(Activity activity, Callback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start() {
        // The presenter is the listener, so onReady and the other billing callbacks land here.
        billingManager = new BillingManager(activity, this);
        billingManager.startConnection();
    }

    /** Ends the billing connection; no callback reaches the screen afterwards. */
    public void release() {
        callback = null;
        // billingManager stays null until start runs.
        if (billingManager != null) {
            billingManager.endConnection();
        }
    }

    /**
     * The Play details of the server's default product, else the first one; null when there are
     * none.
     */
    public f_2 findRecommendedProduct(List products) {
        if (products == null || products.isEmpty()) {
            return null;
        }
        // Example: server models A and B with B as default and Play details [A, B] return B; with
        // no default, or no detail matching it, the first detail, A, is returned.
        for (PaymentIdModel model : this.products) {
            if (model.isDefault()) {
                for (Object product : products) {
                    if (product instanceof ProductDetails
                            && Objects.equals(((ProductDetails) product).getProductId(), model.getProductId())) {
                        return (ProductDetails) product;
                    }
                }
            }
        }
        return (f_2) products.get(0);
    }

    public String formatPrice(f_2 product) {
        // Expects details from onProductDetailsLoaded, and start must have run, since
        // billingManager is used here.
        return billingManager.getSubscriptionPrice((ProductDetails) product);
    }

    private void loadProducts() {
        new ApiService(SMApplication.Companion.getInstance())
                .getGooglePlayProductIds(new PositionedCallback() {
                    @Override
                    public void onEvent(JsonRpcError jsonRpcError) {
                        // A null error shows no message text; either way the screen gets null.
                        UtilityMethods.instance.showToastIfNotEmpty(jsonRpcError == null ? null : jsonRpcError.getMessage());
                        deliver(null);
                    }

                    @Override
                    public void onItemPositioned(Object json, int pos) {
                        // Any answer other than a JSON array counts as a failure.
                        if (!(json instanceof JsonArray)) {
                            deliver(null);
                            return;
                        }
                        List<String> productIds = new ArrayList<>();
                        for (JsonElement obj : (JsonArray) json) {
                            PaymentIdModel product = new PaymentIdModel();
                            product.fromJson(obj.getAsJsonObject());
                            products.add(product);
                            productIds.add(product.getProductId());
                        }
                        // Nothing is on offer, so there is nothing to recommend.
                        if (productIds.isEmpty()) {
                            if (callback != null) {
                                callback.onCloseRequested();
                            }
                            return;
                        }
                        // The details come back through onProductDetailsLoaded.
                        billingManager.queryProductDetails(productIds);
                    }
                });
    }

    private void deliver(List products) {
        // Drops the result after release.
        if (callback != null) {
            callback.onProductsReceived(products);
        }
    }

    @Override
    public void onReady() {
        // Products are loaded only once billing is connected, so queryProductDetails runs on a
        // ready connection.
        loadProducts();
    }

    @Override
    public void onProductDetailsLoaded(List<ProductDetails> productDetailsList) {
        deliver(productDetailsList);
    }

    @Override
    public void onError(String message, String debugMessage) {
        // A billing error reaches the screen as null products; message and debugMessage are not
        // shown.
        deliver(null);
    }

    /**
     * This screen does not buy, so the purchase callbacks do nothing.
     */
    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
    }

    @Override
    public void onPurchaseCompleted(Purchase purchase) {
    }

    @Override
    public void onAcknowledgeFailed(Purchase purchase) {
    }

    @Override
    public void onNoPurchases() {
    }
}
