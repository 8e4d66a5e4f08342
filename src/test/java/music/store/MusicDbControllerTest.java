/*
 * Tests MusicDbController's rules for playlists, likes, downloads, search history and device songs
 * on a fresh controller for each test, reading results back through its DAO fields. Several tests
 * repeat by hand the calls the app's screens and services make, then check the side tables kept in
 * step with them. These are the MainPlaylistInfo tile for each playlist and for the liked and
 * offline lists, and the FavoriteMusicInfo row a song keeps while it is still referred to.
 * Listeners added to dataListeners record each change notice so the number of notices can be
 * checked.
 */
package music.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.callback4.MusicDataCallback;
import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.FaveriteMusicInfoDao;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.SearchHistoryInfoDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MusicDbControllerTest {
    /**
     * Rebuilt in openDatabase; the tests use its DAO fields directly as well as its methods.
     */
    private MusicDbController db;

    @Before
    public void openDatabase() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MainApplication.getContext() serves the controller and PlayManager; its onCreate is not run
        MainApplication.instance = new MainApplication();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        attach.invoke(MainApplication.instance, app);
        // A new controller and a cleared PlayManager for each test, so no controller or play-queue
        // state from an earlier test carries over.
        MusicDbController.instance = new MusicDbController(app);
        PlayManager.instance = null;
        db = MusicDbController.getInstance();
    }

    /**
     * Each song gets a cover URL built from its id, so tests can tell which song's cover a
     * playlist took; search_audio sets it apart from the local_audio songs below, whose like row
     * has online 0.
     */
    private static MusicData song(String id) {
        MusicData data = new MusicData(id, "Title " + id, "Artist", "https://img/" + id + ".jpg", "");
        data.setType(MusicData.MsicDataType.search_audio);
        return data;
    }

    // the check PlaylistDialogs makes before it saves a new playlist
    private boolean nameTaken(String name) {
        // build().unique() gives null when no playlist has the name.
        return db.playlistInfoDao.queryBuilder().where(PlaylistInfoDao.Properties.Name.eq(name)).build().unique() != null;
    }

    private MainPlaylistInfo tile(Long playlistId) {
        // The MainPlaylistInfo tile kept for a user playlist, found by its playlist id; null once
        // the tile is deleted.
        return db.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistId)).unique();
    }

    private MainPlaylistInfo tileOfType(int type) {
        // Fixed tiles are found by type: the title checks show 1 is the liked list and 0 the
        // offline list, while user playlists have type 2.
        return db.mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(type)).unique();
    }

    private FavoriteMusicInfo favorite(String id) {
        return db.favoriteMusicInfoDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(id)).unique();
    }

    @Test
    public void playlistIsCreatedRenamedAndDeleted() {
        assertFalse(nameTaken("Mine"));
        PlaylistInfo playlist = new PlaylistInfo(null, "Mine", null, 0, "", false);
        // With a null id, savePlaylist inserts, returns the new id and creates a type-2 tile with
        // the name as title and a count of zero.
        long id = db.savePlaylist(playlist);
        assertTrue(id > 0);
        // a second playlist of that name is refused
        assertTrue(nameTaken("Mine"));
        assertEquals("Mine", tile(id).title);
        assertEquals(2, tile(id).type);
        assertEquals(0, tile(id).count);

        // renamed while it has no songs, so no cover yet
        playlist.name = "Ours";
        // Saving the same object again updates it in place: the id is unchanged and the tile is
        // retitled instead of a second tile being added.
        assertEquals(id, db.savePlaylist(playlist));
        assertFalse(nameTaken("Mine"));
        assertEquals("Ours", tile(id).title);
        assertEquals(1, db.mainPlaylistInfoDao.count());

        // deleted as DeletePlaylistCallback does: the playlist, its songs, its tile
        db.addSongToPlaylist(song("a"), id);
        db.addFavorite(song("a"));
        // The three deletes run as separate calls, in this order.
        db.playlistInfoDao.delete(playlist);
        db.removePlaylistSongs(playlist.id);
        db.mainPlaylistInfoDao.delete(tile(id));
        assertFalse(nameTaken("Ours"));
        assertTrue(db.getPlaylistSongs(id).isEmpty());
        assertNull(tile(id));
        // nothing else keeps its favorite row
        assertNull(favorite("a"));
    }

    @Test
    public void songIsAddedOnceAndRemoved() {
        long id = db.savePlaylist(new PlaylistInfo(null, "Mine", null, 0, "", false));
        PlaylistData playlistData = new PlaylistData(id, "", "Mine", null, 4, 0);
        db.addSongToPlaylist(song("a"), id);
        // A second add of the same song id to the same playlist is ignored.
        db.addSongToPlaylist(song("a"), id);
        assertEquals(1, db.getPlaylistSongs(id).size());
        db.addSongToPlaylist(song("b"), id);

        List<PlaylistSongInfo> songs = db.getPlaylistSongs(id);
        assertEquals(2, songs.size());
        // getPlaylistSongs lists the newest song first, so b leads.
        assertEquals("b", songs.get(0).pId);
        // the first song's cover is the playlist's and the tile's
        assertEquals("https://img/a.jpg", db.playlistInfoDao.load(id).thumbnail);
        assertEquals("https://img/a.jpg", tile(id).thumbnail);
        assertEquals(2, tile(id).count);

        // removeSongFromPlaylist takes the playlist as PlaylistData built from the saved id.
        db.removeSongFromPlaylist(playlistData, song("a"));
        assertEquals(1, db.getPlaylistSongs(id).size());
        // DeletePlaylistSongClick saves the playlist afterwards with the cover it picked
        PlaylistInfo playlist = db.playlistInfoDao.load(id);
        playlist.thumbnail = "https://img/b.jpg";
        db.savePlaylist(playlist);
        // After the save, the tile shows the new count of 1 and the cover chosen above.
        assertEquals(1, tile(id).count);
        assertEquals("https://img/b.jpg", tile(id).thumbnail);
    }

    @Test
    public void likeAndUnlike() {
        List<MusicData> changed = new ArrayList<>();
        // Each addLike sends one notice, so the two likes below give two entries.
        db.dataListeners.add(new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData data) {
                changed.add(data);
            }
        });
        db.addLike(song("a"));
        db.addLike(song("b"));
        assertNotNull(db.findLike(song("a")));
        assertNotNull(favorite("a"));
        assertEquals("Title a", favorite("a").title);
        // The type-1 tile counts liked songs: 2 after liking a and b, 1 after unliking a.
        assertEquals(2, tileOfType(1).count);
        assertEquals("Liked songs", tileOfType(1).title);
        assertEquals(2, changed.size());

        db.removeLike(song("a"));
        assertNull(db.findLike(song("a")));
        assertNull(favorite("a"));
        assertEquals(1, tileOfType(1).count);
        // Only b's like row is left.
        assertEquals(1, db.myLikeInfoDao.count());

        // liking a liked song again stores no second row, so it can still be found and removed
        db.addLike(song("a"));
        db.addLike(song("a"));
        // b's row plus a single row for a gives 2, not 3.
        assertEquals(2, db.myLikeInfoDao.count());
        db.removeLike(song("a"));
        assertNull(db.findLike(song("a")));

        // a song still in a playlist (here two) keeps its favorite row when unliked
        long one = db.savePlaylist(new PlaylistInfo(null, "One", null, 0, "", false));
        long two = db.savePlaylist(new PlaylistInfo(null, "Two", null, 0, "", false));
        db.addSongToPlaylist(song("b"), one);
        db.addSongToPlaylist(song("b"), two);
        db.removeLike(song("b"));
        assertNotNull(favorite("b"));
        // The liked count drops to 0 because a was unliked above.
        assertEquals(0, tileOfType(1).count);

        // a device song is liked without a favorite row
        MusicData local = song("42");
        local.setType(MusicData.MsicDataType.local_audio);
        db.addLike(local);
        // A like row with online 0 marks a device song.
        assertEquals(0, db.findLike(local).online);
        assertNull(favorite("42"));
    }

    @Test
    public void searchHistoryKeepsEachQueryOnceNewestFirst() {
        db.searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, "weezer"));
        db.searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, "pixies"));
        db.searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, "weezer"));
        // as SearchFragment lists it
        List<SearchHistoryInfo> list = db.searchHistoryInfoDao.queryBuilder()
                .orderDesc(SearchHistoryInfoDao.Properties.Id).limit(9).list();
        assertEquals(2, list.size());
        assertEquals("weezer", list.get(0).keyword);
        assertEquals("pixies", list.get(1).keyword);

        db.searchHistoryInfoDao.deleteAll();
        assertEquals(0, db.searchHistoryInfoDao.count());
    }

    @Test
    public void downloadGoesThroughItsStates() {
        List<MusicData> changed = new ArrayList<>();
        db.dataListeners.add(new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData data) {
                changed.add(data);
            }
        });
        MusicData data = song("a");
        // laid out as DownloadService.enqueueDownload writes it: title holds the song id
        DownloadInfo download = new DownloadInfo(null, 0L, "a", "Title a", "Artist", "https://img/a.jpg", 0L, "", "3:20", 0L, System.currentTimeMillis(), 0, "", 0L, 0);
        // Stored with the status 0 given in the constructor, so getPendingDownloads returns it.
        db.saveDownload(download);
        assertEquals(1, db.getPendingDownloads().size());
        assertNotNull(db.findDownload(data));

        download.status = 1;
        db.updateDownload(download);
        // findDownloadByStatus matches both the song and a status: 1 here, 2 once the download is
        // finished.
        assertEquals(1, db.findDownloadByStatus(data, 1).status);
        download.status = 2;
        download.artist = "/cache/a";
        db.updateDownload(download);
        // The asserts after this call show it adds the favorite row with the download's title and
        // counts the song on the type-0 offline tile.
        db.moveDownloadToFavorite(download);
        assertTrue(db.getPendingDownloads().isEmpty());
        assertNotNull(db.findDownloadByStatus(data, 2));
        assertEquals(1, tileOfType(0).count);
        assertEquals("Offline songs", tileOfType(0).title);
        assertEquals("Title a", favorite("a").title);
        // saved, running, done and the favorite: one notice each
        assertEquals(4, changed.size());
        // a finished row that is written again is counted once
        db.updateDownload(download);
        assertEquals(1, tileOfType(0).count);

        DownloadInfo failed = new DownloadInfo(null, 0L, "b", "Title b", "", "", 0L, "", "1:00", 0L, 0L, 0, "", 0L, 0);
        db.saveDownload(failed);
        failed.status = -1;
        // A failed row with status -1 stays among the pending downloads but is not counted on the
        // offline tile, which stays at 1.
        db.updateDownload(failed);
        assertEquals(1, db.getPendingDownloads().size());
        assertEquals(-1, db.getPendingDownloads().get(0).status);
        assertEquals(1, tileOfType(0).count);

        // the cache row, as DownloadService.startCache and the cache manager write it
        CacheFileInfoDao2 cache = new CacheFileInfoDao2(null, 0L, "a", "Title a", "Artist", "https://img/a.jpg", 0L, "https://host/a", "3:20", 0L, 0L, 0);
        db.cacheFileInfoDao.save(cache);
        // Only rows with status 2 are counted, so the new cache row is not found until its status
        // is set.
        assertEquals(0, db.cacheFileInfoDao.queryBuilder().where(CacheFileInfoDao.Properties.Status.eq(2)).count());
        cache.status = 2;
        db.cacheFileInfoDao.update(cache);
        assertEquals("a", db.cacheFileInfoDao.queryBuilder().where(CacheFileInfoDao.Properties.Status.eq(2)).unique().pId);
    }

    @Test
    public void deviceSongIsRenamedAndHidden() {
        MusicData local = new MusicData("42", "Track 42", "", "", "content://media/42");
        local.setType(MusicData.MsicDataType.local_audio);
        // Queued so the test can see markLocalAudio take the song out of PlayManager's playlist.
        PlayManager.getInstance().playlist.add(local);

        // renamed as SongDialogs does: a new row keeps the song shown
        db.localAudioInfoDao.insert(new LocalAudioEntity("42", "My song", false));
        LocalAudioEntity row = db.localAudioInfoDao.queryBuilder().where(LocalAudioInfoDao.Properties.Id.eq("42")).unique();
        assertEquals("My song", row.name);
        assertFalse(row.hidden);

        // Hiding updates the existing row: hidden becomes true while the renamed title stays.
        db.markLocalAudio(local);
        // Detached so load reads the stored row rather than the cached entity.
        db.localAudioInfoDao.detachAll();
        row = db.localAudioInfoDao.load("42");
        assertTrue(row.hidden);
        assertEquals("My song", row.name);
        assertFalse(PlayManager.getInstance().playlist.contains(local));

        // a song never renamed gets its row on hiding
        db.markLocalAudio(new MusicData("43", "Track 43", "", "", "content://media/43"));
        assertTrue(db.localAudioInfoDao.load("43").hidden);
        // One row each for the two songs, 42 and 43.
        assertEquals(2, db.localAudioInfoDao.count());
    }
}
