/*
 * Robolectric test showing that a purchase makes the user premium only after a local receipt
 * server confirms its token. The test gives MainApplication the Robolectric application as its
 * base context and runs Rx io and main work on the trampoline, so verification finishes inside
 * each looper drain. It also points the receipt base property at the server and clears the
 * PurchaseManager and ProductCatalog singletons before setup. tearDown stops the server, clears
 * the property, empties the "subs" test purchases and resets the Rx plugins.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.manager.AppManager;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.tzh.zzyy.weezer.MainApplication;
import stubs.receipts.ReceiptServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private ReceiptServer receipts;

    @After
    public void tearDown() {
        receipts.stop();
        System.clearProperty("weezer.receipt.base");
        // Called with the type alone, it leaves "subs" with no test purchases, so the next test
        // starts from an account that holds nothing.
        BillingClient.setTestPurchases("subs");
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void onlyAVerifiedPurchaseMakesTheUserPremium() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MainApplication.getContext() serves the billing code; its onCreate is not run
        MainApplication.instance = new MainApplication();
        // attachBaseContext is protected on ContextWrapper, so it is called through reflection to
        // give MainApplication.instance the Robolectric application as its base.
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(MainApplication.instance, app);
        // the receipt check runs on the io scheduler; run it in place
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // as RemoteConfigFetchListener stores the purchase config
        prefs.edit().putString("sp_purcharse_config",
                "{\"current_purduct\":\"vip_4.99_monthly\",\"all_purduct\":\"vip_4.99_monthly\"}").commit();
        // The stored expire time is expected to be this millisecond value formatted as yyyy-MM-dd
        // in the default time zone.
        long expires = 1900000000000L;
        // The server is started before its base URL is copied into the system property the billing
        // code reads.
        receipts = new ReceiptServer(0).start();
        receipts.registerToken("token-1", "vip_4.99_monthly", expires);
        System.setProperty("weezer.receipt.base", receipts.getBaseUrl());

        // Clearing these statics makes getInstance below build a fresh manager and helper rather
        // than reuse ones left over from an earlier test.
        PurchaseManager.instance = null;
        PurchaseManager.billingHelper = null;
        ProductCatalog.instance = null;

        // Setup connects and finds no purchase: the user stays unpaid
        PurchaseManager manager = PurchaseManager.getInstance();
        manager.getBillingHelper();
        // Draining the main looper lets the billing connection and its purchase query complete
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manager.hasPurchased);
        assertFalse(prefs.getBoolean("sp_purcharse_vip", false));

        // The account now holds a purchase the receipt server knows; a restore finds it
        Purchase purchase = new Purchase("{\"productIds\":[\"vip_4.99_monthly\"],\"purchaseToken\":\"token-1\","
                + "\"purchaseState\":1,\"purchaseTime\":1700000000000,\"acknowledged\":false}", "");
        BillingClient.setTestPurchases("subs", purchase);
        AppManager.restorePurchases(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.hasPurchased);
        assertTrue(purchase.isAcknowledged());
        assertTrue(prefs.getBoolean("sp_purcharse_vip", false));
        assertEquals("vip_4.99_monthly", prefs.getString("sp_purcharse_duct", ""));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(expires)),
                prefs.getString("sp_purcharse_expiretime", ""));

        // A purchase whose token the server does not know is taken back
        BillingClient.setTestPurchases("subs", new Purchase("{\"productIds\":[\"vip_4.99_monthly\"],"
                + "\"purchaseToken\":\"forged\",\"purchaseState\":1}", ""));
        AppManager.restorePurchases(app);
        shadowOf(Looper.getMainLooper()).idle();
        // The premium state set by the earlier restore is withdrawn both in memory and in
        // preferences.
        assertFalse(manager.hasPurchased);
        assertFalse(prefs.getBoolean("sp_purcharse_vip", false));
    }
}
