/*
 * Runs as an Android service that downloads songs one at a time, starts background caching when
 * idle, and restores unfinished downloads when it is created. Intents to onStartCommand lead to
 * startDownload, enqueueDownload, startCache or removal; queued songs wait in the static
 * pendingQueue, and startNextDownload polls one into startRealDownload whenever nothing is running
 * and the network is up. startRealDownload either hands a task to the FileDownloader or first
 * resolves a fresh play URL through loadDownloadStreamInfo. The downloading, currentData and
 * currentDownloadId fields form one shared slot; completion, failure, lookup errors and removal
 * clear it and call startNextDownload. Progress reaches registered listeners through a main-looper
 * Handler.
 */
package music.tzh.zzyy.weezer.download;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weezerlite.and.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.ssl.SSLException;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.DownloadingInfo;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;

import app.support.StringUtils;
import app.support.ToastUtils;

import app.ads.AdConfig;
import app.callback4.DownloadingCallback;
import app.callback4.ResultObserver;
import app.dialog.PlayManager;
import app.support.MiscUtils;
import app.youtube.MusicRequests;
import app.youtube.YoutubeRequests;

import music.store.CacheFileInfoDao2;
import music.store.DownloadInfo;
import music.store.MusicDbController;

import downloader.DownloadTask;
import downloader.DownloadTaskListener;
import downloader.DownloadTaskQueue;
import downloader.FileDownloader;
import downloader.TimeoutRetryPolicy;

import app.model.PlaylistInfo;
import logging.DownloadLogger;


import compat.ReceiverCompat;

import analytics.EventTracker;

import cache.CacheDirs;
import cache.CacheManager;
import cache.CacheStreamCallback;
import app.network.NetworkUtils;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Download records move through status 0 (queued by enqueueDownload), 1 (started by
 * startRealDownload), 2 (finished, or copied from the cache) and -1 (failed, with the reason text
 * stored in path). onCreate restarts records in states -1, 0 and 1.
 */
public class DownloadService extends Service {
    /**
     * Static, so it outlives a single service instance; onDestroy does not clear it. The
     * concurrent queue lets onStartCommand iterate and remove entries while other callers offer
     * and poll.
     */
    public static Queue<MusicData> pendingQueue = new ConcurrentLinkedQueue<>();
    public FileDownloader downloadManager;
    public Handler handler;

    /**
     * With a value of 1, a timeout or unknown-host error during URL lookup gets exactly one extra
     * attempt before the record is marked failed.
     */
    public int maxRetries = 1; // 最大重试次数
    /**
     * Reset to 0 by startRealDownload before each lookup, so retries are counted per download, not
     * over the life of the service.
     */
    public int retryCount = 0;  // 当前重试次数

    /**
     * Last progress value seen by onProgress; a callback repeating this value is neither written
     * to the database nor broadcast.
     */
    public int lastProgress = -1;
    /**
     * True while a song occupies the single download slot, either resolving its URL or
     * transferring; startNextDownload refuses to start another while it is set.
     */
    public boolean downloading = false;
    /**
     * Compared by reference in the lookup callbacks, so a result that arrives after this song was
     * removed or replaced is ignored.
     */
    public MusicData currentData;
    /**
     * Stays 0 while the URL is still being resolved and only takes the FileDownloader id once a
     * task has been added.
     */
    public int currentDownloadId = 0;
    /**
     * Incremented once per completed transfer in onDownloadComplete.
     */
    public int successCount = 0;

