// Stand-in for Play Billing's client state listener under the name its caller uses (listeners.StateListener in app/billing/BillingManager.java).
package listeners;

import com.android.billingclient.api.BillingResult;

public interface StateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
