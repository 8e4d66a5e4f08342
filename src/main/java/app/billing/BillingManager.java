package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.u110e_2;
import com.android.billingclient.api.u1230_2;
import com.android.billingclient.api.u15ee_2;
import com.android.billingclient.api.u16be_2;
import com.android.billingclient.api.u377_2;
import com.android.billingclient.api.u3dd_2;
import com.android.billingclient.api.u3e3_2;
import com.android.billingclient.api.u52a_2;
import com.android.billingclient.api.ub05_2;
import com.android.billingclient.api.ue1d_2;
import com.applovin.impl.u6d0_2;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import billing.callbacks.BillingCallbacks;
import music.tzh.zzyy.weezer.MainApplication;

public class BillingManager {

    /**
     * Each entry receives every billing event, because it is iterated as every listener type
     * below. The list is not synchronized and the posted loops read it on the main thread, so add
     * listeners from the main thread.
     */
    public final List<BillingCallbacks> listeners = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BillingClient billingClient;
    public BillingResult billingResult;

    public final BillingClientStateListener stateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull final BillingResult billingResult) {
            // Stored before the OK check so that startConnection can see a BILLING_UNAVAILABLE or
            // SERVICE_UNAVAILABLE result and stop trying to bind again.
            BillingManager.this.billingResult = billingResult;
            // A failed setup reaches the callbacks as a disconnect, so callbacks only ever get
            // onBillingSetupFinished from here with an OK result.
            if (billingResult.ᐔ != BillingClient.BillingResponseCode.OK) {
                onBillingServiceDisconnected();
                return;
            }
            // Posted to the main looper so callbacks always run on the UI thread, whatever thread
            // the billing client reports from.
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

    public final u52a_2 consumeResponseListener = new u52a_2() {

        @Override
        public void ࠈ(@NonNull final BillingResult billingResult) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (u52a_2 listener : listeners) {
                        listener.ࠈ(billingResult);
                    }
                }
            });
        }
    };

    /**
     * addListener runs before billingClient exists, so its own startConnection returns early as
     * not initialized. The explicit startConnection at the end of the constructor is the call that
     * actually binds.
     */
    public BillingManager(BillingCallbacks billingCallbacks) {
        if (billingCallbacks != null) {
            addListener(billingCallbacks);
        }

        // Initialize Billing Client
        final Context applicationContext = MainApplication.getContext();

        final u3dd_2 pendingPurchases = new u3dd_2(true, false, null);

        if (applicationContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        billingClient = new BillingClientImpl(pendingPurchases, applicationContext, purchasesUpdatedListener);
        startConnection();
    }

    /**
     * While not connected, the query is dropped, not queued. No callback arrives for it, so
     * callers must query again after onBillingSetupFinished.
     */
    public void queryProductDetailsAsync(@NonNull final QueryProductDetailsParams queryProductDetailsParams) {
        if (!isInitialized() || !isReady()) {
            startConnection();
            return;
        }
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        ProductDetailsResponseListener listener = productDetailsResponseListener;
        if (!clientImpl.ᘚ()) {
            BillingResult result = u1230_2.ϝ;
            clientImpl.а(u3e3_2.ᐔ(2, 7, result));
            // Goes through productDetailsResponseListener, so even this immediate failure reaches
            // callbacks on the main thread, with an empty list.
            listener.onProductDetailsResponse(result, new ArrayList<>());
        } else if (!clientImpl.ᑥ) {
            zzb.zzk("BillingClient", "Querying product details is not supported.");
            BillingResult result = u1230_2.ቕ;
            clientImpl.а(u3e3_2.ᐔ(20, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
        } else if (clientImpl.ᚾ(new ue1d_2(clientImpl, queryProductDetailsParams, listener), 30000L,
                new u15ee_2(clientImpl, listener), clientImpl.ર()) == null) {
            // The query could not be scheduled
            BillingResult result = clientImpl.ᄎ();
            clientImpl.а(u3e3_2.ᐔ(25, 7, result));
            listener.onProductDetailsResponse(result, new ArrayList<>());
        }
    }

    public void queryPurchasesAsync(@NonNull final QueryPurchasesParams queryPurchasesParams) {
        if (!isInitialized() || !isReady()) {
            startConnection();
            return;
        }
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        PurchasesResponseListener listener = purchasesResponseListener;
        String productType = queryPurchasesParams.ᐔ;
        if (!clientImpl.ᘚ()) {
            BillingResult result = u1230_2.ϝ;
            clientImpl.а(u3e3_2.ᐔ(2, 9, result));
            listener.onQueryPurchasesResponse(result, zzai.zzk());
        } else if (TextUtils.isEmpty(productType)) {
            zzb.zzk("BillingClient", "Please provide a valid product type.");
            BillingResult result = u1230_2.ʨ;
            clientImpl.а(u3e3_2.ᐔ(50, 9, result));
            listener.onQueryPurchasesResponse(result, zzai.zzk());
        } else if (clientImpl.ᚾ(new ub05_2(clientImpl, productType, listener, 0), 30000L,
                new u110e_2(clientImpl, listener, 0), clientImpl.ર()) == null) {
            // The query could not be scheduled
            BillingResult result = clientImpl.ᄎ();
            clientImpl.а(u3e3_2.ᐔ(25, 9, result));
            listener.onQueryPurchasesResponse(result, zzai.zzk());
        }
    }

    /**
     * A null activity, or a client that is not connected, returns without any callback. Other
     * failures are logged and passed to clientImpl.ᕇ before returning.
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
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        if (clientImpl.ሸ == null || clientImpl.ሸ.Ԫ == null) {
            clientImpl.а(u3e3_2.ᐔ(12, 2, u1230_2.ঢ));
            return;
        }
        if (!clientImpl.ᘚ()) {
            BillingResult result = u1230_2.ϝ;
            clientImpl.а(u3e3_2.ᐔ(2, 2, result));
            clientImpl.ᕇ(result);
            return;
        }

        ArrayList skuDetailsList = new ArrayList<>();
        skuDetailsList.addAll(billingFlowParams.ᓩ);
        List productDetailsParamsList = billingFlowParams.ʨ;
        SkuDetails skuDetails = (SkuDetails) zzan.zza(skuDetailsList, null);
        BillingFlowParams.ProductDetailsParams productDetailsParams =
                (BillingFlowParams.ProductDetailsParams) zzan.zza(productDetailsParamsList, null);
        if (skuDetails != null) {
            throw null;
        }
        // The id and type of the purchase come from productDetailsParams. In the product-details
        // path, item 0 is the primary item and only items 1 and up go to additionalSkus.
        ProductDetails productDetails = productDetailsParams.ᐔ;
        String productId = productDetails.ඪ;
        String productType = productDetails.ሸ;

        if (productType.equals("subs") && !clientImpl.ࠈ) {
            zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
            BillingResult result = u1230_2.ബ;
            clientImpl.а(u3e3_2.ᐔ(9, 2, result));
            clientImpl.ᕇ(result);
            return;
        }

        // Any account id, profile id, replacement setting or flag counts as an extra param. The
        // whole flow is refused when the client lacks ዮ support.
        boolean hasExtraParams = billingFlowParams.Ԫ != null || billingFlowParams.ඪ != null
                || billingFlowParams.ሸ.Ԫ != null || billingFlowParams.ሸ.ඪ != 0
                || billingFlowParams.ᐔ || billingFlowParams.ᏽ;
        if (hasExtraParams && !clientImpl.ዮ) {
            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
            BillingResult result = u1230_2.ᓩ;
            clientImpl.а(u3e3_2.ᐔ(18, 2, result));
            clientImpl.ᕇ(result);
            return;
        }
        if (skuDetailsList.size() > 1 && !clientImpl.ቕ) {
            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
            BillingResult result = u1230_2.ჿ;
            clientImpl.а(u3e3_2.ᐔ(19, 2, result));
            clientImpl.ᕇ(result);
            return;
        }
        if (!productDetailsParamsList.isEmpty() && !clientImpl.ᑥ) {
            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
            BillingResult result = u1230_2.ቕ;
            clientImpl.а(u3e3_2.ᐔ(20, 2, result));
            clientImpl.ᕇ(result);
            return;
        }

        // Reason code logged when the buy intent request fails
        int errorReason;
        Future future;
        if (clientImpl.ዮ) {
            boolean pendingPurchasesEnabled = clientImpl.ബ;
            boolean alternativeBillingEnabled = clientImpl.ᕇ;
            Bundle bundle = u6d0_2.Ԫ("playBillingLibraryVersion", clientImpl.Ԫ);
            int replacementMode = billingFlowParams.ሸ.ඪ;
            // A replacement mode of 0 means unset, so only non-zero values are sent as
            // prorationMode.
            if (replacementMode != 0) {
                bundle.putInt("prorationMode", replacementMode);
            }
            if (!TextUtils.isEmpty(billingFlowParams.Ԫ)) {
                bundle.putString("accountId", billingFlowParams.Ԫ);
            }
            if (!TextUtils.isEmpty(billingFlowParams.ඪ)) {
                bundle.putString("obfuscatedProfileId", billingFlowParams.ඪ);
            }
            if (billingFlowParams.ᏽ) {
                bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putStringArrayList("skusToReplace",
                        new ArrayList<>(Arrays.asList(new String[]{null})));
            }
            if (!TextUtils.isEmpty(billingFlowParams.ሸ.ᐔ)) {
                bundle.putString("oldSkuPurchaseToken", billingFlowParams.ሸ.ᐔ);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("oldSkuPurchaseId", null);
            }
            if (!TextUtils.isEmpty(billingFlowParams.ሸ.Ԫ)) {
                bundle.putString("originalExternalTransactionId", billingFlowParams.ሸ.Ԫ);
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("paymentsPurchaseParams", null);
            }
            if (pendingPurchasesEnabled) {
                bundle.putBoolean("enablePendingPurchases", true);
            }
            if (alternativeBillingEnabled) {
                bundle.putBoolean("enableAlternativeBilling", true);
            }
            if (!skuDetailsList.isEmpty()) {
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                new ArrayList<>();
                Iterator iterator = skuDetailsList.iterator();
                if (iterator.hasNext()) {
                    Objects.requireNonNull((SkuDetails) iterator.next());
                    throw null;
                }
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (skuDetailsList.size() > 1) {
                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                    if (1 < skuDetailsList.size()) {
                        Objects.requireNonNull((SkuDetails) skuDetailsList.get(1));
                        throw null;
                    }
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            } else {
                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                ArrayList<String> offerIdTokens = new ArrayList<>();
                ArrayList<String> serializedDocIds = new ArrayList<>();
                // offerIdTokens gets one entry for every item, so it matches the product list
                // index for index. skuDetailsTokens and serializedDocIds skip empty values and can
                // be shorter. For example, 3 products give 3 offer tokens and 2 additionalSkus,
                // from items 1 and 2.
                for (int i = 0; i < productDetailsParamsList.size(); i++) {
                    BillingFlowParams.ProductDetailsParams params =
                            (BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i);
                    ProductDetails details = params.ᐔ;
                    if (!details.ᓩ.isEmpty()) {
                        skuDetailsTokens.add(details.ᓩ);
                    }
                    offerIdTokens.add(params.Ԫ);
                    if (!TextUtils.isEmpty(details.ᏽ)) {
                        serializedDocIds.add(details.ᏽ);
                    }
                    if (i > 0) {
                        additionalSkus.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i)).ᐔ.ඪ);
                        additionalSkuTypes.add(((BillingFlowParams.ProductDetailsParams) productDetailsParamsList.get(i)).ᐔ.ሸ);
                    }
                }
                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                if (!skuDetailsTokens.isEmpty()) {
                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                }
                if (!serializedDocIds.isEmpty()) {
                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                }
                if (!additionalSkus.isEmpty()) {
                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                }
            }
            // The product-details branch always adds SKU_OFFER_ID_TOKEN_LIST, so any purchase
            // built from ProductDetails needs ჿ support.
            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !clientImpl.ჿ) {
                BillingResult result = u1230_2.ʺ;
                clientImpl.а(u3e3_2.ᐔ(21, 2, result));
                clientImpl.ᕇ(result);
                return;
            }
            if (skuDetails != null) {
                throw null;
            }
            boolean hasSkuPackageName;
            // Only a non-empty package name counts. hasSkuPackageName selects version 15 below.
            if (!TextUtils.isEmpty(productDetailsParams.ᐔ.Ԫ())) {
                bundle.putString("skuPackageName", productDetailsParams.ᐔ.Ԫ());
                hasSkuPackageName = true;
            } else {
                hasSkuPackageName = false;
            }
            if (!TextUtils.isEmpty(null)) {
                bundle.putString("accountName", null);
            }
            Intent activityIntent = activity.getIntent();
            if (activityIntent == null) {
                zzb.zzk("BillingClient", "Activity's intent is null.");
            } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                bundle.putString("proxyPackage", proxyPackage);
                try {
                    bundle.putString("proxyPackageVersion",
                            clientImpl.ʨ.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                } catch (PackageManager.NameNotFoundException e) {
                    bundle.putString("proxyPackageVersion", "package not found");
                }
            }
            // Billing API version used for the buy intent request
            int apiVersion = clientImpl.ᑥ && !productDetailsParamsList.isEmpty() ? 17
                    : clientImpl.ʺ && hasSkuPackageName ? 15
                    : clientImpl.ബ ? 9 : 6;
            // Neither branch returns before the request, so errorReason is always set here.
            errorReason = 78;
            // The request gets a 5000 ms timeout, and future.get below waits up to another 5000
            // ms. The calling thread, usually the activity's, blocks for that time.
            future = clientImpl.ᚾ(new u16be_2(clientImpl, apiVersion, productId, productType, billingFlowParams, bundle),
                    5000L, null, clientImpl.ඪ);
        } else {
            errorReason = 80;
            future = clientImpl.ᚾ(new ub05_2(clientImpl, productId, productType, 1), 5000L, null, clientImpl.ඪ);
        }

        try {
            // A null future means the request could not be scheduled.
            if (future == null) {
                BillingResult result = u1230_2.ϝ;
                clientImpl.а(u3e3_2.ᐔ(25, 2, result));
                clientImpl.ᕇ(result);
                return;
            }
            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
            int responseCode = zzb.zzb(buyIntentBundle, "BillingClient");
            String debugMessage = zzb.zzg(buyIntentBundle, "BillingClient");
            if (responseCode != 0) {
                zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                BillingResult result = u1230_2.ᐔ(responseCode, debugMessage);
                // 23 is logged when a bundle came back with an error code. errorReason is used
                // only when the bundle is null.
                clientImpl.а(u3e3_2.ᐔ(buyIntentBundle != null ? 23 : errorReason, 2, result));
                clientImpl.ᕇ(result);
                return;
            }
            // The purchase screen is opened through ProxyBillingActivity, with the returned
            // PendingIntent as its BUY_INTENT extra.
            Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
            proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
            activity.startActivity(proxyIntent);
        } catch (TimeoutException | CancellationException e) {
            zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
            BillingResult result = u1230_2.ዮ;
            clientImpl.а(u3e3_2.ᐔ(4, 2, result));
            clientImpl.ᕇ(result);
            return;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
            BillingResult result = u1230_2.ϝ;
            clientImpl.а(u3e3_2.ᐔ(5, 2, result));
            clientImpl.ᕇ(result);
            return;
        }
        BillingResult result = u1230_2.ࠈ;
    }

    /**
     * The listener fields are final and set when the object is built, so this check in practice
     * depends on billingClient alone.
     */
    public boolean isInitialized() {
        return stateListener != null && purchasesUpdatedListener != null &&
                productDetailsResponseListener != null && billingClient != null;
    }

    public boolean isReady() {
        // billingClient is cast to BillingClientImpl. The constructor always assigns that type,
        // and the other methods rely on the same cast.
        return isInitialized() && ((BillingClientImpl) billingClient).ᐔ ==
                BillingClient.ConnectionState.CONNECTED;
    }

    /**
     * Once a setup has reported BILLING_UNAVAILABLE or SERVICE_UNAVAILABLE, every later call ends
     * here. billingResult is only replaced by another setup callback, and that needs a bind, so
     * this instance never tries to connect again.
     */
    public void startConnection() {
        if (billingResult != null) {
            // Do not retry when billing is not available on this device
            if (billingResult.ᐔ == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE ||
                    billingResult.ᐔ == BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                if (stateListener != null) {
                    stateListener.onBillingServiceDisconnected();
                }
                return;
            }
        }
        if (!isInitialized()) {
            return;
        }
        BillingClientImpl clientImpl = (BillingClientImpl) billingClient;
        BillingClientStateListener listener = stateListener;
        // An already valid connection is answered at once with an OK setup result, without
        // rebinding.
        if (clientImpl.ᘚ()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            clientImpl.А(u3e3_2.ඪ(6));
            listener.onBillingSetupFinished(u1230_2.ࠈ);
            return;
        }
        // Connection state: 0 disconnected, 1 connecting, 3 closed
        if (clientImpl.ᐔ == 1) {
            zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingResult result = u1230_2.ሸ;
            clientImpl.а(u3e3_2.ᐔ(37, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        if (clientImpl.ᐔ == 3) {
            zzb.zzk("BillingClient",
                    "Client was already closed and can't be reused. Please create another instance.");
            BillingResult result = u1230_2.ϝ;
            clientImpl.а(u3e3_2.ᐔ(38, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        // Set to connecting before the bind, so a second call made before the bind completes is
        // turned away by the state 1 check above.
        clientImpl.ᐔ = 1;
        zzb.zzj("BillingClient", "Starting in-app billing setup.");
        clientImpl.ᅛ = new u377_2(clientImpl, listener);
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> services = clientImpl.ʨ.getPackageManager().queryIntentServices(intent, 0);
        // Stays 1 when a service resolves but has no serviceInfo.
        int errorReason = 1;
        if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String className = serviceInfo.name;
                if ("com.android.vending".equals(packageName) && className != null) {
                    ComponentName component = new ComponentName(packageName, className);
                    Intent bindIntent = new Intent(intent);
                    bindIntent.setComponent(component);
                    bindIntent.putExtra("playBillingLibraryVersion", clientImpl.Ԫ);
                    // Flag 1 is Context.BIND_AUTO_CREATE.
                    if (clientImpl.ʨ.bindService(bindIntent, clientImpl.ᅛ, 1)) {
                        zzb.zzj("BillingClient", "Service was bonded successfully.");
                        // On success the setup result is not reported here, only after the bind
                        // completes.
                        return;
                    }
                    zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                    errorReason = 39;
                } else {
                    zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                    errorReason = 40;
                }
            }
        } else {
            errorReason = 41;
        }
        // The state goes back to disconnected, so a later startConnection can try again instead of
        // being refused as already connecting.
        clientImpl.ᐔ = 0;
        zzb.zzj("BillingClient", "Billing service unavailable on device.");
        BillingResult result = u1230_2.ඪ;
        clientImpl.а(u3e3_2.ᐔ(errorReason, 6, result));
        listener.onBillingSetupFinished(result);
    }

    /**
     * A listener that is already registered is ignored, so it is never notified twice. A new
     * listener is told of setup right away and on the caller's thread when ready. Otherwise it
     * triggers a connection and hears the result later through stateListener.
     */
    @NonNull
    public BillingManager addListener(
            @Nullable BillingCallbacks listener
    ) {
        if (listener == null || listeners.contains(listener)) {
            return this;
        }
        listeners.add(listener);

        if (isReady()) {
            listener.onBillingSetupFinished(billingResult);
        } else {
            startConnection();
        }

        return this;
    }
}
