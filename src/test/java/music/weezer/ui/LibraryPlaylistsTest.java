/*
 * Drives the library tab, the user's own playlists and the song menu through real views, against a
 * MusicApiServer set up before each test. MainActivity starts in @Before, after the server URL has
 * been placed in weezer.youtube.base. library() switches to the library tab and returns its
 * playlist list. createPlaylist() goes through the add dialog, and page() looks up a fragment's
 * view by tag. The tests also reach into the MusicDbController and PlayManager singletons, to seed
 * a liked song and to check the queue and a stored playlist's thumbnail.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.find;
import static music.weezer.ui.ScreenDriver.tap;
import static music.weezer.ui.ScreenDriver.tapInRow;
import static music.weezer.ui.ScreenDriver.waitForText;
import static music.weezer.ui.ScreenDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.dialog.PlayManager;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.tzh.zzyy.weezer.verify.VerifyActivityTest;
import stubs.musicapi.MusicApiServer;

/** The library tab, the user's playlists and the song menu of the online UI, through their own views. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPlaylistsTest {
    private MusicApiServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        // The activity is built after the property is set, so the property is already in place
        // when the activity is created.
        activity = ScreenDriver.startMainActivity();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    /**
     * Dereferences the fragment lookup directly, so it must be called only after the transaction
     * that adds the page has run. Otherwise it throws NullPointerException.
     */
    private View page(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * Idles so the tab switch completes before the lookup. The returned list is where the tests
     * find playlist names.
     */
    private View library() {
        activity.findViewById(R.id.ic_home_library).performClick();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.new_playlist_recyclerview);
    }

    private void createPlaylist(String name) {
        library();
        activity.findViewById(R.id.add_playlist).performClick();
        // Fetched right after the click, because getLatestDialog always returns whichever dialog
        // opened last.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_content)).setText(name);
        dialog.findViewById(R.id.dialog_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View latestDialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void libraryTilesOpenTheLikedAndDeviceSongPages() throws Exception {
        library();
        activity.findViewById(R.id.liked_songs).performClick();
        ShadowLooper.idleMainLooper();
        // With no liked songs, the tile shows a toast with the empty hint instead of opening a
        // page.
        assertEquals(activity.getString(R.string.like_playlist_empty_hint), ShadowToast.getTextOfLatestToast());

        // Seeds one like directly in the database, so the second tap on the same tile opens the
        // liked page instead.
        MusicDbController.getInstance().addLike(new MusicData("zuM14qHOXHl", "Glasshouse", "Nova Driftwood", "", ""));
        activity.findViewById(R.id.liked_songs).performClick();
        ShadowLooper.idleMainLooper();
        waitForText(page("playlist_sub_fragment_tag"), "Glasshouse");
        // Returns to the library, where the device songs tile can be tapped next.
        activity.onBackPressed();

        // Reuses VerifyActivityTest's provider, which the test expects to list a song titled Song
        // One.
        Robolectric.setupContentProvider(VerifyActivityTest.FakeMediaProvider.class, MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(R.id.playlist_local).performClick();
        ShadowLooper.idleMainLooper();
        waitForText(page("playlist_sub_fragment_tag"), "Song One");
    }

    @Test
    public void songMenuAddsToAPlaylistQueuesNextAndShowsDetails() throws Exception {
        // The playlist exists before the search, so the Add to playlist dialog has a target to
        // offer.
        createPlaylist("Road trip");
        activity.findViewById(R.id.ic_home_search).performClick();
        ShadowLooper.idleMainLooper();
        View search = page("SearchFragment");
        EditText input = search.findViewById(R.id.search_edit);
        input.setText("Lemonade Skyline");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = search.findViewById(R.id.search_music_recyclerview);

        // on Wi-Fi as on mobile data the menu offers the download
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tapInRow(results, "Lemonade Skyline", R.id.audio_more);
        assertNotNull(find(latestDialog(), "Download"));
        // Add to playlist opens a second dialog that lists the user's playlists, and tapping Road
        // trip puts the song there.
        tap(latestDialog(), "Add to playlist");
        tap(latestDialog(), "Road trip");
        tapInRow(results, "Lemonade Skyline", R.id.audio_more);
        tap(latestDialog(), "Play next");
        // Play next must place the song right after the current one, so it is expected at
        // currentIndex + 1 in the queue.
        PlayManager player = PlayManager.getInstance();
        assertEquals("Lemonade Skyline", player.playlist.get(player.currentIndex + 1).getTitle());
        tapInRow(results, "Lemonade Skyline", R.id.audio_more);
        tap(latestDialog(), "Details");
        waitForText(latestDialog(), "Lemonade Skyline");
        // Dismissed so that later latestDialog calls don't find this details dialog. The back
        // press then closes the search page.
        ShadowDialog.getLatestDialog().dismiss();

        activity.onBackPressed();
        tap(library(), "Road trip");
        View page = page("playlist_sub_fragment_tag");
        waitForText(page, "Lemonade Skyline");

        // removing the only song leaves the playlist without a cover
        tapInRow(page, "Lemonade Skyline", R.id.audio_more);
        tap(latestDialog(), "Remove from playlist");
        // Removal asks for confirmation through the confirm button. The input dialogs use
        // dialog_confirm instead.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        // Reads the stored playlist by name, and unique() expects at most one playlist with that
        // name. Its thumbnail must be the empty string once no song is left.
        assertEquals("", MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                .where(PlaylistInfoDao.Properties.Name.eq("Road trip")).unique().thumbnail);
    }

    @Test
    public void ownPlaylistIsRenamedAndDeletedFromItsPageMenu() throws Exception {
        createPlaylist("Road trip");
        tap(library(), "Road trip");
        View page = page("playlist_sub_fragment_tag");
        // header_more opens the playlist page's own menu, as opposed to the audio_more button on
        // each song row.
        page.findViewById(R.id.header_more).performClick();
        tap(latestDialog(), "Rename");
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.dialog_content)).setText("Night drive");
        rename.findViewById(R.id.dialog_confirm).performClick();
        waitForText(page, "Night drive");
        // Goes back, so the library list can be checked for the new name.
        activity.onBackPressed();
        waitForText(library(), "Night drive");

        tap(library(), "Night drive");
        page("playlist_sub_fragment_tag").findViewById(R.id.header_more).performClick();
        // After the confirm and an idle, the page must be gone from the fragment manager and its
        // row gone from the library.
        tap(latestDialog(), "Delete");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        ShadowLooper.idleMainLooper();
        View library = library();
        // Polled, since the list may drop the row only after the click has returned.
        waitUntil("the playlist leaves the library", () -> find(library, "Night drive") == null);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("playlist_sub_fragment_tag"));
    }
}
