/*
 * Takes the stream URL found for a song to prefetch, writes it onto the shared MusicData with its
 * fetch time and expiry, and only then hands the song back to DownloadService.startCache; a
 * missing URL or an error just logs and starts nothing.
 */
package cache;

import android.util.Log;

import app.callback4.ResultObserver;
import app.model.PlaylistInfo;
import app.support.StringUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.download.DownloadService;

/**
 * Receives the stream URL looked up for a song to prefetch, stores it on the song and starts the
 * caching again in DownloadService.
 */
public class CacheStreamCallback implements ResultObserver {
    public final DownloadService service;
    public final MusicData data;

    public CacheStreamCallback(DownloadService service, MusicData data) {
        this.service = service;
        this.data = data;
    }

    @Override
    public void onSuccess(Object result) {
        PlaylistInfo streamInfo = (PlaylistInfo) result;
        // A null result or an empty URL stops here, leaving the song untouched.
        if (streamInfo == null || StringUtils.isNullOrEmpty(streamInfo.playUrl)) {
            Log.i("download", "loadCacheStreamInfo no play url pId = " + data.getId());
            return;
        }
        // Both play URIs get the same URL.
        data.setPlayUri(streamInfo.playUrl);
        data.setHttpPlayUri(streamInfo.playUrl);
        data.setPlayUrlGetTime(System.currentTimeMillis());
        data.setExpireTimeInmileseconds(streamInfo.expireTime);
        service.startCache(data);
    }

    @Override
    public void onError(Throwable error) {
        // Failures are only logged, so no caching starts for this song.
        Log.e("download", error.getMessage(), error);
    }
}
