package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for the Play Billing library's PurchasesResponseListener
 * (com.android.billingclient:billing, not served): the answer to queryPurchasesAsync.
 */
public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
