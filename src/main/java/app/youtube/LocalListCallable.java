/*
 * Reads one of two local lists on demand: the user's playlists as PlaylistData, with song counts
 * that leave out hidden local tracks, or the cached songs that do not also appear among downloads.
 * The mode set at construction selects the branch, and PLAYLISTS and CACHED_MUSIC are the shared
 * instances. Each query reaches the database through MusicDbController on the calling thread.
 */
package app.youtube;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cache.CacheDirs;
import app.support.StringUtils;
import music.store.CacheFileInfoDao2;
import music.store.DownloadInfo;
import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import music.store.PlaylistInfo;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;

public final class LocalListCallable implements Callable {
    public static final LocalListCallable PLAYLISTS = new LocalListCallable(0);
    public static final LocalListCallable CACHED_MUSIC = new LocalListCallable(1);
    public final int mode;

    public LocalListCallable(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object call() {
        int currentMode = this.mode;
        // Mode 0 returns playlists, and every other mode returns cached songs.
        switch (currentMode) {
            case 0:
                return queryPlaylists();
            default:
                return queryCachedSongs();
        }
    }

    private static final Object queryPlaylists() {
        List<PlaylistInfo> userPlaylist = MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                .orderDesc(PlaylistInfoDao.Properties.Id).list();
        List<PlaylistData> allPlaylists = new ArrayList();
        //我创建的歌曲列表信息
        List<PlaylistData> mList = allPlaylists;
        for (PlaylistInfo info : userPlaylist) {
            PlaylistData data = new PlaylistData(
                    info.id, "", info.name, info.thumbnail, 4, 0
            );
            if (info.type == 0) {
                data.type = 4;
            }
            if (info.type == 1) {
                data.type = 6;
                data.coverUrl = info.thumbnail;
            }
            //查询本地列表中的歌曲数量
            List<PlaylistSongInfo> songs = MusicDbController.getInstance().getPlaylistSongs(data.id);
            int size = songs.size();
            // Starts from the total row count and subtracts one for each offline song whose local
            // audio row is marked hidden; an offline song with no local row still counts. Example:
            // 5 rows, 2 of them hidden local tracks, gives 3.
            for (int i = 0; i < songs.size(); i++) {
                if (songs.get(i).online == 0) {
                    //本地音乐
                    LocalAudioEntity localAudio = MusicDbController.getInstance().localAudioInfoDao.queryBuilder()
                            .where(LocalAudioInfoDao.Properties.Id.eq(songs.get(i).pId))
                            .unique();
                    if (localAudio != null && localAudio.hidden) {
                        size -= 1;
                    }
                }
            }
            // A count of 0 is not written, so songCount keeps whatever the constructor set.
            if (size > 0) {
                data.songCount = size;
            }
            mList.add(data);
        }
        return mList;
    }

    private static final Object queryCachedSongs() {
        List allData = new ArrayList();
        //查询已经缓存的歌曲列表信息
        List<CacheFileInfoDao2> caches = MusicDbController.getInstance().cacheFileInfoDao.queryBuilder()
                .where(CacheFileInfoDao.Properties.Status.eq(2))
                .orderDesc(CacheFileInfoDao.Properties.Id).list();
        List<DownloadInfo> downloads = MusicDbController.getInstance().downloadInfoDao.queryBuilder()
                .where(DownloadInfoDao.Properties.Status.eq(2))
                .orderDesc(DownloadInfoDao.Properties.Id).list();
        // A cache entry is listed only when it has a non-empty id, its file exists at the cache
        // path derived from the MD5 of that id, and no download with status 2 carries the same id.
        for (CacheFileInfoDao2 cacheItem : caches) {
            if (!StringUtils.isNullOrEmpty(cacheItem.pId)) {
                String filePath = StringUtils.md5(cacheItem.pId);
                String cachePath = CacheDirs.getCachePath(filePath);
                //判断本地存在缓存文件就添加本地播放列表
                if (new File(cachePath).exists()) {
                    //判断有没有下载过这首歌
                    boolean isdownload = false;
                    // A linear scan for each cache entry. DownloadInfo keeps the song id in title
                    // (its pId is the DOWNLOAD_ID column).
                    for (DownloadInfo downloadInfo : downloads) {
                        // The loop does not stop at the first match, and the comparison is exact,
                        // case-sensitive String.equals.
                        if (cacheItem.pId.equals(downloadInfo.title)) {
                            isdownload = true;
                        }

                    }
                    if (!isdownload) {
                        MusicData itemData = new MusicData(cacheItem.pId, cacheItem.title, cacheItem.description, cacheItem.thumbnail, cacheItem.playUri);
                        itemData.setDurationTime(cacheItem.durationTime);
                        // Entries are tagged local_cache, carry the stored file size and duration,
                        // and keep the newest-id-first order of the query.
                        itemData.setType(MusicData.MsicDataType.local_cache);
                        itemData.setSize(cacheItem.fileSize);
                        allData.add(itemData);
                    }
                }
            }
        }
        return allData;
    }
}
