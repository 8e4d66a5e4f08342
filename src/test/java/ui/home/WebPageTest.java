/*
 * Checks that an adwin_web_url value in remote config makes the home header show an animated icon
 * and log an analytics exposure event. It also checks that the icon opens a web page for that URL,
 * which hides the bottom navigation until back is pressed. The URL points at the local music API
 * server. Setup and teardown run that server, and teardown sets the URL back to empty.
 */
package ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.weezerlite.and.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.remoteconfig.RemoteConfigManager;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;

/** The "adwin" web page of remote config, opened from the home header's animated icon. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private MusicApiServer music;

    @Before
    public void setUp() throws Exception {
        music = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", music.getBaseUrl());
    }

    @After
    public void tearDown() {
        setAdwinUrl("");
        System.clearProperty("weezer.youtube.base");
        music.stop();
    }

    private static void setAdwinUrl(String url) {
        // The cast to Object makes singletonMap produce a Map of String to Object, the type that
        // setDefaultsAsync takes.
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(Collections.singletonMap("adwin_web_url", (Object) url));
    }

    @Test
    public void adwinUrlShowsTheIconWhichOpensThePage() {
        String url = music.getBaseUrl() + "/game.html";
        setAdwinUrl(url);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        boolean entered = false;
        // Scans the logged analytics lines for an event named game_enter_exp; any single match
        // sets entered.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            entered |= item.msg.startsWith("logEvent game_enter_exp ");
        }
        assertTrue(entered);
        View icon = activity.findViewById(R.id.headerAdwin);
        assertTrue(icon.isShown());
        // A non-null animation shows that the icon was set animating.
        assertNotNull(icon.getAnimation());

        icon.performClick();
        ShadowLooper.idleMainLooper();
        WebFragment page = (WebFragment) activity.getSupportFragmentManager().findFragmentByTag("web_fragment_tag");
        assertTrue(page.webView.isShown());
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // The web page hides the bottom navigation while it shows; back removes the fragment, and
        // the navigation shows again.
        assertFalse(activity.findViewById(R.id.nav_view).isShown());
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("web_fragment_tag"));
        assertTrue(activity.findViewById(R.id.nav_view).isShown());
    }
}
