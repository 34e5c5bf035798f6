// Stand-in for Play Billing's SKU-details callback under the name its caller uses (listeners.FormModel in app/billing/BillingManager.java).
package listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public interface FormModel {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
