/*
 * Drives an own playlist through two rounds of adding songs from the liked list, and checks that
 * the second round adds to what the first one added. Setup starts a local music API server, points
 * the app at it through a system property and starts the main activity afresh; teardown clears the
 * property and stops the server. The test creates the playlist through the library's dialog and
 * likes three songs straight in the database. It then goes through the source page and the
 * liked-songs picker twice, ticking rows and tapping Done.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.tap;
import static music.weezer.ui.ScreenDriver.tapInRow;
import static music.weezer.ui.ScreenDriver.waitForText;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.weezerlite.and.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import stubs.musicapi.MusicApiServer;

/** An own playlist's page adds songs in bulk: pick a source, tick its songs, done. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistAddSongsTest {
    private MusicApiServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        // Set before the activity is built, so the app can read this server's base URL when it
        // starts.
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        activity = ScreenDriver.startMainActivity();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    private View page(String tag) {
        // Looks a page up by its fragment tag; if no fragment with that tag has been added yet,
        // getView is called on null and throws, so call this only after the tap that opens the
        // page.
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void likedSongsAreTickedIntoAnOwnPlaylist() throws Exception {
        activity.findViewById(R.id.ic_home_library).performClick();
        activity.findViewById(R.id.add_playlist).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(R.id.dialog_content)).setText("Road trip");
        create.findViewById(R.id.dialog_confirm).performClick();
        // Runs the work posted by the confirm click, so the new playlist's row exists before it is
        // tapped.
        ShadowLooper.idleMainLooper();
        tap(activity.findViewById(R.id.new_playlist_recyclerview), "Road trip");
        View playlist = page("playlist_sub_fragment_tag");
        // songs liked elsewhere while the empty playlist is shown
        MusicDbController.getInstance().addLike(new MusicData("zuM14qHOXHl", "Glasshouse", "Nova Driftwood", "", ""));
        MusicDbController.getInstance().addLike(new MusicData("qUGS4LifvrD", "Gold in the Morning", "Selah Moreau", "", ""));
        MusicDbController.getInstance().addLike(new MusicData("OGORtaUrvPq", "Tin Roof Rain", "Amber Lanterns", "", ""));
        // Lets any main-thread work the likes posted run before the next tap.
        ShadowLooper.idleMainLooper();

        // the empty playlist's own add button
        tap(playlist, "Add songs");
        View sources = page("playlist_add_songs_fragment_tag");
        // The source page fills in its count after it opens, so the test waits for "3 songs" to
        // appear before asserting on the exact count view.
        waitForText(sources, "3 songs");
        assertEquals("3 songs", ((TextView) sources.findViewById(R.id.like_songs_count)).getText().toString());
        tap(sources, "Liked songs");
        View songs = page("playlist_add_songs_sub_fragment_tag");
        // Only two of the three liked songs are ticked here, which leaves the third for the second
        // round.
        tapInRow(songs, "Glasshouse", R.id.audio_add);
        tapInRow(songs, "Gold in the Morning", R.id.audio_add);
        tap(songs, "Done");
        waitForText(playlist, "Glasshouse");
        waitForText(playlist, "Gold in the Morning");

        // then the add row above the songs
        tap(playlist, "Add songs");
        tap(page("playlist_add_songs_fragment_tag"), "Liked songs");
        songs = page("playlist_add_songs_sub_fragment_tag");
        tapInRow(songs, "Tin Roof Rain", R.id.audio_add);
        tap(songs, "Done");

        // All three titles must show after the second Done, which checks that the second round
        // added to the first round's songs instead of replacing them.
        waitForText(playlist, "Glasshouse");
        waitForText(playlist, "Gold in the Morning");
        waitForText(playlist, "Tin Roof Rain");
    }
}
