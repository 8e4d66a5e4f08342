package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Play Billing library's BillingClient (com.android.billingclient:billing, not
 * served). It answers as a device with no paid account: setup succeeds, the store offers only the
 * products a test set with setTestProducts, the account holds only the purchases a test set with
 * setTestPurchases, and a purchase flow for a product no such purchase covers ends
 * BILLING_UNAVAILABLE. Listeners are called on the caller's thread.
 */
public class BillingClient {

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // Set only by tests: the store's products, and the account's purchases by product type
    private static final List<ProductDetails> testProducts = new ArrayList<>();
    private static final Map<String, List<Purchase>> testPurchases = new HashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /** Test hook: the products the store offers (none unless a test sets them). */
    public static synchronized void setTestProducts(ProductDetails... products) {
        testProducts.clear();
        testProducts.addAll(Arrays.asList(products));
    }

    /** Test hook: the purchases the account holds for a product type (none unless a test sets them). */
    public static synchronized void setTestPurchases(String productType, Purchase... purchases) {
        testPurchases.put(productType, new ArrayList<>(Arrays.asList(purchases)));
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener listener) {
        connected = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        if (!connected) {
            listener.onProductDetailsResponse(disconnected(), found);
            return;
        }
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.productList) {
                for (ProductDetails details : testProducts) {
                    if (details.getProductId().equals(product.productId)
                            && details.getProductType().equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        if (!connected) {
            listener.onQueryPurchasesResponse(disconnected(), owned);
            return;
        }
        synchronized (BillingClient.class) {
            if (testPurchases.containsKey(params.productType)) {
                owned.addAll(testPurchases.get(params.productType));
            }
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), owned);
    }

    /** A test-set purchase of the flow's product is what the flow completes; else Play is not there. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<Purchase> bought = new ArrayList<>();
        BillingResult result;
        if (!connected) {
            result = disconnected();
        } else {
            synchronized (BillingClient.class) {
                for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
                    for (List<Purchase> purchases : testPurchases.values()) {
                        for (Purchase purchase : purchases) {
                            if (purchase.getProducts().contains(item.productDetails.getProductId())) {
                                bought.add(purchase);
                            }
                        }
                    }
                }
            }
            result = bought.isEmpty()
                    ? new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Google Play billing is not available")
                    : new BillingResult(BillingResponseCode.OK, "");
        }
        purchasesUpdatedListener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought);
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!connected) {
            listener.onAcknowledgePurchaseResponse(disconnected());
            return;
        }
        synchronized (BillingClient.class) {
            for (List<Purchase> purchases : testPurchases.values()) {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                        purchase.acknowledged = true;
                        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK, ""));
                        return;
                    }
                }
            }
        }
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase with this token"));
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not connected");
    }
}