    /**
     * Latest progress snapshot, rebuilt on each reported change in onProgress.
     */
    public DownloadingInfo downloadingInfo;
    /**
     * Recreated empty in onCreate and iterated on the main thread by the handler, once per
     * progress message.
     */
    public static List<DownloadingCallback> progressListeners;
    public NetworkChangeReceiver networkReceiver;
    /**
     * Holds the lookup subscriptions so onDestroy can dispose them and stop their callbacks from
     * touching a destroyed service.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Reacts to connectivity broadcasts: when offline it chooses a toast depending on whether
     * downloads are waiting, when online it resumes the queue, and in both cases it warns if only
     * mobile data is connected.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 确保是网络状态变化的广播
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                try {
                    Log.i("download", "downloadService network change...");
                    // 检查网络连接状态
                    boolean isConnected = MiscUtils.isNetworkConnected(MainApplication.getInstance());

                    // Records in status 0 or 1 mean downloads are queued or running, which selects
                    // the download-specific toast instead of the general one.
                    if (!isConnected) {
                        Log.i("download", "downloadService network change no network");
                        List<DownloadInfo> list = MusicDbController.getInstance().downloadInfoDao
                                .queryBuilder()
                                .where(DownloadInfoDao.Properties.Status.in(0, 1))
                                .list();
                        if (list != null && list.size() > 0) {
                            ToastUtils.showResourceText(R.string.download_network_invarilable);
                        } else {
                            ToastUtils.showResourceText(R.string.network_invalable);
                        }
                    } else {
                        Log.i("download", "downloadService network reconnect...");
                        // 网络恢复，尝试继续下载
                        if (!downloading) {
                            startNextDownload();
                        }
                    }
                    // This mobile-data check runs after both branches above. Any exception from
                    // these lookups is logged by the catch below and does not escape the receiver.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    if (!wifiInfo.isConnected() && mobile.isConnected()) {
                        ToastUtils.showResourceText(R.string.network_change_mobile);
                    }
                } catch (Exception e) {
                    Log.e("download", e.getMessage(), e);
                }
            }
        }
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("download", "DownloadService onBind");
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("download", "DownloadService onCreate");
        // Reset on each creation, so listeners registered with an earlier instance are dropped.
        progressListeners = new ArrayList<>();
        // 注册与网络状态变化接收者
        networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered before restoration starts, so connectivity changes during the first downloads
        // are already seen.
        ReceiverCompat.registerReceiver(this, networkReceiver, filter, 2);

        // Progress arrives on the downloader's callbacks; posting through a main-looper handler
        // makes every DownloadingCallback run on the UI thread, reading the DownloadingInfo stored
        // under "Downloading_Object".
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                for (DownloadingCallback callback : progressListeners) {
                    Bundle bundle = msg.getData();
                    DownloadingInfo info = bundle.getParcelable("Downloading_Object");
                    callback.onDownloading(info);
                }
            }
        };
        // Must exist before restoration below, because startDownload can reach startRealDownload,
        // which adds tasks to it.
        downloadManager = new FileDownloader(false);
        try {
            Log.i("download", "restoreDownloadStatus");
            // Each stored record is rebuilt into a MusicData with its fields passed by position;
            // in this class DownloadInfo.title holds the song id and description its title, as
            // enqueueDownload writes them.
            List<DownloadInfo> pendingDownloads = MusicDbController.getInstance().getPendingDownloads();
            if (pendingDownloads != null) {
                for (DownloadInfo downloadFile : pendingDownloads) {
                    MusicData musicData = new MusicData(downloadFile.title, downloadFile.description, downloadFile.thumbnail, downloadFile.playUri, downloadFile.artist);
                    // Finished records (status 2) are skipped. Restarted ones go through
                    // startDownload, so they also raise the download counters and may be satisfied
                    // from the cache.
                    if (downloadFile.status == -1 || downloadFile.status == 0 || downloadFile.status == 1) {
                        startDownload(musicData);
                    }
                }
            }
        } catch (Exception e) {
            // One failing record ends restoration, and the rest of the list is not started.
            Log.e("download", e.getMessage(), e);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("download", "DownloadService onDestroy");
        // 暂停并取消所有下载请求
        FileDownloader manager = downloadManager;
        // The first loop only logs tasks that cannot be resumed; the second loop below cancels
        // every task regardless.
        manager.checkReleased("pauseAll() called on a released ThinDownloadManager.");
        DownloadTaskQueue queue = manager.taskQueue;
        synchronized (queue.currentTasks) {
            for (DownloadTask task : queue.currentTasks) {
                boolean resumable = task.resumable;
                if (!resumable) {
                    String message = String.format(Locale.getDefault(),
                            "This request has not enabled resume feature hence request will be cancelled. Request Id: %d",
                            Integer.valueOf(task.downloadId));
                    if (DownloadLogger.enabled) {
                        Log.e("ThinDownloadManager", message);
                    }
                    continue;
                }
                if (task.downloadId == -1 && !resumable) {
                    throw new IllegalStateException("You cannot pause the download, unless you have enabled Resume feature in DownloadRequest.");
                }
            }
        }
        // Each current task is flagged as cancelled before the list is cleared, so the downloader
        // can see the flag on tasks it still holds.
        synchronized (queue.currentTasks) {
            Iterator<DownloadTask> iterator = queue.currentTasks.iterator();
            while (iterator.hasNext()) {
                iterator.next().cancelled = true;
            }
            queue.currentTasks.clear();
        }
        // Disposes pending URL lookups; after this their callbacks no longer arrive, and the slot
        // is cleared by hand.
        disposables.clear();
        downloading = false;
        currentData = null;
        // 注销与网络变化接收者
        unregisterReceiver(networkReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or an empty action does nothing beyond the default handling.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        String action = intent.getAction();
        if (StringUtils.isNullOrEmpty(action)) {
            return super.onStartCommand(intent, flags, startId);
        }
        Log.i("download", "DownloadService onStartCommand action=" + action);
        switch (action) {
            // A normal request goes through startDownload, which updates counters and may finish
            // at once from the cache.
            case "Action_Download": {
                MusicData data = intent.getParcelableExtra("download_carddata");
                startDownload(data);
            }
            break;
            // A retry skips the counters and the cache shortcut and goes straight to the queue.
            case "Action_Download_Retry": {
                MusicData data = intent.getParcelableExtra("download_carddata");
                enqueueDownload(data);
            }
            break;
            case "Action_Cache": {
                MusicData data = intent.getParcelableExtra("download_carddata");
                startCache(data);
            }
            break;
            // Removal either cancels the running song or drops a queued one; the download record
            // in the database is left as it is.
            case "Action_Remove": {
                MusicData data = intent.getParcelableExtra("download_carddata");
                Log.i("download", "removeDownlaod");
                if (currentData != null && currentData.getId().equals(data.getId())) {
                    // 取消当前正在执行的下载请求
                    FileDownloader manager = downloadManager;
                    // This is 0 while the URL is still being resolved, so no task matches and only
                    // the slot is cleared; the late lookup callback then sees currentData changed
                    // and returns.
                    int downloadId = currentDownloadId;
                    manager.checkReleased("cancel(...) called on a released ThinDownloadManager.");
                    DownloadTaskQueue queue = manager.taskQueue;
                    synchronized (queue.currentTasks) {
                        for (DownloadTask task : queue.currentTasks) {
                            if (task.downloadId == downloadId) {
                                task.cancelled = true;
                                break;
                            }
                        }
                    }
                    downloading = false;
                    currentDownloadId = 0;
                    currentData = null;
                    startNextDownload();
                } else {
                    // Removing during iteration is allowed by the concurrent queue, and the loop
                    // breaks right after, so only the first entry with that id is removed.
                    for (MusicData d : pendingQueue) {
                        if (d.getId().equals(data.getId())) {
                            pendingQueue.remove(d);
                            break;
                        }
                    }
                    // Resets the slot only when nothing is running or queued.
                    if (pendingQueue.size() == 0 && currentData == null) {
                        downloading = false;
                        currentDownloadId = 0;
                    }
                }
            }
            break;
        }
        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Raises the download counters, fires milestone events, and then either records the song as
     * already downloaded from the local cache or passes it to enqueueDownload.
     */
    public final void startDownload(MusicData data) {
        if (data == null) {
            return;
        }
        // 下载次数
        int downloadTotalCount = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                .getInt("sp_download_total_count", 0);
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()).edit()
                .putInt("sp_download_total_count", downloadTotalCount + 1).commit();

