/*
 * Opens a chart, an artist page and an album page from the home feed and from search, against a
 * per-test MusicApiServer. The tests then check what each page lists and what PlayManager queues.
 * search() opens the search tab, submits a query and returns the results list. page() looks up a
 * fragment's view by tag. ids() maps a song list to its ids, so queues compare by id and by order.
 */
package music.weezer.ui;

import static music.weezer.ui.ScreenDriver.tap;
import static music.weezer.ui.ScreenDriver.waitForText;
import static music.weezer.ui.ScreenDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import stubs.musicapi.MusicApiServer;
import ui.playlist.PlaylistSubFragment;

/** Playlist, artist and album pages of the online UI, opened and played through their own views. */
@RunWith(RobolectricTestRunner.class)
public class MusicPagesTest {
    private MusicApiServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        server = new MusicApiServer(0).start();
        System.setProperty("weezer.youtube.base", server.getBaseUrl());
        activity = ScreenDriver.startMainActivity();
    }

    @After
    public void stopServer() {
        System.clearProperty("weezer.youtube.base");
        server.stop();
    }

    private View page(String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    private View search(String query) {
        activity.findViewById(R.id.ic_home_search).performClick();
        ShadowLooper.idleMainLooper();
        View page = page("SearchFragment");
        EditText input = page.findViewById(R.id.search_edit);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return page.findViewById(R.id.search_music_recyclerview);
    }

    /**
     * Keeps both order and duplicates, so two equal results mean the same songs in the same order.
     */
    private static List<String> ids(List<MusicData> songs) {
        List<String> ids = new ArrayList<>();
        for (MusicData song : songs) {
            ids.add(song.getId());
        }
        return ids;
    }

    @Test
    public void chartFromHomeListsItsSongsAndPlaysThemInOrderOrShuffled() throws Exception {
        tap(activity.findViewById(R.id.nav_host_fragment_activity_main), "Top songs weekly");
        View chart = page("playlist_sub_fragment_tag");
        // the weekly chart of the stand-in's catalog starts with Iron Weather
        waitForText(chart, "Iron Weather");
        // Play all must start with the chart's first row.
        tap(chart, "Play all");
        PlayManager player = PlayManager.getInstance();
        assertEquals("Iron Weather", player.currentMusic.getTitle());
        // the first page of the chart is what the page lists and what plays
        List<String> inOrder = ids(player.playlist);
        // The page's adapter items and the player's queue must give the same id list.
        assertEquals(ids(((PlaylistSubFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("playlist_sub_fragment_tag")).trackAdapter.items), inOrder);
        assertEquals(20, inOrder.size());

        tap(chart, "Shuffle");
        List<String> shuffled = ids(player.playlist);
        // Equal sets show the shuffle neither added nor dropped songs. The unequal lists show it
        // changed the order.
        assertEquals(new HashSet<>(inOrder), new HashSet<>(shuffled));
        assertNotEquals(inOrder, shuffled);
    }

    @Test
    public void artistFromSearchShowsItsShelvesPlaysASongAndOpensMore() throws Exception {
        // The artist is tapped by the subtitle line of its search result.
        tap(search("Nova Driftwood"), "Artist • 327K subscribers");
        View artist = page("artist_fragment_tag");
        waitForText(artist, "Songs");
        // an album card names the album in its larger line, the words under it in the smaller
        TextView album = waitForText(artist, "Glasshouse Summer");
        ViewGroup card = (ViewGroup) album.getParent();
        // Assumes the card's two text lines sit at child indexes that add up to 3. With the album
        // name at index 1 the other line is at 2, and with the name at 2 it is at 1.
        TextView under = (TextView) card.getChildAt(3 - card.indexOfChild(album));
        assertTrue(album.getTextSize() > under.getTextSize());
        tap(artist, "Weekend Satellite");
        // Polled, because the current song may change only after the tap has returned.
        waitUntil("the song plays", () -> "Weekend Satellite".equals(PlayManager.getInstance().currentMusic.getTitle()));
        // Going back returns to the artist page, where the More entry sits.
        activity.onBackPressed();

        tap(artist, "More");
        waitForText(page("artist_sub_fragment_tag"), "Tide Pool Letters");
    }

    @Test
    public void anArtistTheServerDoesNotKnowShowsTheEmptyText() throws Exception {
        // openArtist is called directly with an id the server has no artist for.
        activity.openArtist(new MusicData("UCunknown", "Nobody", "", "", ""));
        ShadowLooper.idleMainLooper();
        View empty = page("artist_fragment_tag").findViewById(R.id.empty_text);
        waitUntil("the empty text", empty::isShown);
    }

    @Test
    public void albumFromSearchListsItsTracksAndPlaysOne() throws Exception {
        tap(search("Glasshouse Summer"), "Glasshouse Summer");
        View album = page("alubum_sub_fragment_tag");
        waitForText(album, "Copper Sky Motel");
        tap(album, "Neon Porch Light");
        assertEquals("Neon Porch Light", PlayManager.getInstance().currentMusic.getTitle());
        // The whole album becomes the queue, so the queue holds six songs and not only the tapped
        // one.
        assertEquals(6, PlayManager.getInstance().playlist.size());
    }
}
