package com.android.billingclient.api;

/**
 * Stands in for the Play Billing library's BillingResult (com.android.billingclient:billing, not
 * served): a response code from BillingClient.BillingResponseCode and a debug message.
 */
public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
