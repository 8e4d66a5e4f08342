/*
 * Seeds the main playlist table on first use with one row per user playlist, followed by a
 * liked-songs row and an offline-songs row. The single INSTANCE holds no state, so it can be
 * reused. A second call after seeding finds rows and writes nothing.
 */
package app.youtube;

import com.weezerlite.and.R;

import java.util.List;
import java.util.concurrent.Callable;

import music.store.MainPlaylistInfo;
import music.store.MusicDbController;
import music.store.MyLikeInfo;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;

public final class InitialPlaylistsTask implements Callable {
    public static final InitialPlaylistsTask INSTANCE = new InitialPlaylistsTask();

    // Fills an empty main playlist table from the user playlists, plus the liked and offline entries
    @Override
    public final Object call() {
        List<MainPlaylistInfo> mainPlaylists = MusicDbController.getInstance().mainPlaylistInfoDao.queryBuilder()
                .list();
        // Only an empty table is filled. If any row exists nothing is touched, so counts saved
        // here are not refreshed by later calls.
        if (mainPlaylists.size() == 0) {
            // User playlists; liked songs and offline songs get their own entries below
            List<PlaylistInfo> playlists = MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                    .orderDesc(PlaylistInfoDao.Properties.Id).list();
            for (PlaylistInfo item : playlists) {
                // Counts every row linked to this playlist in the playlist song table; for
                // example, a playlist with 7 linked rows is saved with songCount 7.
                List<PlaylistSongInfo> songs = MusicDbController.getInstance().playlistSongInfoDao.queryBuilder()
                        .where(PlaylistSongInfoDao.Properties.PlaylistId.eq(item.id)).list();
                int songCount = songs.size();
                MainPlaylistInfo data;
                // Playlists of type 0 are saved with main type 2, and all other types are saved
                // with 4.
                if (item.type == 0) {
                    data = new MainPlaylistInfo(null, item.id, item.serverPlaylistId
                            , item.name, item.thumbnail, 2, songCount, System.currentTimeMillis());
                } else {
                    data = new MainPlaylistInfo(null, item.id, item.serverPlaylistId
                            , item.name, item.thumbnail, 4, songCount, System.currentTimeMillis());
                }
                MusicDbController.getInstance().mainPlaylistInfoDao.save(data);
            }
            List<MyLikeInfo> likes = MusicDbController.getInstance().myLikeInfoDao.queryBuilder()
                    .list();
            int likeSize = likes.size();
            // The liked entry has no backing playlist, so it uses id 0 and an empty server id and
            // thumbnail; its count is the number of like rows.
            MainPlaylistInfo likeSongs = new MainPlaylistInfo(null, 0L, ""
                    , MainApplication.getContext().getString(R.string.liked_songs), "", 1, likeSize, System.currentTimeMillis());
            MusicDbController.getInstance().mainPlaylistInfoDao.save(likeSongs);
            //Offline songs
            int downloadSize = MusicDbController.getInstance().downloadInfoDao.queryBuilder()
                    .where(DownloadInfoDao.Properties.Status.eq(2)).list().size();
            MainPlaylistInfo offlineSongs = new MainPlaylistInfo(null, 0L, ""
                    , MainApplication.getContext().getString(R.string.offline_songs), "", 0, downloadSize, System.currentTimeMillis());
            MusicDbController.getInstance().mainPlaylistInfoDao.save(offlineSongs);
        }
        // Always returns true, so the result does not tell whether any rows were written.
        return true;
    }
}
