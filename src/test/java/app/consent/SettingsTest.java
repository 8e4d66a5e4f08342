/*
 * Robolectric tests that start MainActivity against a local music API server, open the settings
 * page through openSettings and drive its rows. openSettings taps the library tab and then each
 * PlaylistFragment's header, draining the main looper after each step, and looks the page up by
 * its fragment tag. The tests cover the link rows and cache clearing, a reward ad that fails to
 * load, and a dialog reached by tapping the version six times.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.grack.nanojson.JsonObject;
import com.weezerlite.and.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.ads.AdConfig;
import app.remoteconfig.RemoteConfigManager;
import app.support.AppPrefs;
import app.support.ConfigParser;
import cache.CacheDirs;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;
import ui.playlist.PlaylistFragment;

/** The full UI's settings page, opened from the library's gear. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MusicApiServer music;

    /**
     * Each test builds its activity after this runs, so the API base already points at the server.
     */
    @Before
    public void startServer() throws Exception {
        music = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", music.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        music.stop();
    }

    private static View openSettings(MainActivity activity) {
        activity.findViewById(R.id.ic_home_library).performClick();
        ShadowLooper.idleMainLooper();
        // If no PlaylistFragment is found, no settings fragment is added, and the lookup below
        // returns null and throws a NullPointerException on getView.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PlaylistFragment) {
                fragment.getView().findViewById(R.id.header_layout).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentByTag("setting_fragment_tag").getView();
    }

    @Test
    public void rowsOpenTheirPagesAndClearCacheEmptiesTheCache() throws Exception {
        // The file is written before the activity starts, so the clear-cache dialog counts its
        // 2048 bytes, which it shows as 2.0K (2048 / 1024).
        File cached = new File(CacheDirs.getCacheDir(), "song.m4a");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openSettings(activity);
        assertEquals("V1.9.0", ((TextView) page.findViewById(R.id.version_name)).getText().toString());
        // rows and links are parallel arrays: the row at each index must start an ACTION_VIEW
        // intent for the URL string at the same index.
        int[] rows = {R.id.user_protocal, R.id.privacy_policy, R.id.feedback};
        int[] links = {R.string.user_agreement_url, R.string.privacy_policy_url, R.string.feedback_url};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass of
            // the loop sees only its own row's intent.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals(activity.getString(links[i]), opened.getDataString());
        }

        page.findViewById(R.id.clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(sg.bigo.ads.R.id.title)).getText().toString().contains("2.0K"));
        // The checks come after a looper drain, so any work the confirm click posts has already
        // run when they execute.
        dialog.findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(cached.exists());
        assertFalse(dialog.isShowing());
        assertEquals("0.0K", ((TextView) page.findViewById(R.id.cache_size)).getText().toString());
    }

    @Test
    public void aRewardAdThatFailsToLoadSaysSoAndGrantsNothing() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openSettings(activity);
        // The count is read before the attempt, because a failed load must leave it unchanged.
        int count = AppPrefs.getWatchRewardCount();
        // one MAX source, which has no ad to give
        JsonObject stored = AdConfig.getInstance().remoteConfig;
        // The config is restored in finally so that the single rewarded source stays in place even
        // when a click throws.
        AdConfig.getInstance().remoteConfig = ConfigParser.parse(
                "{\"mixIVSetting\":[{\"adsource\":\"max\",\"adtype\":\"rewarded\",\"placementid\":\"unit\"}]}");
        try {
            page.findViewById(R.id.btn_wartch_rewardad).performClick();
            // The first tap opens a dialog, and its confirm button starts the ad load.
            ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
            ShadowLooper.idleMainLooper();
        } finally {
            AdConfig.getInstance().remoteConfig = stored;
        }
        assertEquals(activity.getString(R.string.watch_reward_fail), ShadowToast.getTextOfLatestToast());
        assertEquals(count, AppPrefs.getWatchRewardCount());
    }

    @Test
    public void sixTapsOnTheVersionShowTheAdConfigDialog() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View page = openSettings(activity);
        View version = page.findViewById(R.id.version_info);
        Dialog before = ShadowDialog.getLatestDialog();
        // Five taps must not open any dialog, so the latest dialog stays the one from before.
        for (int i = 0; i < 5; i++) {
            version.performClick();
        }
        assertSame(before, ShadowDialog.getLatestDialog());
        // The sixth tap opens a new dialog whose title is RemoteConfigManager's adSourceLabel.
        version.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotSame(before, dialog);
        assertEquals(RemoteConfigManager.getInstance().adSourceLabel,
                ((TextView) dialog.findViewById(sg.bigo.ads.R.id.title)).getText().toString());
    }
}
