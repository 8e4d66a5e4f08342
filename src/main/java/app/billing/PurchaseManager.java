/*
 * Tracks Google Play purchases for the app's VIP state as a lazily created singleton that receives
 * billing callbacks through BillingCallbacks. When billing setup finishes it clears and requeries
 * product details, then queries subscription and in-app purchases, and each reply goes to
 * processPurchases. A purchased item sets VIP flags in AppPrefs and is acknowledged when the
 * client is ready. Each of its product IDs is then verified off the main thread by
 * ReceiptVerifyTask, whose response can store an expiry date or clear VIP again. ConfigFlusher
 * listeners are flushed after each verification response and after the empty-query countdown
 * reaches zero.
 */
package app.billing;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.os.BundleKt;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.TuplesKt;

import music.tzh.zzyy.weezer.MainApplication;

import app.callback4.ResultObserver;


import billing.callbacks.BillingCallbacks;

import analytics.EventTracker;
import okhttp3.Response;
import com.grack.nanojson.JsonObject;
import app.support.ConfigParser;
import app.support.AppPrefs;
import app.support.StringUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PurchaseManager implements BillingCallbacks {
    /**
     * Last product ID seen by processPurchases; onAcknowledgePurchaseResponse derives the reported
     * price from it.
     */
    public static String currentProduct;
    public static BillingManager billingHelper;
    public boolean hasPurchased;
    /**
     * Static, yet replaced with a fresh list whenever the constructor runs, so listeners added
     * before that are dropped.
     */
    public static List<ConfigFlusher> listeners;
    /**
     * Purchase queries issued by queryPurchases that have not yet come back empty; revocation
     * waits for this to reach zero.
     */
    public int pendingQueries;
    public String referrer;
    /**
     * Product details whose IDs are in ProductCatalog's current product list.
     */
    public List<ProductDetails> productDetailsList;
    /**
     * Every product detail received, deduplicated by product ID regardless of catalog membership.
     */
    public List<ProductDetails> subscriptionDetailsList;
    /**
     * Attached to every purchase error event in onPurchasesUpdated.
     */
    public String sourceTag;
    public static PurchaseManager instance;

    public PurchaseManager() {
        productDetailsList = new ArrayList();
        subscriptionDetailsList = new ArrayList();
        hasPurchased = false;
        pendingQueries = 0;
        sourceTag = "";
        referrer = "";
        listeners = new ArrayList();
    }

    /**
     * Created on first call; later calls return the same object, so its lists and counter are
     * shared.
     */
    public static PurchaseManager getInstance() {
        if (instance == null) {
            instance = new PurchaseManager();
        }
        return instance;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("purcharse", "PurcharseManager onBillingServiceDisconnected");
    }

    /**
     * Builds the BillingManager on first use, so callers get an instance even if initBillingHelper
     * was never called.
     */
    public BillingManager getBillingHelper() {
        if (billingHelper == null) {
            initBillingHelper();
        }
        return billingHelper;
    }

    /**
     * Handles a purchase query or update reply in three cases. A null list only logs, and an empty
     * list counts down pendingQueries. A non-empty list handles each purchase in state 1;
     * purchases in other states are logged and skipped.
     */
    public void processPurchases(@NonNull BillingResult billingResult, List<Purchase> purchasesList) {
        if (purchasesList != null) {
            if (purchasesList.size() > 0) {
                for (Purchase purchase : purchasesList) {
                    Log.i("purcharse", "PurcharseManager processPurchases purcharse state : " + purchase.getPurchaseState());
                    Log.i("purcharse", "PurcharseManager processPurchases OriginalJson : " + purchase.getOriginalJson());
                    // State 1 is Purchase.PurchaseState.PURCHASED. VIP flags and the purchase time
                    // are written before acknowledgment or verification, so the user counts as VIP
                    // until the server reply says otherwise.
                    if (purchase.getPurchaseState() == 1) {
                        String orderId = purchase.getOrderId();
                        Log.i("purcharse", "PurcharseManager processPurchases orderId : " + orderId);
                        AppPrefs.setPurchaseVip(true);
                        this.hasPurchased = true;
                        AppPrefs.setPurchaseTime(purchase.getPurchaseTime());
                        BillingManager billingManager = getBillingHelper();
                        // Acknowledgment needs an initialized, ready client and an OK response
                        // code (0). Otherwise startConnection is called and nothing is
                        // acknowledged in this pass.
                        if (billingManager.isInitialized() && billingManager.isReady()) {
                            int errorCode = billingResult.getResponseCode();
                            if (errorCode == 0) {
                                // Walks the whole list again and acknowledges each purchased entry
                                // not yet acknowledged, with the reply going to the
                                // BillingManager's consumeResponseListener.
                                for (Purchase purchaseTemp : purchasesList) {
                                    if (billingManager.isInitialized() && billingManager.isReady()) {
                                        if (purchaseTemp != null && purchaseTemp.getPurchaseState() == 1 && !purchaseTemp.isAcknowledged()) {
                                            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseTemp.getPurchaseToken()).build();
                                            billingManager.billingClient.acknowledgePurchase(params, billingManager.consumeResponseListener);
                                        }
                                    } else {
                                        billingManager.startConnection();
                                    }
                                }
                            }
                        } else {
                            billingManager.startConnection();
                        }
                        // Each product ID in the purchase gets its own verification request; the
                        // last one processed is left in currentProduct and in the stored purchase
                        // channel.
                        for (String productId : purchase.getProducts()) {
                            AppPrefs.setPurchaseChannel(productId);
                            Log.i("purcharse", "PurcharseManager processPurchases product : " + productId);
                            currentProduct = productId;
                            if (PurchaseSession.instance == null) {
                                PurchaseSession.instance = new PurchaseSession();
                            }
                            PurchaseSession purchaseSession = PurchaseSession.instance;
                            ResultObserver resultObserver = new ResultObserver() {
                                @Override
                                public void onError(Throwable th) {
                                    Log.e("purcharse", th.getMessage(), th);
                                }

                                @Override
                                public void onSuccess(Object response) {
                                    // Reached through CallbackDispatcher kind 0 with the HTTP
                                    // response. A null response or a status other than 200 skips
                                    // parsing, but listeners are still flushed.
                                    Response httpResponse = (Response) response;
                                    if (httpResponse != null && httpResponse.code() == 200) {
                                        try {
                                            String string = httpResponse.body().string();
                                            if (!StringUtils.isNullOrEmpty(string)) {
                                                Log.i("purcharse", "reportPurcharse response body = " + string);
                                                JsonObject parse = ConfigParser.parse(string);
                                                // entity.ok true means the receipt checked out.
                                                // False clears VIP unless the product ID contains
                                                // "permanent", so such products keep VIP after a
                                                // failed check.
                                                if (ConfigParser.getValue(parse, "entity.ok", Boolean.class).booleanValue()) {
                                                    Long valueOf = ConfigParser.getValue(parse, "entity.expires_date_ms", Number.class).longValue();
                                                    Log.i("purcharse", "reportPurcharse expireTime = " + valueOf);
                                                    // A zero expiry is ignored, keeping any date stored
                                                    // earlier. Otherwise the millisecond timestamp is
                                                    // saved as a yyyy-MM-dd string in the device time
                                                    // zone; for example, 86400000 ms becomes 1970-01-02
                                                    // in UTC.
                                                    if (valueOf.longValue() != 0) {
                                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_purcharse_expiretime", simpleDateFormat.format(new Date(valueOf.longValue()))).commit();
                                                    }
                                                } else if (!productId.contains("permanent")) {
                                                    AppPrefs.setPurchaseTime(0);
                                                    AppPrefs.setPurchaseChannel("");
                                                    AppPrefs.setPurchaseVip(false);
                                                    PurchaseManager.this.hasPurchased = false;
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any exception while reading or parsing the body is
                                            // logged here, and the listener flush below still
                                            // runs.
                                            Log.i("purcharse", "PurcharseManager checkoutPurcharse error : " + e.getMessage());
                                        }
                                    }
                                    for (ConfigFlusher purchasemanagerlistener : PurchaseManager.listeners) {
                                        purchasemanagerlistener.flush();
                                    }
                                }
                            };

                            Objects.requireNonNull(purchaseSession);

                            // The task runs on an io thread and its result is delivered on the
                            // main thread. There CallbackDispatcher kind 0 passes it to the
                            // observer, and ResultConsumer kind 0 takes any error.
                            ReceiptVerifyTask verifyTask = new ReceiptVerifyTask(purchaseSession, productId, purchase);
                            Disposable task = Observable.fromCallable(verifyTask).toFlowable(BackpressureStrategy.BUFFER)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CallbackDispatcher(resultObserver, 0), new ResultConsumer(resultObserver, 0));
                            try {
                                new CompositeDisposable().add(task);
                            } catch (Throwable e) {
                                throw e;
                            }
                        }
                    }
                }
                return;
            }
            // Each empty reply decrements the counter set by queryPurchases. VIP is cleared when
            // the counter is exactly zero and the stored channel lacks "permanent"; for example,
            // with both query types issued it goes 2, 1, 0, and the second empty reply clears VIP.
            this.pendingQueries--;
            if (!AppPrefs.getPurchaseChannel().contains("permanent") && this.pendingQueries == 0) {
                AppPrefs.setPurchaseTime(0);
                AppPrefs.setPurchaseChannel("");
                AppPrefs.setPurchaseVip(false);
                this.hasPurchased = false;
                for (ConfigFlusher purchasemanagerlistener : listeners) {
                    purchasemanagerlistener.flush();
                }
            }
            Log.i("purcharse", "PurcharseManager processPurchases: purchasesList.size = 0");
            return;
        }
        Log.i("purcharse", "PurcharseManager processPurchases: with no purchases");
    }

    @Override
    public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
        // Only an OK reply (0) is processed; failed queries are logged and leave pendingQueries
        // unchanged.
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.i("purcharse", String.format("PurcharseManager onQueryPurchasesResponse: %s %s", Integer.valueOf(responseCode), debugMessage));
        if (responseCode == 0) {
            processPurchases(billingResult, list);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        Log.i("purcharse", "PurcharseManager onAcknowledgePurchaseResponse: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
        // Skipped until processPurchases has set currentProduct.
        if (!StringUtils.isNullOrEmpty(currentProduct)) {
            Log.i("purcharse", "PurcharseManager onAcknowledgePurchaseResponse currentProduct = " + currentProduct);
            String str = currentProduct;
            // The price is the product ID text between its first and last underscore; for example,
            // "vip_4.99_month" gives 4.99. An ID without two underscores, or with a non-number
            // there, throws from substring or Float.valueOf.
            float parseFloat = Float.valueOf(str.substring(str.indexOf("_") + 1, currentProduct.lastIndexOf("_"))).floatValue();
            String str2 = currentProduct;
            Bundle bundle = new Bundle();
            bundle.putFloat("value", parseFloat);
            bundle.putString("content", str2);
            bundle.putString("source", ProductCatalog.getInstance().getCurrentTestName());
            bundle.putString("reffer", getInstance().referrer);
            EventTracker.logEvent("premium_suc", bundle);
            EventTracker.logCustomEvent("premium_suc", bundle);
            double d2 = (double) parseFloat;
            EventTracker.logValue("premium_suc", d2);
            // The purchase amount is always reported in USD, using the float price widened to
            // double.
            EventTracker.getAppEventsLogger().logPurchase(new BigDecimal(d2), Currency.getInstance("USD"), BundleKt.bundleOf(TuplesKt.to("fb_content", currentProduct)));
        }
    }

    /**
     * Ignores a null list and duplicates, so a listener registered twice is flushed once per
     * event.
     */
    public void addListener(ConfigFlusher listener) {
        List<ConfigFlusher> list = listeners;
        if (list != null && !list.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Merges returned details into both lists without duplicates, matching by product ID with
     * linear scans. A non-OK code leaves both lists unchanged.
     */
    @Override
    public void onProductDetailsResponse(@NonNull BillingResult billingResult, @NonNull List<ProductDetails> list) {
        boolean z;
        if (billingResult == null) {
            Log.i("purcharse", "PurcharseManager onProductDetailsResponse: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.i("purcharse", "PurcharseManager onProductDetailsResponse: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            if (list != null) {
                for (ProductDetails productDetails : list) {
                    Log.i("purcharse", "PurcharseManager onProductDetailsResponse: " + productDetails.getProductId());
                    Iterator<ProductDetails> iterator = this.productDetailsList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            z = false;
                            break;
                        } else if (productDetails.getProductId().equals(iterator.next().getProductId())) {
                            z = true;
                            break;
                        }
                    }
                    // z is true when the ID is already present; a new ID joins productDetailsList
                    // only if the current catalog lists it.
                    if (!z && ProductCatalog.getInstance().getCurrentProductList().contains(productDetails.getProductId())) {
                        this.productDetailsList.add(productDetails);
                    }
                    // add becomes true when the ID is already in subscriptionDetailsList, in which
                    // case nothing is appended.
                    boolean add = false;
                    Iterator<ProductDetails> iterator2 = this.subscriptionDetailsList.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        } else if (productDetails.getProductId().equals(iterator2.next().getProductId())) {
                            add = true;
                            break;
                        }
                    }
                    if (!add) {
                        this.subscriptionDetailsList.add(productDetails);
                    }
                }
                return;
            }
            Log.i("purcharse", "PurcharseManager onProductDetailsResponse: Found null SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console.");
        }
    }

    /**
     * Removes the listener if present; an unregistered listener is ignored.
     */
    public void removeListener(ConfigFlusher listener) {
        List<ConfigFlusher> list = listeners;
        if (list != null && list.contains(listener)) {
            listeners.remove(listener);
        }
    }

    /**
     * Replaces any existing helper with a new BillingManager that is given this instance. The lock
     * covers only construction, not the assignment to the static field.
     */
    public void initBillingHelper() {
        BillingManager billingManager;
        synchronized (BillingManager.class) {
            billingManager = new BillingManager(this);
        }
        billingHelper = billingManager;
    }

    /**
     * Reports the result of a purchase flow, and OK goes to processPurchases. Every non-OK code is
     * logged as a purchase error with sourceTag, as is an OK reply with a null list. Codes 1, 5
     * and 7 are the library's USER_CANCELED, DEVELOPER_ERROR and ITEM_ALREADY_OWNED, and each only
     * adds a log line.
     */
    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (billingResult == null) {
            Log.i("purcharse", "PurcharseManager onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.i("purcharse", String.format("PurcharseManager onPurchasesUpdated: %s %s", Integer.valueOf(responseCode), debugMessage));
        if (responseCode == 0) {
            if (list == null) {
                processPurchases(billingResult, null);
                EventTracker.logPurchaseError(String.valueOf(responseCode), this.sourceTag);
                return;
            }
            processPurchases(billingResult, list);
        } else if (responseCode == 1) {
            EventTracker.logPurchaseError(String.valueOf(responseCode), this.sourceTag);
            Log.i("purcharse", "PurcharseManager onPurchasesUpdated: User canceled the purchase");
        } else if (responseCode == 5) {
            EventTracker.logPurchaseError(String.valueOf(responseCode), this.sourceTag);
            Log.i("purcharse", "PurcharseManager onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The SKU product ID must match and the APK you are using must be signed with release keys.");
        } else if (responseCode != 7) {
            EventTracker.logPurchaseError(String.valueOf(responseCode), this.sourceTag);
        } else {
            EventTracker.logPurchaseError(String.valueOf(responseCode), this.sourceTag);
            Log.i("purcharse", "PurcharseManager onPurchasesUpdated: The user already owns this item");
        }
    }

    /**
     * Resets pendingQueries, then issues one asynchronous query per non-empty catalog type and
     * counts each; for example, both catalogs non-empty gives 2.
     */
    public void queryPurchases() {
        this.pendingQueries = 0;
        Log.i("purcharse", "PurcharseManager querySubscriptionPurcharse");
        if (ProductCatalog.getInstance().getSubsProducts().size() > 0) {
            QueryPurchasesParams subsParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            this.pendingQueries++;
            getBillingHelper().queryPurchasesAsync(subsParams);
        }
        Log.i("purcharse", "PurcharseManager queryInAppPurcharse");
        if (ProductCatalog.getInstance().getInappProducts().size() > 0) {
            QueryPurchasesParams inappParams = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            this.pendingQueries++;
            getBillingHelper().queryPurchasesAsync(inappParams);
        }
    }

    // Returns the offer token whose pricing phase has the lowest price amount.
    public String getOfferToken(ProductDetails skuDetails) {
        // Starting at Integer.MAX_VALUE, a phase must cost fewer micros than that to be picked,
        // and ties keep the earlier offer. For example, phases of 0 and 4990000 micros in one
        // offer and 2990000 in another select the first offer. Returns an empty string when there
        // are no subscription offers, as for in-app products.
        int lowerPhasePrice = 2147483647;
        List<ProductDetails.SubscriptionOfferDetails> offerDetails = skuDetails.getSubscriptionOfferDetails();
        String result = "";
        if (offerDetails != null) {
            for (ProductDetails.SubscriptionOfferDetails offer : offerDetails) {
                Log.i("purcharse", "getOffToken offerToken : " + offer.getOfferToken());
                for (ProductDetails.PricingPhase phase : offer.getPricingPhases().getPricingPhaseList()) {
                    Log.i("purcharse", "getOffToken priceAmount：" + phase.getPriceAmountMicros() + "offerToken : " + offer.getOfferToken());
                    if (phase.getPriceAmountMicros() < lowerPhasePrice) {
                        lowerPhasePrice = (int) phase.getPriceAmountMicros();
                        result = offer.getOfferToken();
                    }
                }
            }
        }
        return result;
    }

    /**
     * Runs the same steps whatever the response code. Both detail lists are emptied so the replies
     * rebuild them, a detail query goes out per non-empty catalog type, and then queryPurchases
     * starts the purchase checks.
     */
    @Override
    public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
        BillingResult result = billingResult;
        int responseCode = result.getResponseCode();
        String debugMessage = result.getDebugMessage();
        Log.i("purcharse", "PurcharseManager onBillingSetupFinished: " + responseCode + " " + debugMessage);
        this.productDetailsList.clear();
        this.subscriptionDetailsList.clear();
        Log.i("purcharse", "PurcharseManager querySubcripteProductDetails");
        if (ProductCatalog.getInstance().getSubsProducts().size() > 0) {
            QueryProductDetailsParams subsParams = QueryProductDetailsParams.newBuilder().setProductList(ProductCatalog.getInstance().getSubsProducts()).build();
            getBillingHelper().queryProductDetailsAsync(subsParams);
        }
        Log.i("purcharse", "PurcharseManager queryInAppProductDetails");
        if (ProductCatalog.getInstance().getInappProducts().size() > 0) {
            QueryProductDetailsParams inappParams = QueryProductDetailsParams.newBuilder().setProductList(ProductCatalog.getInstance().getInappProducts()).build();
            getBillingHelper().queryProductDetailsAsync(inappParams);
        }
        queryPurchases();
    }
}
