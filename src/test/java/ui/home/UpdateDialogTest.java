/*
 * Checks that when remote config sets update_window to "1" and gives a link, the main activity
 * shows an update dialog whose upgrade button starts a view intent for that link. Setup and
 * teardown run a music API server for the home page. Teardown also sets the update values back to
 * "0" and empty.
 */
package ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.weezerlite.and.R;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.remoteconfig.RemoteConfigManager;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;

/** The home page's update dialog, as remote config asks for it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.weezerlite.and";
    private MusicApiServer music;

    @Before
    public void setUp() throws Exception {
        music = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", music.getBaseUrl());
    }

    @After
    public void tearDown() {
        setConfig("0", "");
        System.clearProperty("weezer.youtube.base");
        music.stop();
    }

    /**
     * Both values go in as remote config defaults, and this is called before the activity is
     * built, so the home page finds them when it starts.
     */
    private static void setConfig(String window, String link) {
        Map<String, Object> values = new HashMap<>();
        values.put("update_window", window);
        values.put("update_link", link);
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(values);
    }

    @Test
    public void updateWindowShowsTheDialogWhoseButtonOpensTheLink() {
        setConfig("1", LINK);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog is already showing once setup ends, with no tap needed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.upgrade).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(LINK, opened.getDataString());
    }
}
