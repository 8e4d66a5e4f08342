package app.billing;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.u110e_2;
import com.android.billingclient.api.u1230_2;
import com.android.billingclient.api.u12ee_2;
import com.android.billingclient.api.u1465_2;
import com.android.billingclient.api.u9a2_2;
import com.android.billingclient.api.uca8_2;
import com.applovin.impl.u6d0_2;
import com.google.android.gms.internal.play_billing.zzb;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;

import app.callback4.ResultObserver;


import billing.callbacks.BillingCallbacks;

import analytics.EventTracker;
import app.http.HttpResponse;
import com.grack.nanojson.JsonObject;
import app.support.ConfigParser;
import app.utils.PurchasePrefs;
import app.support.StringUtils;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PurchaseManager implements BillingCallbacks {
    public static String currentProduct;
    public static BillingManager billingHelper;
    public boolean hasPurchased;
    public static List<ConfigFlusher> listeners;
    public int pendingQueries;
    public String referrer;
    public List<u12ee_2> productDetailsList;
    public List<u12ee_2> subscriptionDetailsList;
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

    public BillingManager getBillingHelper() {
        if (billingHelper == null) {
            initBillingHelper();
        }
        return billingHelper;
    }

    public void processPurchases(@NonNull com.android.billingclient.api.u115b_2 billingResult, List<Purchase> purchasesList) {
        if (purchasesList != null) {
            if (purchasesList.size() > 0) {
                for (Purchase purchase : purchasesList) {
                    Log.i("purcharse", "PurcharseManager processPurchases purcharse state : " + purchase.Ԫ());
                    Log.i("purcharse", "PurcharseManager processPurchases OriginalJson : " + purchase.ᐔ);
                    if (purchase.Ԫ() == 1) {
                        String orderId = purchase.ඪ.optString("orderId");
                        if (TextUtils.isEmpty(orderId)) {
                            orderId = null;
                        }
                        Log.i("purcharse", "PurcharseManager processPurchases orderId : " + orderId);
                        PurchasePrefs.setPurchaseVip(true);
                        this.hasPurchased = true;
                        PurchasePrefs.setPurchaseTime(purchase.ඪ.optLong("purchaseTime"));
                        BillingManager billingManager = getBillingHelper();
                        if (billingManager.isInitialized() && billingManager.isReady()) {
                            int errorCode = billingResult.ᐔ;
                            if (errorCode == 0) {
                                for (Purchase purchaseTemp : purchasesList) {
                                    if (billingManager.isInitialized() && billingManager.isReady()) {
                                        if (purchaseTemp != null && purchaseTemp.Ԫ() == 1 && !purchaseTemp.ඪ.optBoolean("acknowledged", true)) {
                                            com.android.billingclient.api.udaa_2 client = billingManager.billingClient;
                                            String token = purchaseTemp.ඪ();
                                            if (token == null) {
                                                throw new IllegalArgumentException("Purchase token must be set");
                                            }
                                            com.android.billingclient.api.u1414_2 builder = new com.android.billingclient.api.u1414_2();
                                            builder.ᐔ = token;
                                            com.android.billingclient.api.u1414_2 params = builder;
                                            com.android.billingclient.api.u52a_2 onConsumeResponseListener = billingManager.acknowledgeListener;
                                            com.android.billingclient.api.u2a8_2 clientImpl = (com.android.billingclient.api.u2a8_2) client;
                                            if (!clientImpl.ᘚ()) {
                                                com.android.billingclient.api.u115b_2 disconnectedResult = u1230_2.ϝ;
                                                com.android.billingclient.api.u1238_2.Ԫ(2, 3, disconnectedResult, clientImpl, onConsumeResponseListener, disconnectedResult);
                                            } else if (TextUtils.isEmpty(params.ᐔ)) {
                                                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                                                com.android.billingclient.api.u115b_2 invalidTokenResult = u1230_2.ᏽ;
                                                com.android.billingclient.api.u1238_2.Ԫ(26, 3, invalidTokenResult, clientImpl, onConsumeResponseListener, invalidTokenResult);
                                            } else if (!clientImpl.ബ) {
                                                com.android.billingclient.api.u115b_2 unsupportedResult = u1230_2.Ԫ;
                                                com.android.billingclient.api.u1238_2.Ԫ(27, 3, unsupportedResult, clientImpl, onConsumeResponseListener, unsupportedResult);
                                            } else if (clientImpl.ᚾ(new uca8_2(clientImpl, params, onConsumeResponseListener), 30000L, new u110e_2(clientImpl, onConsumeResponseListener, 1), clientImpl.ર()) == null) {
                                                com.android.billingclient.api.u115b_2 failedResult = clientImpl.ᄎ();
                                                com.android.billingclient.api.u1238_2.Ԫ(25, 3, failedResult, clientImpl, onConsumeResponseListener, failedResult);
                                            }
                                        }
                                    } else {
                                        billingManager.startConnection();
                                    }
                                }
                            }
                        } else {
                            billingManager.startConnection();
                        }
                        for (String productId : purchase.ᐔ()) {
                            PurchasePrefs.setPurchaseChannel(productId);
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
                                    HttpResponse httpResponse = (HttpResponse) response;
                                    if (httpResponse != null && httpResponse.statusCode == 200) {
                                        try {
                                            String string = httpResponse.body.string();
                                            if (!StringUtils.isNullOrEmpty(string)) {
                                                Log.i("purcharse", "reportPurcharse response body = " + string);
                                                JsonObject parse = ConfigParser.parse(string);
                                                if (ConfigParser.getValue(parse, "entity.ok", Boolean.class).booleanValue()) {
                                                    Long valueOf = ConfigParser.getValue(parse, "entity.expires_date_ms", Number.class).longValue();
                                                    Log.i("purcharse", "reportPurcharse expireTime = " + valueOf);
                                                    if (valueOf.longValue() != 0) {
                                                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                                        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_purcharse_expiretime", simpleDateFormat.format(new Date(valueOf.longValue()))).commit();
                                                    }
                                                } else if (!productId.contains("permanent")) {
                                                    PurchasePrefs.setPurchaseTime(0);
                                                    PurchasePrefs.setPurchaseChannel("");
                                                    PurchasePrefs.setPurchaseVip(false);
                                                    PurchaseManager.this.hasPurchased = false;
                                                }
                                            }
                                        } catch (Exception e) {
                                            Log.i("purcharse", "PurcharseManager checkoutPurcharse error : " + e.getMessage());
                                        }
                                    }
                                    for (ConfigFlusher purchasemanagerlistener : PurchaseManager.listeners) {
                                        purchasemanagerlistener.flush();
                                    }
                                }
                            };

                            Objects.requireNonNull(purchaseSession);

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
            this.pendingQueries--;
            if (!PurchasePrefs.getPurchaseChannel().contains("permanent") && this.pendingQueries == 0) {
                PurchasePrefs.setPurchaseTime(0);
                PurchasePrefs.setPurchaseChannel("");
                PurchasePrefs.setPurchaseVip(false);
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
    public void onQueryPurchasesResponse(@NonNull com.android.billingclient.api.u115b_2 billingResult, @NonNull List<Purchase> list) {
        int responseCode = billingResult.ᐔ;
        String debugMessage = billingResult.Ԫ;
        Log.i("purcharse", String.format("PurcharseManager onQueryPurchasesResponse: %s %s", Integer.valueOf(responseCode), debugMessage));
        if (responseCode == 0) {
            processPurchases(billingResult, list);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull com.android.billingclient.api.u115b_2 billingResult) {
        Log.i("purcharse", "PurcharseManager onAcknowledgePurchaseResponse: " + billingResult.ᐔ + " " + billingResult.Ԫ);
        if (!StringUtils.isNullOrEmpty(currentProduct)) {
            Log.i("purcharse", "PurcharseManager onAcknowledgePurchaseResponse currentProduct = " + currentProduct);
            String str = currentProduct;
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
            EventTracker.getAppEventsLogger().logPurchase(new BigDecimal(d2), Currency.getInstance("USD"), u6d0_2.Ԫ("fb_content", currentProduct));
        }
    }

    public void addListener(ConfigFlusher listener) {
        List<ConfigFlusher> list = listeners;
        if (list != null && !list.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onProductDetailsResponse(@NonNull com.android.billingclient.api.u115b_2 billingResult, @NonNull List<u12ee_2> list) {
        boolean z;
        if (billingResult == null) {
            Log.i("purcharse", "PurcharseManager onProductDetailsResponse: null BillingResult");
            return;
        }
        int responseCode = billingResult.ᐔ;
        String debugMessage = billingResult.Ԫ;
        Log.i("purcharse", "PurcharseManager onProductDetailsResponse: " + responseCode + " " + debugMessage);
        if (responseCode == 0) {
            if (list != null) {
                for (u12ee_2 productDetails : list) {
                    Log.i("purcharse", "PurcharseManager onProductDetailsResponse: " + productDetails.ඪ);
                    Iterator<u12ee_2> iterator = this.productDetailsList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            z = false;
                            break;
                        } else if (productDetails.ඪ.equals(iterator.next().ඪ)) {
                            z = true;
                            break;
                        }
                    }
                    if (!z && ProductCatalog.getInstance().getCurrentProductList().contains(productDetails.ඪ)) {
                        this.productDetailsList.add(productDetails);
                    }
                    boolean add = false;
                    Iterator<u12ee_2> iterator2 = this.subscriptionDetailsList.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            break;
                        } else if (productDetails.ඪ.equals(iterator2.next().ඪ)) {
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

    public void removeListener(ConfigFlusher listener) {
        List<ConfigFlusher> list = listeners;
        if (list != null && list.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void initBillingHelper() {
        BillingManager billingManager;
        synchronized (BillingManager.class) {
            billingManager = new BillingManager(this);
        }
        billingHelper = billingManager;
    }

    @Override
    public void onPurchasesUpdated(@NonNull com.android.billingclient.api.u115b_2 billingResult, @Nullable List<Purchase> list) {
        if (billingResult == null) {
            Log.i("purcharse", "PurcharseManager onPurchasesUpdated: null BillingResult");
            return;
        }
        int responseCode = billingResult.ᐔ;
        String debugMessage = billingResult.Ԫ;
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

    public void queryPurchases() {
        this.pendingQueries = 0;
        Log.i("purcharse", "PurcharseManager querySubscriptionPurcharse");
        if (ProductCatalog.getInstance().getSubsProducts().size() > 0) {
            u9a2_2.u1414_2 subsBuilder = new u9a2_2.u1414_2();
            subsBuilder.ᐔ = "subs";
            u9a2_2 subsParams = new u9a2_2(subsBuilder);
            this.pendingQueries++;
            getBillingHelper().queryPurchasesAsync(subsParams);
        }
        Log.i("purcharse", "PurcharseManager queryInAppPurcharse");
        if (ProductCatalog.getInstance().getInappProducts().size() > 0) {
            u9a2_2.u1414_2 inappBuilder = new u9a2_2.u1414_2();
            inappBuilder.ᐔ = "inapp";
            u9a2_2 inappParams = new u9a2_2(inappBuilder);
            this.pendingQueries++;
            getBillingHelper().queryPurchasesAsync(inappParams);
        }
    }

    // Returns the offer token whose pricing phase has the lowest price amount.
    public String getOfferToken(u12ee_2 skuDetails) {
        int lowerPhasePrice = 2147483647;
        List<u12ee_2.u1238_2> offerDetails = skuDetails.ᅛ;
        String result = "";
        if (offerDetails != null) {
            for (u12ee_2.u1238_2 offer : offerDetails) {
                Log.i("purcharse", "getOffToken offerToken : " + offer.ᐔ);
                for (u12ee_2.u52a_2 phase : (List<u12ee_2.u52a_2>) offer.Ԫ.ᐔ) {
                    Log.i("purcharse", "getOffToken priceAmount：" + phase.Ԫ + "offerToken : " + offer.ᐔ);
                    if (phase.Ԫ < lowerPhasePrice) {
                        lowerPhasePrice = (int) phase.Ԫ;
                        result = offer.ᐔ;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void onBillingSetupFinished(@NonNull com.android.billingclient.api.u115b_2 billingResult) {
        com.android.billingclient.api.u115b_2 result = billingResult;
        int responseCode = result.ᐔ;
        String debugMessage = result.Ԫ;
        Log.i("purcharse", "PurcharseManager onBillingSetupFinished: " + responseCode + " " + debugMessage);
        this.productDetailsList.clear();
        this.subscriptionDetailsList.clear();
        Log.i("purcharse", "PurcharseManager querySubcripteProductDetails");
        if (ProductCatalog.getInstance().getSubsProducts().size() > 0) {
            u1465_2.u1414_2 builder = new u1465_2.u1414_2();
            builder.ᐔ(ProductCatalog.getInstance().getSubsProducts());
            u1465_2 subsParams = new u1465_2(builder);
            getBillingHelper().queryProductDetailsAsync(subsParams);
        }
        Log.i("purcharse", "PurcharseManager queryInAppProductDetails");
        if (ProductCatalog.getInstance().getInappProducts().size() > 0) {
            u1465_2.u1414_2 builder2 = new u1465_2.u1414_2();
            builder2.ᐔ(ProductCatalog.getInstance().getInappProducts());
            u1465_2 inappParams = new u1465_2(builder2);
            getBillingHelper().queryProductDetailsAsync(inappParams);
        }
        queryPurchases();
    }
}
