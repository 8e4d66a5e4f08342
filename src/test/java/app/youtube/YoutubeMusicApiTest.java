/*
 * Drives the app's YouTube Music tasks end to end against a local MusicApiServer that the StandIn
 * rule starts for each test and points the weezer.youtube.base property at. The run helper wraps
 * each task in an Observable on the IO scheduler, delivers on the main looper into a Result, and
 * await idles that looper until an answer lands. The tests check the parsed beans for the home
 * feed and its continuation, paged search and playlist results, an artist page and a radio queue.
 * One last run against a server that answers with HTML must end in the error callback.
 */
package app.youtube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.callback4.ResultObserver;
import app.model.MusicType;
import app.model.PagedResult;
import app.musicplaylist.MusicPlaylistCallable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.MusicArtistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicRadioPlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.musicapi.MusicApiServer;

/**
 * The app's YouTube Music client against the local stand-in server (stubs/stubs/musicapi), with
 * the YouTube hosts pointed at it by the weezer.youtube.base property.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeMusicApiTest {
    /**
     * Artist id the server answers with an artist page; YoutubeSearchAndFetchTest reuses it for
     * search and for the artist's More pages.
     */
    static final String NOVA = "UCrhTuvqCdmPG0tmKXPDZpAe";
    /**
     * Playlist id the server answers with two pages of twenty songs, read in
     * playlistPageListsItsSongsInPages.
     */
    static final String US_CHART = "PLLdPJGHquctFjzE-jQaYbPYi50-OgZj4E";

    /** The stand-in server, started for each test, with the YouTube hosts pointed at it. */
    static final class StandIn extends ExternalResource {
        /**
         * Set in before, once the port is known, so tests can build expected thumbnail and audio
         * URLs from getBaseUrl.
         */
        MusicApiServer server;

        @Override
        protected void before() throws Throwable {
            // YoutubeApiUtils and the parsers reach the preferences through MainApplication
            MainApplication.instance = new MainApplication();
            // attachBaseContext is protected on ContextWrapper, so it is reached by reflection; it
            // gives the bare MainApplication Robolectric's application as its base context,
            // without which every delegated Context call would have no base to call.
            Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
            attach.setAccessible(true);
            attach.invoke(MainApplication.instance, RuntimeEnvironment.getApplication());
            // Port 0 lets the system pick a free port, so the property is set only after start,
            // when getBaseUrl holds the real one.
            server = new MusicApiServer(0).start();
            System.setProperty("weezer.youtube.base", server.getBaseUrl());
        }

        @Override
        protected void after() {
            // Cleared before stopping so no later test reaches a stopped server through a leftover
            // property; this also undoes the URL the HTML test sets.
            System.clearProperty("weezer.youtube.base");
            server.stop();
        }
    }

    @Rule
    public final StandIn standIn = new StandIn();

    /**
     * Holds the single answer of a task; either callback sets done, so await stops whichever path
     * ran, and tests tell the paths apart by value and error.
     */
    static final class Result implements ResultObserver {
        Object value;
        Throwable error;
        boolean done;

        @Override
        public void onSuccess(Object result) {
            value = result;
            done = true;
        }

        @Override
        public void onError(Throwable e) {
            error = e;
            done = true;
        }
    }

    /** Runs the task as the app does: on the IO scheduler, delivered on the main thread. */
    static Result run(Callable<?> task, int successKind) throws InterruptedException {
        Result result = new Result();
        // Success and error each get a YoutubeMusicSuccessConsumer over the same Result, the
        // success one built with the test's kind and the error one with kind 1; the HTML test
        // expects error to be set through the second.
        Observable.fromCallable(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YoutubeMusicSuccessConsumer(result, successKind), new YoutubeMusicSuccessConsumer(result, 1));
        return await(result);
    }

    /** Idles the main looper until the result arrives (at most ten seconds). */
    static Result await(Result result) throws InterruptedException {
        // observeOn(mainThread) posts delivery to Robolectric's main looper, which runs only when
        // idled from this thread, so each pass idles it and then sleeps while the IO thread works;
        // the loop ends as soon as done is set.
        for (int i = 0; i < 500 && !result.done; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue("no answer", result.done);
        return result;
    }

    /**
     * Section titles in order, used only to make section's failure message show what came back.
     */
    static List<String> titles(List<? extends YoutubeMusicData> sections) {
        List<String> titles = new ArrayList<>();
        for (YoutubeMusicData section : sections) {
            titles.add(section.title);
        }
        return titles;
    }

    static YoutubeMusicData section(List<? extends YoutubeMusicData> sections, String title) {
        for (YoutubeMusicData section : sections) {
            // Calling equals on the wanted title skips sections whose title is null; if two
            // sections share a title the first one wins.
            if (title.equals(section.title)) {
                return section;
            }
        }
        throw new AssertionError("no section " + title + " in " + titles(sections));
    }

    @Test
    public void homeFeedParsesIntoRowsPageByPage() throws Exception {
        // An empty first argument with 2 fetches the first home page; the same task with the
        // returned continuation in its place fetches the next page.
        YoutubeMusicHomeData home = (YoutubeMusicHomeData) run(new YoutubeMusicTask("", 2), 6).value;
        assertEquals(3, home.items.size());
        // four rows a column make a radio row
        YoutubeMusicData picks = section(home.items, "Quick picks");
        assertEquals(5, picks.type);
        assertEquals(MusicType.radio, picks.musicList.get(0).getMusicType());
        assertFalse(picks.musicList.get(0).getId().isEmpty());
        // Thumbnails must point back at the local server under /thumb/.
        assertTrue(picks.musicList.get(0).getThumbnail().startsWith(standIn.server.getBaseUrl() + "/thumb/"));
        assertEquals(MusicType.big_radio, section(home.items, "Mixed for you").musicList.get(0).getMusicType());
        MusicData album = section(home.items, "New releases").musicList.get(0);
        assertTrue(album instanceof AlbumData);
        assertEquals(MusicType.album, album.getMusicType());
        // Album ids keep the MPREb_ prefix, the same check artistMorePagesAndRelatedPlaylists
        // makes on an artist's albums.
        assertTrue(album.getId().startsWith("MPREb_"));

        assertFalse(home.continuation.isEmpty());
        // section throws if any of the three titles below is missing from the second page.
        YoutubeMusicHomeData next = (YoutubeMusicHomeData) run(new YoutubeMusicTask(home.continuation, 2), 6).value;
        assertEquals(MusicType.video, section(next.items, "Music videos").musicList.get(0).getMusicType());
        assertEquals(MusicType.artist, section(next.items, "Artists you might like").musicList.get(0).getMusicType());
        assertEquals(MusicType.playlist, section(next.items, "Featured playlists").musicList.get(0).getMusicType());
    }

    @Test
    public void searchMorePagesThroughAShelf() throws Exception {
        // "more" songs of a query with eleven: a page of ten, then the last one
        PagedResult page = (PagedResult) run(new SearchMoreCallable(null, "an", "songs", "music_songs"), 8).value;
        // A null first argument asks for the first page; its nextToken is passed back in that
        // place for the next page.
        assertEquals(10, page.items.size());
        assertEquals(MusicType.small_audio, ((MusicData) page.items.get(0)).getMusicType());
        assertNotNull(page.nextToken);
        PagedResult rest = (PagedResult) run(new SearchMoreCallable(page.nextToken, "an", "songs", "music_songs"), 8).value;
        assertEquals(1, rest.items.size());
        // A null nextToken marks the last page.
        assertNull(rest.nextToken);
    }

    @Test
    public void playlistPageListsItsSongsInPages() throws Exception {
        PagedResult first = (PagedResult) run(new MusicPlaylistCallable(null, US_CHART, 1), 8).value;
        assertEquals("Top songs: United States", first.title);
        assertEquals(20, first.items.size());
        assertEquals(MusicType.audio, ((MusicData) first.items.get(0)).getMusicType());
        assertNotNull(first.nextToken);
        PagedResult second = (PagedResult) run(new MusicPlaylistCallable(first.nextToken, US_CHART, 1), 8).value;
        assertEquals(20, second.items.size());
        assertNull(second.nextToken);
        // Different first ids show that the token moved on to new songs instead of returning page
        // one again.
        assertFalse(((MusicData) first.items.get(0)).getId().equals(((MusicData) second.items.get(0)).getId()));
    }

    @Test
    public void artistPageHasHeaderAndSections() throws Exception {
        // An artist id with 0 fetches the artist page, read back as MusicArtistData.
        MusicArtistData artist = (MusicArtistData) run(new YoutubeMusicTask(NOVA, 0), 4).value;
        assertEquals("Nova Driftwood", artist.name);
        assertFalse(artist.description.isEmpty());
        assertTrue(artist.thumbnail.startsWith(standIn.server.getBaseUrl()));
        YoutubeMusicData songs = section(artist.sections, "Songs");
        assertTrue(songs.hasMore);
        // The Songs shelf links to the full list by this browse id; YoutubeSearchAndFetchTest
        // feeds the same id to YoutubeFetchTask to page through it.
        assertEquals("VLOL" + NOVA, songs.browseId);
        for (MusicData song : songs.musicList) {
            assertEquals(MusicType.audio, song.getMusicType());
            assertTrue(song.getDescription(), song.getDescription().startsWith("Nova Driftwood"));
        }
        assertEquals(MusicType.album, section(artist.sections, "Albums").musicType);
        assertEquals(MusicType.artist, section(artist.sections, "Fans might also like").musicType);
        assertEquals(MusicType.description, section(artist.sections, "About").musicType);
    }

    @Test
    public void radioQueueFollowsTheSong() throws Exception {
        String seed = "qUGS4LifvrD";
        YoutubeMusicRadioPlaylistData radio = (YoutubeMusicRadioPlaylistData) run(new YoutubeMusicTask(seed, 1), 5).value;
        // The queue id is the seed id with a fixed prefix, and the seed itself comes first, ahead
        // of nineteen more songs.
        assertEquals("RDAMVM" + seed, radio.playlistId);
        assertEquals(seed, radio.playlistItems.get(0).getId());
        assertEquals(20, radio.playlistItems.size());
        assertTrue(radio.title.endsWith(" radio"));
        assertFalse(radio.continuation.isEmpty());
    }

    @Test
    public void anAnswerThatIsNotJsonReachesTheErrorCallback() throws Exception {
        // JDK HttpServer on a free loopback port that answers every path with 200 and an HTML
        // page, so the request succeeds but the body cannot be parsed as JSON.
        HttpServer portal = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        portal.createContext("/", exchange -> {
            byte[] page = "<html>Sign in to the network</html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, page.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(page);
            }
        });
        portal.start();
        try {
            // Overrides the property the rule set; the rule's after clears it once the test ends.
            System.setProperty("weezer.youtube.base", "http://127.0.0.1:" + portal.getAddress().getPort());
            Result result = run(new YoutubeMusicTask("", 2), 6);
            assertNull(result.value);
            assertNotNull(result.error);
        } finally {
            // A delay of 0 stops the server at once; it runs in finally so a failed assertion does
            // not leave the port bound.
            portal.stop(0);
        }
    }
}
