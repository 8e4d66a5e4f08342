/*
 * Checks the foreground notification of LocalService against PlayManager: the test clears
 * PlayManager, the database controller and the default preferences, opens MainActivity, creates
 * the service and reads its last foreground notification. press fires a notification action found
 * by its title and idles the main looper so the action is handled before the next assertion, and
 * title reads the notification's EXTRA_TITLE. After every press the notification is read again
 * through shown, so each check sees the one the service posted last.
 */
package music.tzh.zzyy.weezer.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.preference.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import music.store.MusicDbController;
import music.weezer.ui.MainActivity;
import stubs.musicapi.MusicApiServer;

/** The player notification of the background service: it shows the song, and its buttons drive the player. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackNotificationTest {
    private MusicApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /**
     * Reads the notification most recently passed to startForeground, which is why each press is
     * followed by a fresh call rather than reusing an old Notification.
     */
    private static Notification shown(LocalService service) {
        return shadowOf(service).getLastForegroundNotification();
    }

    private static void press(Notification notification, String title) throws Exception {
        for (Notification.Action action : notification.actions) {
            // action.title is a CharSequence, so contentEquals compares its characters rather than
            // object identity.
            if (title.contentEquals(action.title)) {
                action.actionIntent.send();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // A missing action fails the test at once instead of letting a later assertion fail for an
        // unrelated reason.
        throw new AssertionError("no action " + title);
    }

    private static String title(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void theNotificationShowsTheSongAndItsButtonsDriveThePlayer() throws Exception {
        // Releases a player left by an earlier test before the singleton is cleared, so it does
        // not keep running beside the new one.
        if (PlayManager.instance != null) {
            PlayManager.instance.getPlayer().release();
        }
        MusicDbController.instance = null;
        PlayManager.instance = null;
        // Cleared so stored playback state from an earlier test does not change which song comes
        // up first.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().clear().commit();
        // the activity starts the service, which the system creates
        Robolectric.buildActivity(MainActivity.class).setup();
        LocalService service = Robolectric.buildService(LocalService.class).create().get();
        PlayManager player = PlayManager.getInstance();
        // The notification's title must be the song PlayManager treats as current.
        assertEquals(player.currentMusic.getTitle(), title(shown(service)));

        press(shown(service), "play_pause");
        assertTrue(player.playing);
        // next must move to playlist index 1 and update the notification; prev then brings the
        // title back to index 0.
        press(shown(service), "next");
        assertEquals(player.playlist.get(1).getTitle(), player.currentMusic.getTitle());
        assertEquals(player.currentMusic.getTitle(), title(shown(service)));
        press(shown(service), "prev");
        assertEquals(player.playlist.get(0).getTitle(), title(shown(service)));
        // like must write the current song into the database's likes.
        press(shown(service), "like");
        assertNotNull(MusicDbController.getInstance().findLike(player.currentMusic));
        // The second play_pause press must pause what the first one started.
        press(shown(service), "play_pause");
        assertFalse(player.playing);
    }
}
