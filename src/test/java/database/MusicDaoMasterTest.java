/*
 * Exercises the generated DAOs directly through a MusicDaoSession, without MusicDbController, on
 * the same database file the app opens. A download row is moved through its status values and read
 * back, playlist songs are queried by their playlist's id, and repeated search keywords are stored
 * with insertOrReplace. The counts assume that each test starts from empty tables.
 */
package database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;

import music.store.AppOpenPaidListener;
import music.store.DownloadInfo;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.store.SearchHistoryInfo;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;
import music.tzh.zzyy.weezer.db.genarate.SearchHistoryInfoDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MusicDaoMasterTest {
    /**
     * Opened fresh before each test; the DAOs it hands out share the writable database from
     * openDatabase.
     */
    private MusicDaoSession session;

    @Before
    public void openDatabase() {
        // the same helper, file and master as MusicDbController
        AppOpenPaidListener helper = new AppOpenPaidListener(RuntimeEnvironment.getApplication(), "weezer.db", null);
        // newSession's return is cast to MusicDaoSession to reach its typed DAO fields.
        session = (MusicDaoSession) new MusicDaoMaster(helper.getWritableDatabase()).newSession();
    }

    @Test
    public void downloadGoesThroughItsStates() {
        DownloadInfoDao dao = session.downloadInfoDao;
        // laid out as DownloadService.enqueueDownload writes it: title holds the song id
        DownloadInfo download = new DownloadInfo(null, 0L, "song1", "Title", "Artist", "thumb", 0L, "", "3:20", 0L, System.currentTimeMillis(), 0, "", 0L, 0);
        // save inserts because id is null, and it writes the generated key back into download.id.
        dao.save(download);
        assertTrue(download.id != null);

        // Statuses -1, 0 and 1 count as unfinished; the new row has status 0, so it is found.
        assertEquals(1, dao.queryBuilder().where(DownloadInfoDao.Properties.Status.in(-1, 0, 1)).list().size());
        download.status = 1;
        dao.update(download);
        download.status = 2;
        // Once finished, the artist field holds the file path, as the read-back below checks.
        download.artist = "/cache/song1";
        download.progress = 100;
        dao.update(download);

        assertEquals(0, dao.queryBuilder().where(DownloadInfoDao.Properties.Status.in(-1, 0, 1)).list().size());
        // detached, so the query below reads the stored row, not the cached object
        dao.detachAll();
        DownloadInfo done = dao.queryBuilder().where(DownloadInfoDao.Properties.PId.eq("song1"))
                .where(DownloadInfoDao.Properties.Status.eq(2)).unique();
        // These read-backs show where the constructor put its values: the fourth argument in
        // description and the ninth in album.
        assertEquals("Title", done.description);
        assertEquals("/cache/song1", done.artist);
        assertEquals("3:20", done.album);
        assertEquals(100, done.progress);
    }

    @Test
    public void playlistSongsAreFoundByPlaylistId() {
        PlaylistInfo mine = new PlaylistInfo(null, "Mine", null, 0, "", false);
        PlaylistInfo other = new PlaylistInfo(null, "Other", null, 0, "", false);
        session.playlistInfoDao.save(mine);
        session.playlistInfoDao.save(other);
        PlaylistSongInfoDao songs = session.playlistSongInfoDao;
        // Songs a and b belong to mine and c to other, so a query on mine's id must leave c out.
        songs.save(new PlaylistSongInfo(null, "a", "A", "", "", 0L, "", mine.id, "1:00", 1));
        songs.save(new PlaylistSongInfo(null, "b", "B", "", "", 0L, "", mine.id, "2:00", 0));
        songs.save(new PlaylistSongInfo(null, "c", "C", "", "", 0L, "", other.id, "3:00", 1));

        // Descending id puts the later insert, b, first.
        List<PlaylistSongInfo> list = songs.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(mine.id))
                .orderDesc(PlaylistSongInfoDao.Properties.Id).list();
        assertEquals(2, list.size());
        assertEquals("b", list.get(0).pId);
        assertEquals(0, list.get(0).online);
        // Chained where clauses are combined, so only the row matching both the playlist and the
        // song id comes back.
        assertEquals(1, songs.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(mine.id))
                .where(PlaylistSongInfoDao.Properties.PId.eq("a")).list().size());
    }

    @Test
    public void repeatedSearchIsKeptOnce() {
        SearchHistoryInfoDao dao = session.searchHistoryInfoDao;
        // With a null id each call is an insert; the third conflicts on the keyword and replaces
        // the first row under a new id: rows 1 and 2, then the first keyword's row becomes 3, so
        // it sorts first below.
        dao.insertOrReplace(new SearchHistoryInfo(null, "weezer"));
        dao.insertOrReplace(new SearchHistoryInfo(null, "pixies"));
        dao.insertOrReplace(new SearchHistoryInfo(null, "weezer"));

        List<SearchHistoryInfo> list = dao.queryBuilder().orderDesc(SearchHistoryInfoDao.Properties.Id).list();
        assertEquals(2, list.size());
        assertEquals("weezer", list.get(0).keyword);
    }
}
