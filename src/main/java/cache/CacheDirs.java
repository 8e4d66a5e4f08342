package cache;

import java.io.File;

import music.tzh.zzyy.weezer.MainApplication;

/**
 * Where song files live: prefetched ones in the cache folder, downloaded ones in the download
 * folder, each named by the md5 of the song id.
 */
public class CacheDirs {

    public static File getCacheDir() {
        return new File(MainApplication.getContext().getFilesDir(), "music_cache");
    }

    private static File getDownloadDir() {
        return new File(MainApplication.getContext().getFilesDir(), "music_download");
    }

    public static void ensureDir() {
        getCacheDir().mkdirs();
        getDownloadDir().mkdirs();
    }

    public static String getCachePath(String name) {
        return new File(getCacheDir(), name).getPath();
    }

    public static String getDownloadPath(String name) {
        return new File(getDownloadDir(), name).getPath();
    }

    // Total bytes of the files directly in the cache folder.
    public static long getCacheSize() {
        long size = 0;
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.length();
            }
        }
        return size;
    }
}
