/*
 * Checks that SplashActi moves on once its splash time is over: the ModeServer's URL goes into
 * weezer.mode.base for the test and is cleared afterwards. The test launches with a link extra,
 * advances the main looper by SPLASH_DURATION, then expects VerifyActivity to be the next started
 * activity with the same extra, a full progress bar and the splash finishing.
 */
package music.tzh.zzyy.weezer.ui.acti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.concurrent.TimeUnit;

import app.support.AppPrefs;
import stubs.modeserver.ModeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActiTest {
    private ModeServer modeServer;

    @Before
    public void startModeServer() throws Exception {
        modeServer = new ModeServer(0).start();
        System.setProperty("weezer.mode.base", modeServer.getBaseUrl());
    }

    @After
    public void stopModeServer() {
        System.clearProperty("weezer.mode.base");
        modeServer.stop();
    }

    @Test
    public void opensVerifyActivityWithTheLaunchExtrasOnceTheSplashEnds() {
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), SplashActi.class).putExtra("link", "/library");
        SplashActi activity = Robolectric.buildActivity(SplashActi.class, launch).setup().get();
        // Launching the activity counts as the first install start in this fresh Robolectric
        // application.
        assertEquals(1, AppPrefs.getInstallCount());
        // no open ad fills here, so the splash moves on once its progress bar is full
        ShadowLooper.idleMainLooper(SplashActi.SPLASH_DURATION, TimeUnit.MILLISECONDS);

        // Taken from the activity's shadow, which records started intents without launching them.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("music.tzh.zzyy.weezer.verify.VerifyActivity", next.getComponent().getClassName());
        assertEquals("/library", next.getStringExtra("link"));
        assertEquals(100, activity.progressBar.getProgress());
        assertTrue(activity.isFinishing());
    }
}