        // The remote value sets the starting point for the internal counter; any failure falls
        // back to 2.
        AdConfig adConfig = AdConfig.getInstance();
        int mixDownloadTotalcount;
        try {
            mixDownloadTotalcount = adConfig.remoteConfig.getInt("mixDownloadTotalcount", 2);
        } catch (Exception e) {
            Log.e("mixad", e.getMessage(), e);
            mixDownloadTotalcount = 2;
        }
        // When the key is absent, the counter starts at the remote value, so with 2 the first call
        // stores 3; after that it grows by one per call.
        int downloadInternalCount = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                .getInt("sp_download_internal_count", mixDownloadTotalcount);
        PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance()).edit()
                .putInt("sp_download_internal_count", downloadInternalCount + 1).commit();

        // Reads back the value just written. For example, on the third call the stored value 2
        // becomes 3, and the three-download event fires.
        int count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance())
                .getInt("sp_download_total_count", 0);
        if (count == 1) {
            EventTracker.logEvent("download_suc_new_1");
            EventTracker.logEventValue("download_suc_new_1", 0.0);
        }
        if (count == 3) {
            EventTracker.logEvent("Downlaod_count_3");
        }
        if (count == 5) {
            EventTracker.logEvent("Downlaod_count_5");
        }
        if (count == 10) {
            EventTracker.logEvent("Downlaod_count_10");
        }

        Log.i("download", "startDownload pId = " + data.getId() + " title : " + data.getTitle());
        // 如果本地已有可直接复制的缓存文件，则直接插入一条下载完成的记录
        if (NetworkUtils.isCached(data)) {
            // Only a cache row with status 2 is used here, as the source of fileSize.
            CacheFileInfoDao2 cacheFileInfo = MusicDbController.getInstance().cacheFileInfoDao.queryBuilder().where(CacheFileInfoDao.Properties.PId.eq(data.getId())).where(CacheFileInfoDao.Properties.Status.eq(2)).unique();
            try {
                DownloadInfo exist = MusicDbController.getInstance().findDownload(data);
                String md5 = StringUtils.md5(data.getId());
                // As in enqueueDownload, the id goes into title and the title into description,
                // and artist holds the file path; the record is then moved to favorites.
                if (exist != null) {
                    exist.title = data.getId();
                    exist.description = data.getTitle();
                    exist.thumbnail = data.getDescription();
                    exist.playUri = data.getThumbnail();
                    exist.album = data.getDurationTime();
                    exist.status = 2;
                    exist.artist = CacheDirs.getCachePath(md5);
                    exist.fileSize = cacheFileInfo.fileSize;
                    MusicDbController.getInstance().updateDownload(exist);
                    MusicDbController.getInstance().moveDownloadToFavorite(exist);
                } else {
                    // Arguments are positional; this builds a record with status 2 and progress
                    // 100 at the cache path.
                    DownloadInfo download = new DownloadInfo(null, 0L, data.getId(), data.getTitle(), data.getDescription(), data.getThumbnail(), 0L, CacheDirs.getCachePath(md5), data.getDurationTime(), cacheFileInfo.fileSize, System.currentTimeMillis(), 2, "", cacheFileInfo.fileSize, 100);
                    MusicDbController.getInstance().saveDownload(download);
                    MusicDbController.getInstance().moveDownloadToFavorite(download);
                }
                // The result of this request is only logged. The disposable is added to a fresh
                // CompositeDisposable, not to the service's own, so onDestroy does not dispose it.
                Disposable disposable = MusicRequests.isMusicLiked(data, new ResultObserver() {
                    @Override
                    public void onSuccess(Object o) {
                        Log.i("download", "copyDownloadFileToCache success ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("download", "copyDownloadFileToCache fail ");
                    }
                });
                Objects.requireNonNull(disposable, "disposable is null");
                new CompositeDisposable().add(disposable);
            } catch (Exception e) {
                Log.e("download", e.getMessage(), e);
            }
            // The success event is logged even if the database writes above threw, and the method
            // returns without queuing anything.
            EventTracker.logEvent("download_suc_and");
            return;
        }
        // Songs not in the cache go through the duplicate check and the queue.
        enqueueDownload(data);
    }

    /**
     * 加锁，保证每次只能执行一条
     *
     * @param data
     */
    public final synchronized void loadDownloadStreamInfo(DownloadInfo exist, MusicData data) {
        // Synchronized only while subscribing; the callbacks run later, outside the lock. On
        // success the URL and its expiry are stored on the MusicData and startRealDownload is
        // called again; every failure marks the record -1 with a reason and moves the queue on.
        Log.i("download", "loadDownloadStreamInfo pId = " + data.getId());
        Disposable disposable = new YoutubeRequests().searchMusic(new ResultObserver() {
            @Override
            public void onSuccess(Object o) {
                // Reference comparison: if the song was removed, or another one took the slot
                // meanwhile, the result is dropped and the state is left alone.
                if (currentData != data) {
                    return;
                }
                PlaylistInfo streamInfo = (PlaylistInfo) o;
                Log.i("download", "loadDownloadStreamInfo onSuccess ");
                if (streamInfo != null) {
                    if (!StringUtils.isNullOrEmpty(streamInfo.playUrl)) {
                        // Sets both URI fields and the fetch time and expiry, which are what
                        // startRealDownload checks before it adds a real task.
                        data.setPlayUri(streamInfo.playUrl);
                        data.setHttpPlayUri(streamInfo.playUrl);
                        data.setPlayUrlGetTime(System.currentTimeMillis());
                        data.setExpireTimeInmileseconds(streamInfo.expireTime);
                        startRealDownload(data);
                    } else {
                        // An empty URL fails the record with the invalid-URL reason, frees the
                        // slot, and sends the failure event to three trackers.
                        Log.i("download", "loadDownloadStreamInfo onSuccess 未获取到链接");
                        downloading = false;
                        currentDownloadId = 0;
                        currentData = null;
                        exist.status = -1;
                        exist.path = getString(R.string.download_fail_reson_url_invalid);
                        MusicDbController.getInstance().updateDownload(exist);
                        startNextDownload();
                        String cid = data.getId();
                        Bundle bundle = new Bundle();
                        bundle.putString("value", "play url is empty");
                        bundle.putString("source", cid);
                        EventTracker.logBundleEvent("download_fail_and", bundle);
                        EventTracker.logEventWithBundle2("download_fail_and", bundle);
                        EventTracker.logEventWithBundle3("download_fail_and", bundle);
                    }
                } else {
                    // A null result is handled the same way as an empty URL but logs no analytics
                    // event.
                    Log.i("download", "loadDownloadStreamInfo onSuccess 未获取到链接");
                    downloading = false;
                    currentData = null;
                    currentDownloadId = 0;
                    exist.status = -1;
                    exist.path = getString(R.string.download_fail_reson_url_invalid);
                    MusicDbController.getInstance().updateDownload(exist);
                    startNextDownload();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (currentData != data) {
                    return;
                }
                // Transient network errors are split: timeouts and unknown hosts may be retried,
                // while connection and SSL errors fail at once.
                if (throwable != null && (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException
                        || throwable instanceof ConnectException || throwable instanceof SSLException)) {
                    if (throwable instanceof SocketTimeoutException || throwable instanceof UnknownHostException) {
                        // With maxRetries 1, the first failure raises retryCount from 0 to 1 and
                        // retries; a second failure goes to the branch below.
                        if (retryCount < maxRetries) {
                            retryCount++;
                            loadDownloadStreamInfo(exist, data);
                        } else {
                            // downloading is cleared and the queue moves on to the next item.
                            downloading = false;
                            currentData = null;
                            currentDownloadId = 0;
                            Log.i("download", "loadDownloadStreamInfo onError 网络连接超时，请检查网络");
                            exist.status = -1;
                            exist.path = getString(R.string.download_fail_reson_timeout);
                            MusicDbController.getInstance().updateDownload(exist);
                            startNextDownload();
                            EventTracker.logEventWithValue("download_fail_and", throwable.getClass().getSimpleName());
                        }
                    } else {
                        // Connection and SSL errors fail the record with the network reason and no
                        // retry.
                        downloading = false;
                        currentData = null;
                        currentDownloadId = 0;
                        Log.i("download", "loadDownloadStreamInfo onError 网络错误，请检查网络");
                        exist.status = -1;
                        exist.path = getString(R.string.download_fail_net);
                        MusicDbController.getInstance().updateDownload(exist);
                        startNextDownload();
                        EventTracker.logEventWithValue("download_fail_and", throwable.getClass().getSimpleName());
                    }
                } else {
                    // Any other error fails the record with the generic reason.
                    Log.i("download", "loadDownloadStreamInfo onError 其它错误");
                    downloading = false;
                    currentData = null;
                    currentDownloadId = 0;
                    exist.status = -1;
                    exist.path = getString(R.string.download_fail_other);
                    MusicDbController.getInstance().updateDownload(exist);
                    startNextDownload();
                    EventTracker.logEventWithValue("download_fail_and", throwable.getClass().getSimpleName());
                }
            }
        }, data.getId());
        // Stored in the service's disposables so onDestroy can cancel a lookup still pending.
        Objects.requireNonNull(disposable, "disposable is null");
        disposables.add(disposable);
    }

    public final void startNextDownload() {
        // Returns without change when offline, busy or empty; the network receiver calls this
        // again on reconnect.
        if (!MiscUtils.isNetworkConnected(this)) {
            Log.i("download", "网络不可用... ");
            return;
        }
        if (downloading) {
            Log.i("download", "正在下载... ");
            return;
        }
        if (pendingQueue.size() == 0) {
            Log.i("download", "下载队列为空... ");
            return;
        }
        // The head is removed before the start, and startRealDownload sets downloading at once,
        // which blocks a second start.
        MusicData poll = ((ConcurrentLinkedQueue<MusicData>) pendingQueue).poll();
        startRealDownload(poll);
    }


    /**
     * 开始缓存
     *
     * @param data
     */
    public final void startCache(MusicData data) {
        // Caching runs only when the service is idle: no download running or queued, and
        // CacheManager.pendingId still at -1.
        if (data == null) {
            return;
        }
        if (downloading || pendingQueue.size() > 0) {
            return;
        }
        if (CacheManager.getInstance().pendingId != -1L) {
            return;
        }
        Log.i("download", "startCache pId = " + data.getId() + " title : " + data.getTitle());
        // Only logged; the id from CacheManager is not kept.
        long downloadId = -1;
        // Songs already downloaded or cached are skipped.
        if (NetworkUtils.isDownloaded(data) || NetworkUtils.isCached(data)) {
            Log.i("download", "startCache isDownloaded or isCached");
            return;
        }

        // Without an http play URL, a lookup runs first, and CacheStreamCallback receives this
        // service and the song to handle the result.
        if (StringUtils.isNullOrEmpty(data.getHttpPlayUri()) || !data.getHttpPlayUri().startsWith("http")) {
            // Takes the same lock as loadDownloadStreamInfo, so the two kinds of lookup never
            // subscribe at the same moment.
            synchronized (this) {
                Log.i("download", "loadCacheStreamInfo pId = " + data.getId());
                Disposable disposable = new YoutubeRequests().searchMusic(new CacheStreamCallback(this, data), data.getId());
                disposables.add(disposable);
            }
            return;
        }

        try {
            CacheDirs.ensureDir();
            // Reuses the cache row for this id if one exists, refreshing its fields and setting
            // status back to 0; otherwise it saves a new row with status 0.
            CacheFileInfoDao2 cacheFileInfo = MusicDbController.getInstance().cacheFileInfoDao.queryBuilder().where(CacheFileInfoDao.Properties.PId.eq(data.getId())).unique();
            if (cacheFileInfo != null) {
                cacheFileInfo.pId = data.getId();
                cacheFileInfo.title = data.getTitle();
                cacheFileInfo.description = data.getDescription();
                cacheFileInfo.thumbnail = data.getThumbnail();
                cacheFileInfo.durationTime = data.getDurationTime();
                cacheFileInfo.playUri = data.getHttpPlayUri();
                cacheFileInfo.status = 0;
                MusicDbController.getInstance().cacheFileInfoDao.update(cacheFileInfo);
            } else {
                cacheFileInfo = new CacheFileInfoDao2(null, 0L, data.getId(), data.getTitle(), data.getDescription(), data.getThumbnail(), 0L, data.getHttpPlayUri(), data.getDurationTime(), 0L, 0L, 0);
                MusicDbController.getInstance().cacheFileInfoDao.save(cacheFileInfo);
            }
            // CacheManager performs the transfer; any exception in this block is logged and the
            // song is not cached.
            downloadId = CacheManager.getInstance().enqueue(cacheFileInfo);
            Log.i("download", "startCache downloadId = " + downloadId);
        } catch (Exception e) {
            Log.e("download", e.getMessage(), e);
        }
    }


    /**
     * Skips songs with no id or already present, upserts the record with status 0, queues the song
     * and tries to start it at once.
     */
    public final void enqueueDownload(MusicData data) {
        if (StringUtils.isNullOrEmpty(data.getId())) {
            return;
        }
        // Duplicates are matched by id against the running song and every queued one.
        if (currentData != null && currentData.getId().equals(data.getId())) {
            Log.i("download", data.getTitle() + " 正在下载... ");
            return;
        }
        for (MusicData d : pendingQueue) {
            if (data.getId().equals(d.getId())) {
                Log.i("download", data.getTitle() + " 正在下载队列中... ");
                return;
            }
        }
        try {
            // Same field mapping as the cache path. A database error is only logged, so the song
            // is still queued.
            DownloadInfo exist = MusicDbController.getInstance().findDownload(data);
            if (exist != null) {
                exist.title = data.getId();
                exist.description = data.getTitle();
                exist.thumbnail = data.getDescription();
                exist.playUri = data.getThumbnail();
                exist.album = data.getDurationTime();
                exist.status = 0;
                MusicDbController.getInstance().updateDownload(exist);
            } else {
                DownloadInfo download = new DownloadInfo(null, 0L, data.getId(), data.getTitle(), data.getDescription(), data.getThumbnail(), 0L, "", data.getDurationTime(), 0L, System.currentTimeMillis(), 0, "", 0L, 0);
                MusicDbController.getInstance().saveDownload(download);
            }
        } catch (Exception e) {
            Log.e("download", e.getMessage(), e);
        }
        Log.i("download", "加入到下载队列... ");
        // If the slot is free and the network is up, startNextDownload starts this song at once.
        pendingQueue.offer(data);
        startNextDownload();
    }

    public final void startRealDownload(MusicData data) {
        // The slot is claimed before any work, so re-entrant calls to startNextDownload return
        // until it is released.
        downloading = true;
        currentData = data;
        currentDownloadId = 0;
        Log.i("download", "startRealDownload");
        try {
            // A song with no stored record is skipped, and the next one is tried.
            DownloadInfo exist = MusicDbController.getInstance().findDownload(data);
            if (exist != null) {
                exist.status = 1;
                MusicDbController.getInstance().updateDownload(exist);
                // A missing, non-http or expired URL triggers a fresh lookup with the retry
                // counter reset; the lookup calls back into this method once it has a URL.
                if (StringUtils.isNullOrEmpty(data.getHttpPlayUri()) || !data.getHttpPlayUri().startsWith("http") || PlayManager.getInstance().isUrlExpired(data)) {
                    retryCount = 0;
                    loadDownloadStreamInfo(exist, data);
                } else {
                    Log.i("download", "startRealDownload uri = " + data.getPlayUri());
                    String md5 = StringUtils.md5(data.getId());
                    DownloadTask request = new DownloadTask(Uri.parse(data.getPlayUri()));
                    // The target is the cache path built from the md5 of the id, the same file the
                    // cache shortcut in startDownload points at.
                    request.destinationUri = Uri.parse(CacheDirs.getCachePath(md5));
                    request.priority = 2;
                    request.retryPolicy = new TimeoutRetryPolicy(20000, 2, 1.0f);//设置超时重试
                    // The record travels with the task, and the listener below reads it back to
                    // update status and progress.
                    request.downloadContext = exist;
                    request.statusListener = downloadListener;
                    int downloadId = downloadManager.add(request);
                    // Stored so Action_Remove can find and cancel this task.
                    currentDownloadId = downloadId;
                    Log.i("download", "startRealDownload downloadId = " + downloadId);
                }
            } else {
                downloading = false;
                currentData = null;
                startNextDownload();
            }
        } catch (Exception e) {
            // Any exception frees the slot and moves the queue on, so one bad song does not stall
            // the rest.
            Log.e("download", e.getMessage(), e);
            downloading = false;
            currentData = null;
            currentDownloadId = 0;
            startNextDownload();
        }

    }

    /**
     * Callbacks for the running task; each one reads the DownloadInfo attached as downloadContext
     * and returns early if it is null.
     */
    public DownloadTaskListener downloadListener = new DownloadTaskListener() {
        @Override
        public void onDownloadComplete(DownloadTask downloadRequest) {
            DownloadInfo download = (DownloadInfo) downloadRequest.downloadContext;
            if (download == null) {
                return;
            }
            // artist stores the file path, and downloadedSize is set to the completion time in
            // milliseconds.
            download.artist = downloadRequest.destinationUri.toString();
            download.fileSize = downloadRequest.contentLength;
            download.downloadedSize = System.currentTimeMillis();
            download.status = 2;
            MusicDbController.getInstance().updateDownload(download);

            // The record is saved as finished before being moved to favorites, the same order as
            // the cache shortcut.
            MusicDbController.getInstance().moveDownloadToFavorite(download);

            ToastUtils.showToastAsync(String.format(MainApplication.getInstance().getString(R.string.download_success_hint), download.description), Toast.LENGTH_SHORT);
            // The slot is released only after the record is saved, and then the next queued song
            // starts.
            downloading = false;
            currentData = null;
            currentDownloadId = 0;
            successCount++;
            startNextDownload();
            EventTracker.logEvent("download_suc_and");
            Log.i("download", "title=" + download.description + " 下载完成");
        }

        @Override
        public void onProgress(DownloadTask downloadRequest, long totalBytes, long downloadedBytes, int progress) {
            DownloadInfo download = (DownloadInfo) downloadRequest.downloadContext;
            if (download == null) {
                return;
            }
            StringBuilder builder = new StringBuilder("DownloadObserver downloadId=").append(downloadRequest.downloadId).append(" videoId=").append(download.title).append(" title=").append(download.description).append(" totalBytes=").append(totalBytes).append(" downloadedBytes=").append(downloadedBytes).append(" progress=").append(progress);
            Log.i("download", builder.toString());

            // Writes and broadcasts only on a changed, non-negative value, so reports of 42, 42,
            // 43 cause two writes. downloadedTime holds the byte count.
            if (progress != lastProgress && progress >= 0) {
                download.fileSize = totalBytes;
                download.downloadedTime = downloadedBytes;
                download.progress = progress;
                MusicDbController.getInstance().updateDownload(download);
                Message message = new Message();
                Bundle bundle = new Bundle();
                downloadingInfo = new DownloadingInfo(download.title, download.id, downloadedBytes, totalBytes, progress);
                bundle.putParcelable("Downloading_Object", downloadingInfo);
                message.setData(bundle);
                // The message goes to the main-looper handler, which passes the snapshot to every
                // listener.
                handler.sendMessage(message);
            }
            // Updated for every callback, negative values included.
            lastProgress = progress;
        }

        @Override
        public void onDownloadFailed(DownloadTask downloadRequest, int errorCode, String errorMessage) {
            DownloadInfo download = (DownloadInfo) downloadRequest.downloadContext;
            if (download == null) {
                return;
            }
            Log.e("download", "title=" + download.description + " errorCode=" + errorCode + " errorMessage=" + errorMessage);
            download.status = -1;
            // Error 1001 stores and toasts the storage-space reason and 1004 the network reason;
            // other codes keep the previous path text and still set status -1.
            if (errorCode == 1001) {
                download.path = getString(R.string.download_fail_space);
                ToastUtils.showToastMessage(getString(R.string.download_fail_space), Toast.LENGTH_SHORT);
            }
            if (errorCode == 1004) {
                download.path = getString(R.string.download_fail_net);
            }
            // The failed record is saved before the slot is released and the next song starts.
            MusicDbController.getInstance().updateDownload(download);
            downloading = false;
            currentData = null;
            currentDownloadId = 0;
            startNextDownload();
            EventTracker.logEventWithValue("download_fail_and", String.valueOf(errorCode));
        }
    };


}
