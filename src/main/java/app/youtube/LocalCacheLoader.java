package app.youtube;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;

/**
 * Lists the offline songs: the finished downloads (status 2), newest first. Cached songs that were
 * never downloaded come from LocalListCallable.CACHED_MUSIC instead.
 */
public final class LocalCacheLoader implements Callable {
    public static final LocalCacheLoader INSTANCE = new LocalCacheLoader();

    @Override
    public final Object call() {
        List<DownloadInfo> downloads = MusicDbController.getInstance().downloadInfoDao.queryBuilder()
                .where(DownloadInfoDao.Properties.Status.eq(2))
                .orderDesc(DownloadInfoDao.Properties.Id).list();
        List<MusicData> songs = new ArrayList<>();
        for (DownloadInfo download : downloads) {
            // Download rows are stored shifted, as DownloadService writes them: title holds the
            // song id, artist the file path and album the duration.
            MusicData music = new MusicData(download.title, download.description, download.thumbnail,
                    download.playUri, download.artist);
            music.setDurationTime(download.album);
            if (download.fileSize != null) {
                music.setSize(download.fileSize);
            }
            songs.add(music);
        }
        return songs;
    }
}
