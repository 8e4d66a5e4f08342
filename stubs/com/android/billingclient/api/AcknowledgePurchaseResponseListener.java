package com.android.billingclient.api;

/**
 * Stands in for the Play Billing library's AcknowledgePurchaseResponseListener
 * (com.android.billingclient:billing, not served): the answer to acknowledgePurchase.
 */
public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
