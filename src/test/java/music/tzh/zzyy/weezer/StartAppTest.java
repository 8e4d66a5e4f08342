package music.tzh.zzyy.weezer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.support.AppPrefs;
import app.support.StringUtils;
import music.tzh.zzyy.weezer.ui.acti.SplashActi;
import stubs.events.EventServer;
import stubs.modeserver.ModeServer;
import stubs.musicapi.MusicApiServer;
import stubs.receipts.ReceiptServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command: the app from its launcher activity with the stand-in servers up, followed
 * where it goes, and a screenshot of the last screen in target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a 1080x2340 phone screen
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class StartAppTest {
    private MusicApiServer musicApi;
    private ModeServer modeServer;
    private ReceiptServer receipts;
    private EventServer events;

    @Before
    public void startServers() throws Exception {
        musicApi = new MusicApiServer(0).start();
        modeServer = new ModeServer(0).start();
        receipts = new ReceiptServer(0).start();
        events = new EventServer(0).start();
        System.setProperty("weezer.youtube.base", musicApi.getBaseUrl());
        System.setProperty("weezer.mode.base", modeServer.getBaseUrl());
        System.setProperty("weezer.receipt.base", receipts.getBaseUrl());
        System.setProperty("weezer.events.base", events.getBaseUrl());
        // the mode is kept in static fields, which outlive one test in this JVM
        MainApplication.clockDataLoaded = false;
        MainApplication.isClockMode = true;
    }

    @After
    public void stopServers() {
        System.clearProperty("weezer.youtube.base");
        System.clearProperty("weezer.mode.base");
        System.clearProperty("weezer.receipt.base");
        System.clearProperty("weezer.events.base");
        musicApi.stop();
        modeServer.stop();
        receipts.stop();
        events.stop();
    }

    @Test
    public void startsFromTheSplashAndOpensTheScreenTheModeServerPicks() throws Exception {
        Activity activity = followTheStart();

        // the mode stand-in answers "kaolin" and install count 1 passes organic_user_start_count 0
        assertTrue(MainApplication.clockDataLoaded);
        assertFalse(MainApplication.isClockMode);
        assertEquals("music.weezer.ui.MainActivity", activity.getClass().getName());
        assertFalse(activity.isFinishing());
        // the home feed, from the music stand-in
        RecyclerView feed = waitForTheHomeFeed(activity);
        assertTrue(feed.getAdapter().getItemCount() > 0);
        // the advertising id (from the Play services stand-in) is stored once looked up
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getString("google_ad_id", "").isEmpty());

        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 2340;
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }

        // not blank: text and icons draw many shades, a bare background a few flat colours
        Set<Integer> colours = new HashSet<>();
        int[] row = new int[width];
        for (int y = 0; y < height; y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                colours.add(pixel);
            }
        }
        System.out.println("StartAppTest: " + activity.getClass().getSimpleName() + " drawn in "
                + colours.size() + " colours to " + png.getAbsolutePath());
        assertTrue("blank screenshot", colours.size() > 16);
    }

    @Test
    public void anInstallInClockModeStaysOnTheDeviceMusicScreen() throws Exception {
        modeServer.setClockMode(StringUtils.md5(AppPrefs.getInstallId()), true);
        Activity activity = followTheStart();

        assertTrue(MainApplication.clockDataLoaded);
        assertTrue(MainApplication.isClockMode);
        assertEquals("music.tzh.zzyy.weezer.verify.VerifyActivity", activity.getClass().getName());
        assertFalse(activity.isFinishing());
    }

    // Starts the launcher, lets the mode request settle and follows each activity it opens.
    private static Activity followTheStart() throws Exception {
        Activity activity = Robolectric.buildActivity(SplashActi.class).setup().get();
        // the mode request runs on an IO thread and answers on the main looper
        waitForTheModeRequest();
        ShadowLooper.idleMainLooper(SplashActi.SPLASH_DURATION, TimeUnit.MILLISECONDS);
        // SplashActi opens VerifyActivity, which moves on to MainActivity when the mode allows it
        for (int hop = 0; hop < 3; hop++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // system screens (the permission request) are not followed
            while (next != null && next.getComponent() == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            waitForTheModeRequest();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return activity;
    }

    // Idles the main looper until the home feed has rows, ten seconds at most.
    private static RecyclerView waitForTheHomeFeed(Activity activity) throws InterruptedException {
        RecyclerView feed = activity.findViewById(R.id.home_recycle);
        for (int i = 0; i < 100 && feed.getAdapter().getItemCount() == 0; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return feed;
    }

    // Idles the main looper until the mode request has settled, ten seconds at most.
    private static void waitForTheModeRequest() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (MainApplication.clockRequesting && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
