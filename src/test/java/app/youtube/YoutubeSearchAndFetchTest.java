/*
 * Runs search, a channel's home page, an artist's More pages and stream lookups against the same
 * local MusicApiServer, reusing the rule, the run and section helpers and the artist id from
 * YoutubeMusicApiTest. Search answers come back as lists of YoutubeSearchData shelves picked out
 * by title. YoutubeFetchTask is driven with 0, 1 and 2 as its third argument, and its first two
 * arguments change type with that value. The stream tests call YoutubeRequests.searchMusic
 * directly with a Result after setting the play_request_param default, and for a known song they
 * download the returned URL to check that it is a WAV file.
 */
package app.youtube;

import static app.youtube.YoutubeMusicApiTest.NOVA;
import static app.youtube.YoutubeMusicApiTest.run;
import static app.youtube.YoutubeMusicApiTest.section;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Collections;
import java.util.List;

import app.http.OkHttpClientWrapper;
import app.model.MusicType;
import app.model.PagedResult;
import app.model.PlaylistInfo;
import app.remoteconfig.RemoteConfigManager;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Search, the www.youtube.com channel page and the YoutubeFetchTask pages against the stand-in
 * server. These callables reach YoutubeRequests, whose player call reads the remote config.
 */
@RunWith(RobolectricTestRunner.class)
public class YoutubeSearchAndFetchTest {

    /**
     * Same per-test rule as YoutubeMusicApiTest, so MainApplication is attached and the base URL
     * property is set before each test.
     */
    @Rule
    public final YoutubeMusicApiTest.StandIn standIn = new YoutubeMusicApiTest.StandIn();

    @Test
    public void searchFindsTheArtistAndTheirSongs() throws Exception {
        // A query with 0 runs a search; the value is an unchecked cast to the list of shelves.
        List<YoutubeSearchData> shelves = (List<YoutubeSearchData>) run(new YoutubeMusicCallable("nova driftwood", 0), 7).value;
        YoutubeSearchData top = shelves.get(0);
        assertEquals("Top result", top.title);
        assertEquals(MusicType.artist, top.musicType);
        assertEquals(NOVA, top.musicList.get(0).getId());

        YoutubeSearchData songs = (YoutubeSearchData) section(shelves, "Songs");
        assertTrue(songs.showMore);
        // This params value is the same string SearchMoreCallable takes as its third argument in
        // searchMorePagesThroughAShelf.
        assertEquals("songs", songs.params);
        assertFalse(songs.musicList.isEmpty());
        for (MusicData song : songs.musicList) {
            assertEquals(MusicType.audio, song.getMusicType());
            assertTrue(song.getDescription(), song.getDescription().startsWith("Nova Driftwood"));
        }
        YoutubeSearchData artists = (YoutubeSearchData) section(shelves, "Artists");
        // The Artists shelf offers no More link, while Songs does.
        assertFalse(artists.showMore);
        assertEquals(NOVA, artists.musicList.get(0).getId());
        assertEquals(MusicType.album, section(shelves, "Albums").musicList.get(0).getMusicType());
    }

    @Test
    public void searchFindsPlaylists() throws Exception {
        List<YoutubeSearchData> shelves = (List<YoutubeSearchData>) run(new YoutubeMusicCallable("night", 0), 7).value;
        MusicData playlist = section(shelves, "Community playlists").musicList.get(0);
        assertEquals("Late Night Drive", playlist.getTitle());
        assertEquals(MusicType.playlist, playlist.getMusicType());
        // Playlist ids carry the VLPL prefix, as the related playlists below do.
        assertTrue(playlist.getId().startsWith("VLPL"));
    }

