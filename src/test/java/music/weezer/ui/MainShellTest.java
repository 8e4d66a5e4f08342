/*
 * Checks switching between the Home and Library tabs with their tab icons, and the play bar's
 * play/pause and next buttons. The buttons are checked against the PlayManager singleton and
 * against the bar's own title and icon. icon() reads the resource an ImageView's drawable was
 * created from through Robolectric's shadow, so the icon checks compare resource ids. tap() clicks
 * a view by id and idles the main looper, so the click's effects have landed before each assert.
 */
package music.weezer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import stubs.musicapi.MusicApiServer;

/** The online UI's shell: the Home tab beside Library, and the play bar's play/pause and next buttons. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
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

    private static int icon(MainActivity activity, int id) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so the asserts
        // compare ids rather than drawable objects.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void homeTabComesBackFromLibraryAndPlayBarButtonsDriveThePlayer() {
        MainActivity activity = ScreenDriver.startMainActivity();
        // Both lists are looked up once, before any switch, and reused, so isShown is asked of the
        // same view instances after each tab change.
        View home = activity.findViewById(R.id.home_recycle);
        View library = activity.findViewById(R.id.new_playlist_recyclerview);
        tap(activity, R.id.ic_home_library);
        assertFalse(home.isShown());
        tap(activity, R.id.ic_home_home);
        assertTrue(home.isShown());
        assertFalse(library.isShown());
        assertEquals(R.mipmap.tabbar_icon_home_selected, icon(activity, R.id.ic_home_home));
        assertEquals(R.mipmap.tabbar_icon_library_normal, icon(activity, R.id.ic_home_library));

        PlayManager player = PlayManager.getInstance();
        TextView title = activity.findViewById(R.id.play_bar).findViewById(R.id.music_title);
        // The bar starts on the first song in the queue. The queue must therefore already hold at
        // least two songs when ScreenDriver starts the activity.
        assertEquals(player.playlist.get(0).getTitle(), title.getText().toString());
        tap(activity, R.id.music_play_pause);
        assertTrue(player.playing);
        assertEquals(R.mipmap.ic_pause_normal, icon(activity, R.id.music_play_pause));
        // Next must move both the bar's title and currentMusic to queue index 1.
        tap(activity, R.id.music_next);
        assertEquals(player.playlist.get(1).getTitle(), title.getText().toString());
        assertEquals(player.playlist.get(1), player.currentMusic);
        // A second press pauses playback, and the button returns to the play icon.
        tap(activity, R.id.music_play_pause);
        assertFalse(player.playing);
        assertEquals(R.mipmap.ic_play_normal, icon(activity, R.id.music_play_pause));
    }
}
