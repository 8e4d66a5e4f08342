/*
 * Tests the premium page against the billing library's test hooks and a local receipt server. It
 * covers opening the page from the home header, buying a plan, retrying when no products load,
 * restoring a paid plan and opening subscription management. Setup starts a music API server and a
 * receipt server and points the app at both. It also makes RxJava's io and main-thread schedulers
 * run work in place, clears the static billing singletons and offers three subscriptions. Teardown
 * resets each of these. The static helpers build products and purchases from JSON, open the page
 * and find a list row by its text.
 */
package purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;
import stubs.receipts.ReceiptServer;

/** The full UI's premium page: opened from the home header, buying, restoring, managing. */
@RunWith(RobolectricTestRunner.class)
public class PremiumPageTest {
    private MusicApiServer music;
    private ReceiptServer receipts;

    @Before
    public void setUp() throws Exception {
        music = new MusicApiServer(0).start();
        receipts = new ReceiptServer(0).start();
        System.setProperty("weezer.youtube.base", music.getBaseUrl());
        System.setProperty("weezer.receipt.base", receipts.getBaseUrl());
        // the receipt check runs on the io scheduler; run it in place
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // billing state lives in static fields, which outlive one test in this JVM
        PurchaseManager.instance = null;
        PurchaseManager.billingHelper = null;
        ProductCatalog.instance = null;
        // the store offers the remote-config defaults' subscriptions
        BillingClient.setTestProducts(sub("weezer_2.99_weekly", 2990000L), sub("weezer_4.99_monthly", 4990000L),
                sub("weezer_29.99_yearly", 29990000L));
    }

    @After
    public void tearDown() {
        // Empties the offered products and the subscription purchases, so one test's store
        // contents do not reach the next test.
        BillingClient.setTestProducts();
        BillingClient.setTestPurchases("subs");
        System.clearProperty("weezer.youtube.base");
        System.clearProperty("weezer.receipt.base");
        music.stop();
        receipts.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Builds a subscription's details from JSON with a single offer and a single pricing phase;
     * the formatted price is micros divided by a million, so 4990000 gives "$4.99", which row
     * later matches.
     */
    static ProductDetails sub(String id, long micros) throws Exception {
        return new ProductDetails("{\"productId\":\"" + id + "\",\"productType\":\"subs\",\"subscriptionOfferDetails\":"
                + "[{\"offerToken\":\"offer-" + id + "\",\"pricingPhases\":[{\"priceAmountMicros\":" + micros
                + ",\"formattedPrice\":\"$" + micros / 1000000.0 + "\",\"priceCurrencyCode\":\"USD\"}]}]}");
    }

    /**
     * Builds a purchase of a single product id carrying the given token, marked not acknowledged.
     */
    static Purchase purchase(String id, String token) throws Exception {
        return new Purchase("{\"productIds\":[\"" + id + "\"],\"purchaseToken\":\"" + token
                + "\",\"purchaseState\":1,\"purchaseTime\":1700000000000,\"acknowledged\":false}", "");
    }

    /** Opens the premium page from the home header's premium icon. */
    static View openPremiumPage(MainActivity activity) {
        // Idles first so that pending home-page work has run before the header icon is clicked.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.header_purcharse).performClick();
        ShadowLooper.idleMainLooper();
        // Fails with a NullPointerException if the click did not add the page's fragment.
        return activity.getSupportFragmentManager().findFragmentByTag("purcharse_fragment_tag").getView();
    }

    /**
     * Measures and lays out the list at 1080 wide and at most 1920 high so its rows exist as
     * children, then returns the first child holding the text; rows beyond that height are never
     * searched, and a miss fails the test.
     */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text);
    }

    static boolean hasText(View view, String text) {
        // Matches a substring, so "4.99" finds a row whose price reads "$4.99".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void headerIconOpensThePageAndContinueBuysTheChosenProduct() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openPremiumPage(activity);
        RecyclerView list = page.findViewById(R.id.pucharse_recycle);
        // One row for each of the three products offered in setup.
        assertEquals(3, list.getAdapter().getItemCount());
        // Selecting the monthly row makes it the product that Continue buys.
        row(list, "4.99").performClick();
        // the store answers unpaid: the flow ends and the user stays unpaid
        page.findViewById(R.id.purcharse_continue).performClick();
        ShadowLooper.idleMainLooper();
        // With no test purchase set, the user is still unpaid after the flow.
        assertFalse(PurchaseManager.getInstance().hasPurchased);

        // the account now pays for the monthly plan, and the receipt server knows the token
        receipts.registerToken("token-1", "weezer_4.99_monthly", 1900000000000L);
        // The purchase carries the same token that the receipt server registered, so the receipt
        // check can succeed.
        BillingClient.setTestPurchases("subs", purchase("weezer_4.99_monthly", "token-1"));
        page.findViewById(R.id.purcharse_continue).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PurchaseManager.getInstance().hasPurchased);
        // On success the page swaps its offer layout for the success layout.
        assertTrue(page.findViewById(R.id.subscrbe_success_layout).isShown());
        assertFalse(page.findViewById(R.id.purcharse_layout).isShown());
    }

    @Test
    public void withoutProductsThePageOffersRetry() {
        // Overrides setup's products with none for this test only, so the page cannot load an
        // offer.
        BillingClient.setTestProducts();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openPremiumPage(activity);
        View network = page.findViewById(R.id.network_layout);
        // With no products the page shows its network layout rather than its loading layout.
        assertTrue(network.isShown());
        assertFalse(page.findViewById(R.id.loading_layout).isShown());
        network.findViewById(R.id.retry).performClick();
        ShadowLooper.idleMainLooper();
        // the purchases are asked for again, and the page shows its offer once they come
        assertFalse(network.isShown());
        assertTrue(page.findViewById(R.id.purcharse_layout).isShown());
    }

    @Test
    public void restoreFindsThePaidPlanAndManageOpensPlaySubscriptions() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openPremiumPage(activity);
        // The token is registered and the matching purchase is set before restore is tapped, so
        // that restore finds and verifies the yearly plan.
        receipts.registerToken("token-2", "weezer_29.99_yearly", 1900000000000L);
        BillingClient.setTestPurchases("subs", purchase("weezer_29.99_yearly", "token-2"));
        page.findViewById(R.id.restore_purcharse).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(PurchaseManager.getInstance().hasPurchased);

        // Once the user has paid, the manage link shows; its click starts a view intent for the
        // subscriptions page of this app's package.
        View manage = page.findViewById(R.id.terms_service_2);
        assertTrue(manage.isShown());
        manage.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/account/subscriptions?package=" + activity.getPackageName(),
                opened.getDataString());
    }
}