    @Test
    public void defaultHomeReadsTheChannelShelves() throws Exception {
        // A channel id with 1 reads that channel's home page as rows instead of searching.
        YoutubeMusicHomeData channel = (YoutubeMusicHomeData) run(new YoutubeMusicCallable("UC-9-kyTW8ZkZNDHQJ6FgpwQ", 1), 6).value;
        assertEquals(MusicType.youtube_playlist, section(channel.items, "Stations").musicList.get(0).getMusicType());
        assertEquals(MusicType.video, section(channel.items, "Popular songs").musicList.get(0).getMusicType());
        assertFalse(section(channel.items, "Playlists").musicList.get(0).getId().isEmpty());
    }

    @Test
    public void artistMorePagesAndRelatedPlaylists() throws Exception {
        // The (Object) cast picks the constructor overload that takes an Object; with 0 and the
        // artist id under the MPAD prefix, the task returns the artist's albums as a plain list.
        List<AlbumData> albums = (List<AlbumData>) run(new YoutubeFetchTask("MPAD" + NOVA, (Object) "artist_albums", 0), 2).value;
        assertFalse(albums.isEmpty());
        assertTrue(albums.get(0).getId().startsWith("MPREb_"));
        // Built by hand with the browse id that the artist page's Songs shelf carries.
        YoutubeMusicData allSongs = new YoutubeMusicData();
        allSongs.browseId = "VLOL" + NOVA;
        allSongs.params = "artist_songs";
        // A null first argument with 1 pages through that shelf and returns a titled PagedResult.
        PagedResult songs = (PagedResult) run(new YoutubeFetchTask(null, allSongs, 1), 8).value;
        assertEquals("Nova Driftwood: songs", songs.title);
        assertFalse(songs.items.isEmpty());
        // With 2, the task takes a holder and a song id and returns playlists related to that
        // song.
        List<MusicData> similar = (List<MusicData>) run(new YoutubeFetchTask(new EmptyHolder(), "qUGS4LifvrD", 2), 2).value;
        assertFalse(similar.isEmpty());
        assertEquals(MusicType.similar_playlist, similar.get(0).getMusicType());
        assertTrue(similar.get(0).getId().startsWith("VLPL"));
    }

    @Test
    public void streamInfoGivesAUrlThatDownloadsTheAudio() throws Exception {
        // the player request body comes from the remote config (play_request_param)
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap(
                "play_request_param", "{\"context\":{\"client\":{\"clientName\":\"ANDROID\"}}}"));
        YoutubeMusicApiTest.Result result = new YoutubeMusicApiTest.Result();
        new YoutubeRequests().searchMusic(result, "qUGS4LifvrD");
        YoutubeMusicApiTest.await(result);
        PlaylistInfo info = (PlaylistInfo) result.value;
        assertTrue(info.playUrl, info.playUrl.startsWith(standIn.server.getBaseUrl() + "/audio/qUGS4LifvrD"));
        assertFalse(info.author.isEmpty());
        assertFalse(info.streams.isEmpty());
        // Fetched through the app's own OkHttp client; try-with-resources closes the response.
        try (Response audio = OkHttpClientWrapper.getInstance().client.newCall(new Request.Builder().url(info.playUrl).build()).execute()) {
            assertEquals(200, audio.code());
            byte[] wav = audio.body().bytes();
            // A WAV file starts with RIFF at byte 0 and WAVE at byte 8, with the chunk size in
            // between; a matching Content-Length shows that the whole body arrived.
            assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
            assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
            assertEquals(audio.body().contentLength(), wav.length);
        }
    }

    @Test
    public void streamInfoOfAnUnknownSongHasNoUrl() throws Exception {
        RemoteConfigManager.getInstance().remoteConfig.setDefaultsAsync(Collections.<String, Object>singletonMap(
                "play_request_param", "{}"));
        YoutubeMusicApiTest.Result result = new YoutubeMusicApiTest.Result();
        new YoutubeRequests().searchMusic(result, "notASongId");
        YoutubeMusicApiTest.await(result);
        // An unknown id still ends in onSuccess rather than onError, with a PlaylistInfo whose
        // playUrl is null.
        assertNotNull(result.value);
        assertEquals(null, ((PlaylistInfo) result.value).playUrl);
    }
}
