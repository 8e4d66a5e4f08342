/*
 * Wraps the Play Billing client and passes each of its callbacks on to a list of registered
 * callback objects, re-posting every result onto the main thread. The constructor registers an
 * optional first callback, builds the client with the purchase-update listener and starts the
 * connection. The query and launch methods call the client only while it is connected. Otherwise
 * they start a connection and drop the request. The last setup result is kept in billingResult. It
 * decides whether reconnecting is tried at all, and it is replayed to callbacks added once the
 * client is ready.
 */
package app.billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.List;

import billing.callbacks.BillingCallbacks;
import music.tzh.zzyy.weezer.MainApplication;

public class BillingManager {

    /**
     * Each dispatch loop below iterates this list as a different listener type, so
     * BillingCallbacks must extend every one of those listener interfaces for the class to
     * compile. Entries are unique because addListener skips duplicates.
     */
    public final List<BillingCallbacks> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so every dispatch loop runs on the main thread whatever thread the
     * billing library calls back on.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BillingClient billingClient;
    /**
     * Set only in onBillingSetupFinished. It stays null until the first setup attempt completes.
     */
    public BillingResult billingResult;

    public final BillingClientStateListener stateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
            BillingManager.this.billingResult = billingResult;
            // A failed setup is reported to callbacks as a disconnect, not as a setup result, so
            // callbacks see onBillingSetupFinished only with an OK code.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                onBillingServiceDisconnected();
                return;
            }
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (BillingClientStateListener listener : listeners) {
                        listener.onBillingSetupFinished(billingResult);
                    }
                }
            });
        }

        @Override
        public void onBillingServiceDisconnected() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (BillingClientStateListener listener : listeners) {
                        listener.onBillingServiceDisconnected();
                    }
                }
            });
        }
    };

    public final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {

        @Override
        public void onPurchasesUpdated(@NonNull final BillingResult billingResult,
                                       @Nullable final List<Purchase> purchases) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PurchasesUpdatedListener listener : listeners) {
                        listener.onPurchasesUpdated(billingResult, purchases);
                    }
                }
            });
        }

    };

    /**
     * Forwards product detail query results. These come only from queryProductDetailsAsync.
     */
    public final ProductDetailsResponseListener productDetailsResponseListener =
            new ProductDetailsResponseListener() {

                @Override
                public void onProductDetailsResponse(@NonNull final BillingResult billingResult,
                                                     @NonNull final List<ProductDetails> productDetailsList) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (ProductDetailsResponseListener listener : listeners) {
                                listener.onProductDetailsResponse(billingResult, productDetailsList);
                            }
                        }
                    });
                }
            };

    public final PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {

        @Override
        public void onQueryPurchasesResponse(@NonNull final BillingResult billingResult,
                                             @NonNull final List<Purchase> purchases) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (PurchasesResponseListener listener : listeners) {
                        listener.onQueryPurchasesResponse(billingResult, purchases);
                    }
                }
            });
        }
    };

    /**
     * Forwards acknowledgement results to every callback on the main thread.
     */
    public final AcknowledgePurchaseResponseListener consumeResponseListener = new AcknowledgePurchaseResponseListener() {

        @Override
        public void onAcknowledgePurchaseResponse(@NonNull final BillingResult billingResult) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AcknowledgePurchaseResponseListener listener : listeners) {
                        listener.onAcknowledgePurchaseResponse(billingResult);
                    }
                }
            });
        }
    };

    public BillingManager(BillingCallbacks billingCallbacks) {
        // Adding the callback before the client exists is harmless: addListener sees isReady()
        // false and calls startConnection, which returns at the isInitialized() check because
        // billingClient is still null. The connection is then started at the end of this
        // constructor.
        if (billingCallbacks != null) {
            addListener(billingCallbacks);
        }

        // Initialize Billing Client
        final Context applicationContext = MainApplication.getContext();

        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        // Purchase updates, including failures from launchBillingFlow, arrive through
        // purchasesUpdatedListener.
        billingClient = BillingClient.newBuilder(applicationContext).enablePendingPurchases()
                .setListener(purchasesUpdatedListener).build();
        startConnection();
    }

    public void queryProductDetailsAsync(@NonNull final QueryProductDetailsParams queryProductDetailsParams) {
        // When not connected, the request is dropped rather than queued, and no callback reports
        // it. It is sent only if the caller calls again after setup succeeds.
        if (!isInitialized() || !isReady()) {
            startConnection();
            return;
        }
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, productDetailsResponseListener);
    }

    public void queryPurchasesAsync(@NonNull final QueryPurchasesParams queryPurchasesParams) {
        if (!isInitialized() || !isReady()) {
            startConnection();
            return;
        }
        billingClient.queryPurchasesAsync(queryPurchasesParams, purchasesResponseListener);
    }

    /**
     * A null activity, or a client that is not connected, returns without any callback. Other
     * failures reach purchasesUpdatedListener.
     */
    public void launchBillingFlow(@Nullable final Activity activity,
                                  @NonNull final BillingFlowParams billingFlowParams) {
        if (activity == null) {
            return;
        }
        if (!isInitialized() || !isReady()) {
            startConnection();
            return;
        }
        billingClient.launchBillingFlow(activity, billingFlowParams);
    }

    public boolean isInitialized() {
        // The listener fields are final and assigned at construction, so in practice this result
        // depends on billingClient, which is null only while the constructor runs.
        return stateListener != null && purchasesUpdatedListener != null &&
                productDetailsResponseListener != null && billingClient != null;
    }

    public boolean isReady() {
        return isInitialized() && billingClient.isReady();
    }

    public void startConnection() {
        // Once setup has returned BILLING_UNAVAILABLE or SERVICE_UNAVAILABLE, that result stays
        // stored, because only a new setup result replaces it. Every later call therefore reports
        // a disconnect to callbacks instead of reconnecting.
        if (billingResult != null) {
            // Do not retry when billing is not available on this device
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                    billingResult.getResponseCode() == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                if (stateListener != null) {
                    stateListener.onBillingServiceDisconnected();
                }
                return;
            }
        }
        if (!isInitialized()) {
            return;
        }
        billingClient.startConnection(stateListener);
    }

    @NonNull
    public BillingManager addListener(
            @Nullable BillingCallbacks listener
    ) {
        // A null or already registered callback leaves the list unchanged and triggers no
        // connection attempt.
        if (listener == null || listeners.contains(listener)) {
            return this;
        }
        listeners.add(listener);

        if (isReady()) {
            // When ready, the stored setup result is delivered at once on the caller's thread, not
            // through the handler. Otherwise the connection started here reaches this callback
            // with the other callbacks when setup finishes.
            listener.onBillingSetupFinished(billingResult);
        } else {
            startConnection();
        }

        return this;
    }
}
