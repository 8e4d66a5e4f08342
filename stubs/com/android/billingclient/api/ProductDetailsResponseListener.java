package com.android.billingclient.api;

import java.util.List;

/**
 * Stands in for the Play Billing library's ProductDetailsResponseListener
 * (com.android.billingclient:billing, not served): the answer to queryProductDetailsAsync.
 */
public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
