package com.android.billingclient.api;

/**
 * Stands in for the Play Billing library's BillingClientStateListener
 * (com.android.billingclient:billing, not served): the setup result, or a lost connection.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
