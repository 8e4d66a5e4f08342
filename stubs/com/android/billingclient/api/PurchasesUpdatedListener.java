package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for the Play Billing library's PurchasesUpdatedListener
 * (com.android.billingclient:billing, not served): the result of a purchase flow (purchases is null when none were made).
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
