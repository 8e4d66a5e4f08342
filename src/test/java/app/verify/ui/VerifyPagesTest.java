/*
 * Drives VerifyActivity under Robolectric to the offline, premium and settings pages through its
 * header icons, and to the player sheet through the play bar. It checks what each page shows and
 * what its buttons do. Audio comes from VerifyActivityTest's fake MediaStore provider with read
 * permissions granted, and Rx schedulers run on the calling thread. Billing singletons are cleared
 * before each test and test products after it. Each step that posts work idles the main looper
 * before its result is checked.
 */
package app.verify.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.billing.ProductCatalog;
import app.billing.PurchaseManager;
import app.dialog.PlayManager;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.verify.VerifyActivity;
import music.tzh.zzyy.weezer.verify.VerifyActivityTest;

/** The on-device UI's pages: offline songs, the player sheet, premium and settings. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPagesTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Registers the fake provider under the MediaStore authority, so the activity's audio
        // queries read its rows.
        Robolectric.setupContentProvider(VerifyActivityTest.FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        // billing state lives in static fields, which outlive one test in this JVM
        PurchaseManager.instance = null;
        PurchaseManager.billingHelper = null;
        ProductCatalog.instance = null;
    }

    @After
    public void tearDown() {
        // Called with no products, this empties the test products that
        // premiumPageShowsTheProductsTheStoreOffers gives the BillingClient.
        BillingClient.setTestProducts();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private static VerifyActivity start() {
        // setup() takes the activity through create, start and resume; idling then lets posted
        // loads finish before any view is read.
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Returns the view of the fragment added under the given tag after its header icon is clicked;
     * an unknown tag makes findFragmentByTag return null and getView throw.
     */
    private static View open(VerifyActivity activity, int headerIcon, String tag) {
        activity.findViewById(headerIcon).performClick();
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Depth-first search that returns the first TextView whose text contains the string, or null;
     * for example "$4.99" matches any label containing that price.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void layout(View view) {
        // A RecyclerView creates row views only during layout, so views get an exact 1080 by 1920
        // measure and layout before their rows are searched.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void offlinePageListsDownloadedSongsAndPlaysThem() {
        // a finished download, stored as DownloadService stores one
        MusicDbController.getInstance().downloadInfoDao.insert(new DownloadInfo(null, 0L, "dl-1", "Downloaded Song",
                "Artist D", "", 0L, "/data/music_cache/dl-1", "180000", 1000L, System.currentTimeMillis(), 2, "", 1000L, 100));
        VerifyActivity activity = start();
        View page = open(activity, R.id.header_download, "OfflineFragment");
        layout(page);
        assertNotNull(findText(page.findViewById(R.id.recyclerview), "Downloaded Song"));
        page.findViewById(R.id.play_all).performClick();
        // Play all makes the one downloaded song the current one.
        assertEquals("Downloaded Song", PlayManager.getInstance().currentMusic.getTitle());

        // the menu of an online song gives its more buttons back when it closes, in the player
        activity.findViewById(R.id.play_bar).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment");
        View more = sheet.getDialog().findViewById(R.id.player_more);
        more.performClick();
        // The latest dialog is the menu the click just opened; dismissing it and idling runs its
        // close handling before clickability is checked.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(more.isClickable());

        // and in a song list
        MusicListAdapter adapter = new MusicListAdapter(activity, false);
        // The list is filled directly before the adapter is attached, so the layout below builds
        // the row from it.
        adapter.items.add(PlayManager.getInstance().currentMusic);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        layout(list);
        // The first child is taken as the row of the one song added.
        View row = list.getChildAt(0);
        row.findViewById(R.id.music_more).performClick();
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(row.findViewById(R.id.music_more).isClickable());
        assertTrue(row.isClickable());
    }

    @Test
    public void playBarOpensThePlayerWhosePlayPauseAndNextWork() {
        VerifyActivity activity = start();
        // "Song One" comes from the fake provider; the TextView is climbed to the direct child of
        // the RecyclerView, which is the row that takes clicks.
        View row = findText(activity.getWindow().getDecorView(), "Song One");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        activity.findViewById(R.id.play_bar).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("VerifyPlayControlFragment");
        View player = sheet.getDialog().findViewById(R.id.player_play_pause);
        // The state is read before the click, so the test holds whichever way playback started;
        // the click must flip it without an idle.
        boolean playing = PlayManager.getInstance().playing;
        player.performClick();
        assertNotEquals(playing, PlayManager.getInstance().playing);
        String title = PlayManager.getInstance().currentMusic.getTitle();
        sheet.getDialog().findViewById(R.id.player_next).performClick();
        ShadowLooper.idleMainLooper();
        assertNotEquals(title, PlayManager.getInstance().currentMusic.getTitle());
        // After the next track, the sheet's title must match the new current song.
        assertEquals(PlayManager.getInstance().currentMusic.getTitle(),
                ((TextView) sheet.getDialog().findViewById(R.id.player_title)).getText().toString());
    }

    @Test
    public void premiumPageShowsTheProductsTheStoreOffers() throws Exception {
        // A subscription ProductDetails JSON with one offer and one pricing phase; String.format
        // fills the product id, the price in micros and the formatted price, for example 4990000
        // with "$4.99".
        String sub = "{\"productId\":\"%s\",\"productType\":\"subs\",\"subscriptionOfferDetails\":[{\"offerToken\":\"t\","
                + "\"pricingPhases\":[{\"priceAmountMicros\":%d,\"formattedPrice\":\"%s\",\"priceCurrencyCode\":\"USD\"}]}]}";
        BillingClient.setTestProducts(new ProductDetails(String.format(sub, "weezer_4.99_monthly", 4990000L, "$4.99")),
                new ProductDetails(String.format(sub, "weezer_29.99_yearly", 29990000L, "$29.99")));
        VerifyActivity activity = start();
        View page = open(activity, R.id.header_purcharse, "purcharse_fragment_tag");
        layout(page);
        // isShown is true only when the view and each of its ancestors are visible.
        assertTrue(page.findViewById(R.id.main_content).isShown());
        assertNotNull(findText(page.findViewById(R.id.pucharse_recycle), "$4.99"));
        assertNotNull(findText(page.findViewById(R.id.pucharse_recycle), "$29.99"));
    }

    @Test
    public void premiumPageWithoutProductsOffersRetry() {
        // No test products are set here, so the page starts on its network layout with a retry
        // button.
        VerifyActivity activity = start();
        View page = open(activity, R.id.header_purcharse, "purcharse_fragment_tag");
        View network = page.findViewById(R.id.network_layout);
        assertTrue(network.isShown());
        network.findViewById(R.id.retry).performClick();
        ShadowLooper.idleMainLooper();
        // the purchases are asked for again, and the page shows its offer once they come
        assertFalse(network.isShown());
        assertTrue(page.findViewById(R.id.purcharse_layout).isShown());
    }

    @Test
    public void settingsRowsOpenTheirPages() {
        VerifyActivity activity = start();
        View page = open(activity, R.id.header_setting, "VerifySettingFragment");
        // Parallel arrays: the row at index i must open a VIEW intent on the URL string at the
        // same index.
        int[] rows = {R.id.user_protocal, R.id.privacy_policy, R.id.feedback};
        int[] links = {R.string.user_agreement_url, R.string.privacy_policy_url, R.string.feedback_url};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // its own click started.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(activity.getString(links[i]), opened.getDataString());
        }
    }
}
