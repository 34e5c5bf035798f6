// Stand-in for Play Billing's BillingResult, written from its callers (app/billing/BillingManager.java).
package com.android.billingclient.api;

/**
 * Outcome of a billing call: a response code (0 OK, 1 user cancelled, -1 disconnected, 8 not
 * owned ...) and a debug message, never null.
 */
public final class BillingResult {

    static final int OK = 0;
    static final int USER_CANCELED = 1;
    static final int SERVICE_DISCONNECTED = -1;
    static final int ITEM_NOT_OWNED = 8;

    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage == null ? "" : debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "BillingResult{responseCode=" + responseCode + ", debugMessage=" + debugMessage + "}";
    }
}
