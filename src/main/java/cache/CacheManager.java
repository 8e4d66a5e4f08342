package cache;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.support.StringUtils;
import music.store.CacheFileInfoDao2;
import music.store.MusicDbController;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Prefetches one song at a time into the cache folder, for the track after the playing one.
 */
public class CacheManager {
    public static CacheManager instance;

    // id of the cache row being fetched, -1 when idle
    public volatile long pendingId = -1L;
    public OkHttpClient client = new OkHttpClient();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * Fetches the row's stream URL into CacheDirs.getCachePath(md5(pId)) on a background thread.
     * The row gets status 2 and the file size once the file is complete; a failed fetch leaves it
     * as it was and removes the partial file.
     */
    public long enqueue(final CacheFileInfoDao2 info) {
        pendingId = info.id;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = new File(CacheDirs.getCachePath(StringUtils.md5(info.pId)));
                Request request = new Request.Builder().url(info.playUri).build();
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("cache fetch failed: " + response.code());
                    }
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                    info.fileSize = file.length();
                    info.status = 2;
                    MusicDbController.getInstance().cacheFileInfoDao.update(info);
                } catch (Exception e) {
                    Log.e("download", e.getMessage(), e);
                    file.delete();
                } finally {
                    pendingId = -1L;
                }
            }
        }).start();
        return info.id;
    }
}
