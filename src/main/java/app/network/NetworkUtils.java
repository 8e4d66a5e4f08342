/*
 * Every download-style entry point here forwards to startDownload, and every delete-style one to
 * deleteCache, so changing either changes all its callers. Downloads and removals go to
 * DownloadService as intents carrying the song in the download_carddata extra, while deletes work
 * directly on MusicDbController's DAOs and on files named by the md5 of the song id. A row with
 * status 2 is treated as finished by the cancel, delete and check methods alike. Methods given no
 * context use the application context.
 */
package app.network;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;

import app.billing.PurchaseManager;
import app.support.MiscUtils;
import app.support.StringUtils;
import cache.CacheDirs;
import music.store.CacheFileInfoDao2;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.download.DownloadService;

/**
 * Song download actions, which hand on to DownloadService, the download and cache checks, and the
 * network checks the screens use to show or hide download controls.
 */
public class NetworkUtils {

    // Queues the song in DownloadService, which writes its DOWNLOAD_INFO row and fetches it.
    public static void startDownload(Context context, MusicData data) {
        Intent intent = new Intent(context, DownloadService.class);
        // The action string and the download_carddata key are what DownloadService receives;
        // cancelDownload uses the same extra key with Action_Remove.
        intent.setAction("Action_Download");
        intent.putExtra("download_carddata", data);
        context.startService(intent);
    }

    public static void downloadMusic(Context context, MusicData data) {
        startDownload(context, data);
    }

    public static void enqueueDownload(Context context, MusicData data) {
        startDownload(context, data);
    }

    public static void prepareDownload(Context context, MusicData data) {
        startDownload(context, data);
    }

    public static void onRecordDownload(Context context, MusicData data) {
        startDownload(context, data);
    }

    public static void startLoginDownload(Context context, MusicData data) {
        startDownload(context, data);
    }

    // Drops an unfinished download: its row goes, and DownloadService stops or unqueues it.
    public static void cancelDownload(MusicData data) {
        MusicDbController db = MusicDbController.getInstance();
        DownloadInfo download = db.findDownload(data);
        // A finished download (status 2) keeps its row; only a pending one is deleted here, while
        // the Action_Remove intent below is sent in every case, even when no row was found.
        if (download != null && download.status != 2) {
            db.downloadInfoDao.delete(download);
            db.notifyDataChanged(data);
        }
        // Callers pass no context, so the application context starts the service.
        Context context = MainApplication.getContext();
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction("Action_Remove");
        intent.putExtra("download_carddata", data);
        context.startService(intent);
    }

    public static void removeDownload(MusicData data) {
        cancelDownload(data);
    }

    // Deletes the song's files and its download and cache rows.
    public static void deleteCache(MusicData data) {
        MusicDbController db = MusicDbController.getInstance();
        // The cache and download files share the md5-of-id name in different directories;
        // File.delete returns false for a missing file, so a song with nothing on disk still has
        // its rows cleared below.
        String md5 = StringUtils.md5(data.getId());
        new File(CacheDirs.getCachePath(md5)).delete();
        new File(CacheDirs.getDownloadPath(md5)).delete();
        DownloadInfo download = db.findDownload(data);
        if (download != null) {
            db.downloadInfoDao.delete(download);
            // Only a completed download lowers the offline playlist count; deleting a queued one
            // leaves it alone.
            if (download.status == 2) {
                db.decrementOfflinePlaylist();
            }
        }
        // unique() returns null when the song has no cache row.
        CacheFileInfoDao2 cache = db.cacheFileInfoDao.queryBuilder()
                .where(CacheFileInfoDao.Properties.PId.eq(data.getId())).unique();
        if (cache != null) {
            db.cacheFileInfoDao.delete(cache);
        }
        // Notified even when no row was found, so whoever listens to MusicDbController refreshes
        // this song either way.
        db.notifyDataChanged(data);
    }

    public static void deleteLocalCache(MusicData data) {
        deleteCache(data);
    }

    public static void removeCache(MusicData data) {
        deleteCache(data);
    }

    public static void deleteDownload(MusicData data) {
        deleteCache(data);
    }

    public static boolean isDownloaded(MusicData data) {
        // True only for a row with status 2, so a queued or running download reads as not
        // downloaded.
        return MusicDbController.getInstance().findDownloadByStatus(data, 2) != null;
    }

    public static boolean isCached(MusicData data) {
        // Counts only cache rows for this id in status 2; a row in any other status gives false.
        return MusicDbController.getInstance().cacheFileInfoDao.queryBuilder()
                .where(CacheFileInfoDao.Properties.PId.eq(data.getId()))
                .where(CacheFileInfoDao.Properties.Status.eq(2)).count() > 0;
    }

    public static boolean isInCache(MusicData data) {
        return isCached(data);
    }

    public static boolean isPremium() {
        return PurchaseManager.getInstance().hasPurchased;
    }

    public static boolean isNetworkAvailable(Context context) {
        return MiscUtils.isNetworkConnected(context);
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(MainApplication.getContext());
    }

    public static boolean isNetworkConnected() {
        return isNetworkAvailable(MainApplication.getContext());
    }

    /**
     * isOffline and isDownloadBlocked are just the negation of isNetworkAvailable; neither looks
     * at Data Saver.
     */
    public static boolean isOffline() {
        return !isNetworkAvailable(MainApplication.getContext());
    }

    public static boolean isDownloadBlocked() {
        return isOffline();
    }

    // The active network, null when there is none.
    public static NetworkInfo getNetworkInfo(Context context) {
        // Null when there is no default network, so callers must check before reading it.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    // Data Saver is on for this app.
    public static boolean isRestricted() {
        // getRestrictBackgroundStatus exists from API 24, so older devices get false; only the
        // ENABLED status counts, so an app the user allowed through Data Saver also gets false.
        return Build.VERSION.SDK_INT >= 24 && ((ConnectivityManager) MainApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }
}
