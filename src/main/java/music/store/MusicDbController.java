/*
 * Wraps the greenDAO tables of the music store behind one lazily created shared instance whose
 * DAOs all come from a single session. Writes keep derived rows in step: main playlist entries
 * (type 0 for offline songs, 1 for liked songs, 2 for user playlists) carry counts and covers that
 * are refreshed after downloads, likes and playlist edits. removeUnusedFavorite deletes a favorite
 * only when the song is no longer downloaded, liked or in any playlist, so the removal methods
 * call it after their own delete. After writes, data listeners or playlist listeners are told
 * through callbacks. Most methods log and swallow exceptions.
 */
package music.store;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import app.callback4.ActionCallback;
import app.callback4.MusicDataCallback;
import app.dialog.PlayManager;
import database.MusicDaoMaster;
import database.MusicDaoSession;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.db.genarate.DownloadInfoDao;
import music.tzh.zzyy.weezer.db.genarate.FaveriteMusicInfoDao;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MusicClickInfoDao;
import music.tzh.zzyy.weezer.db.genarate.MyLikeInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;
import music.tzh.zzyy.weezer.db.genarate.SearchHistoryInfoDao;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.query.QueryBuilder;

public class MusicDbController {
    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully built
     * controller.
     */
    public static volatile MusicDbController instance;
    public SearchHistoryInfoDao searchHistoryInfoDao;
    public FaveriteMusicInfoDao favoriteMusicInfoDao;
    public DownloadInfoDao downloadInfoDao;
    public CacheFileInfoDao cacheFileInfoDao;
    public Context context;
    public MainPlaylistInfoDao mainPlaylistInfoDao;
    public PlaylistInfoDao playlistInfoDao;
    public LocalAudioInfoDao localAudioInfoDao;
    public MyLikeInfoDao myLikeInfoDao;
    public PlaylistSongInfoDao playlistSongInfoDao;
    public MusicClickInfoDao musicClickInfoDao;

    public MusicDaoMaster daoMaster;
    /**
     * Iterated by notifyDataChanged, so it must not be changed from inside a callback.
     */
    public List<MusicDataCallback> dataListeners;
    /**
     * Called without arguments each time a main playlist row is saved, and after a song is added
     * to a playlist or a playlist is saved.
     */
    public List<ActionCallback> playlistListeners;

    public MusicDbController(Context context) {
        this.context = context;
        if (daoMaster == null) {
            synchronized (MusicDbController.class) {
                if (daoMaster == null) {
                    // getWritableDatabase runs on the calling thread, so the first getInstance
                    // call does the disk work of opening the database.
                    SQLiteOpenHelper devOpenHelper = new AppOpenPaidListener(context, "weezer.db", null);
                    daoMaster = new MusicDaoMaster(devOpenHelper.getWritableDatabase());
                }
            }
        }
        daoMaster = daoMaster;
        // With a Session identity scope, a row read twice through these DAOs comes back as the
        // same cached object; updateDownload detaches before querying for this reason.
        MusicDaoSession daoSession = (MusicDaoSession) daoMaster.newSession(IdentityScopeType.Session);
        localAudioInfoDao = daoSession.localAudioInfoDao;
        searchHistoryInfoDao = daoSession.searchHistoryInfoDao;
        downloadInfoDao = daoSession.downloadInfoDao;
        cacheFileInfoDao = daoSession.cacheFileInfoDao;
        favoriteMusicInfoDao = daoSession.faveriteMusicInfoDao;
        musicClickInfoDao = daoSession.musicClickInfoDao;
        myLikeInfoDao = daoSession.myLikeInfoDao;
        playlistInfoDao = daoSession.playlistInfoDao;
        playlistSongInfoDao = daoSession.playlistSongInfoDao;
        mainPlaylistInfoDao = daoSession.mainPlaylistInfoDao;
        dataListeners = new ArrayList<>();
        playlistListeners = new ArrayList<>();
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * building a controller.
     */
    public static MusicDbController getInstance() {
        if (instance == null) {
            synchronized (MusicDbController.class) {
                if (instance == null) {
                    instance = new MusicDbController(MainApplication.getContext());
                }
            }
        }
        return instance;
    }

    /**
     * Returns at once for a null song. Listeners are notified whether or not a row was deleted,
     * but not when a query throws.
     */
    public void removeUnusedFavorite(MusicData musicData) {
        if (musicData == null) {
            return;
        }
        try {
            // unique() throws when several favorites share this PId, and the outer catch then logs
            // the error and skips the notification.
            FavoriteMusicInfo unique = favoriteMusicInfoDao.queryBuilder().where(FaveriteMusicInfoDao.Properties.PId.eq(musicData.getId())).unique();
            if (unique != null) {
                DownloadInfo alreadyDonwload = findDownloadByStatus(musicData, 2);  // 已下载音乐不能取消收藏
                MyLikeInfo myLikeInfo = findLike(musicData);  // 已喜欢的音乐不能取消收藏
                PlaylistSongInfo playlistSongInfo = null;
                // If this query throws, playlistSongInfo stays null, so the song counts as being
                // in no playlist and the delete can still go ahead.
                try {
                    playlistSongInfo = playlistSongInfoDao.queryBuilder()
                            .where(PlaylistSongInfoDao.Properties.PId.eq(musicData.getId()))
                            .limit(1).build().unique();  // the song may be in several playlists
                } catch (Exception e) {
                    Log.e("ttzzhh", e.getMessage(), e);
                }
                if (alreadyDonwload == null && myLikeInfo == null && playlistSongInfo == null) {
                    favoriteMusicInfoDao.delete(unique);
                }
            }
            notifyDataChanged(musicData);
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Returns null when no like exists, when musicData is null, or when the lookup throws (for
     * instance when more than one row matches).
     */
    public MyLikeInfo findLike(MusicData musicData) {
        MyLikeInfo myLikeInfo = null;
        try {
            QueryBuilder<MyLikeInfo> builder = myLikeInfoDao.queryBuilder();
            myLikeInfo = builder.where(MyLikeInfoDao.Properties.PId.eq(musicData.getId())).build().unique();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return myLikeInfo;
    }

    /**
     * Follows the same null rules as findLike; unlike findDownloadByStatus, it matches a download
     * in any status.
     */
    public DownloadInfo findDownload(MusicData musicData) {
        DownloadInfo info = null;
        try {
            QueryBuilder<DownloadInfo> builder = downloadInfoDao.queryBuilder();
            info = builder.where(DownloadInfoDao.Properties.PId.eq(musicData.getId())).build().unique();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return info;
    }

    /**
     * Called after a download reaches status 2. An existing type 0 entry is raised by one. Without
     * one, the entry is created with the count of all status 2 rows, which already includes the
     * row just saved: three downloaded rows give a count of 3.
     */
    public void updateOfflinePlaylist() {
        try {
            QueryBuilder<MainPlaylistInfo> builder = mainPlaylistInfoDao.queryBuilder();
            MainPlaylistInfo unique = builder.where(MainPlaylistInfoDao.Properties.Type.eq(0)).unique();
            if (unique != null) {
                unique.updatedTime = System.currentTimeMillis();
                unique.count++;
                saveMainPlaylist(unique);
            } else {
                QueryBuilder<DownloadInfo> builderX = downloadInfoDao.queryBuilder();
                List<DownloadInfo> downloadedList = builderX.where(DownloadInfoDao.Properties.Status.eq(2))
                        .list();
                saveMainPlaylist(new MainPlaylistInfo(null, (long) 0, "", MainApplication.getContext().getString(R.string.offline_songs),
                        "", 0, downloadedList.size(), System.currentTimeMillis()));
            }

        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Deletes the song's row in one playlist, matched on both ids, before removeUnusedFavorite
     * runs, so that check no longer finds this playlist. The main entry's count is not changed
     * here.
     */
    public void removeSongFromPlaylist(PlaylistData playlistData, MusicData musicData) {
        try {
            QueryBuilder<PlaylistSongInfo> builder = playlistSongInfoDao.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlistData.id))
                    .where(PlaylistSongInfoDao.Properties.PId.eq(musicData.getId()));
            PlaylistSongInfo localPlaylistSong = builder.unique();
            if (localPlaylistSong != null) {
                getInstance().playlistSongInfoDao.delete(localPlaylistSong);
                getInstance().removeUnusedFavorite(musicData);
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Local tracks are never stored as favorites but still trigger a notification. For other
     * songs, any row with the same PId is deleted and a fresh one saved, so repeated calls replace
     * the favorite rather than duplicate it.
     */
    public void addFavorite(MusicData musicData) {
        if (musicData == null) {
            return;
        }
        try {
            if (!PlayManager.getInstance().isLocal(musicData)) {
                QueryBuilder<FavoriteMusicInfo> builder = favoriteMusicInfoDao.queryBuilder();
                FavoriteMusicInfo unique = builder.where(FaveriteMusicInfoDao.Properties.PId.eq(musicData.getId()))
                        .unique();
                if (unique != null) {
                    favoriteMusicInfoDao.delete(unique);
                }
                String path = musicData.getDescription();
                // A missing type is stored as an empty string; otherwise the enum's toString is
                // stored.
                String type = "";
                if (musicData.getType() != null) {
                    type = musicData.getType().toString();
                }
                FavoriteMusicInfo apiResponse = new FavoriteMusicInfo(null,
                        musicData.getId(),
                        musicData.getTitle(),
                        path,
                        musicData.getThumbnail(),
                        (long) 0,
                        musicData.getPlayUri(),
                        musicData.getDurationTime(), type);
                favoriteMusicInfoDao.save(apiResponse);
            }
            notifyDataChanged(musicData);
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Stores one like per song id and then makes the song a favorite, which addFavorite skips for
     * local tracks. The type 1 entry's count is recomputed from the whole like table, so a
     * repeated like leaves the count unchanged while updatedTime still moves.
     */
    public void addLike(MusicData musicData) {
        try {
            // online is 0 for local_audio and 1 for every other type; addSongToPlaylist writes the
            // same flag for playlist songs.
            int online = 1;
            if (musicData.getType() == MusicData.MsicDataType.local_audio) {
                online = 0;
            }
            MyLikeInfo myLikeInfo = new MyLikeInfo(null, musicData.getId(),
                    musicData.getTitle(),
                    musicData.getDescription(),
                    musicData.getThumbnail(),
                    (long) 0,
                    musicData.getPlayUri(), 
                    musicData.getDurationTime(), online);
            // The row is built before this check but is saved only when no like exists yet.
            if (findLike(musicData) == null) {
                myLikeInfoDao.save(myLikeInfo);
            }
            addFavorite(musicData);

            MainPlaylistInfo likedPlaylist = mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(1)).unique();
            if (likedPlaylist != null) {
                List<MyLikeInfo> list = myLikeInfoDao.queryBuilder().list();
                int size = list.size();
                likedPlaylist.updatedTime = System.currentTimeMillis();
                likedPlaylist.count = size;
                saveMainPlaylist(likedPlaylist);
            } else {
                List<MyLikeInfo> listX = myLikeInfoDao.queryBuilder().list();
                saveMainPlaylist(new MainPlaylistInfo(null, (long) 0, "", MainApplication.getContext().getString(R.string.liked_songs),
                        "", 1, listX.size(), System.currentTimeMillis()));
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        
    }

    /**
     * Returns the rows whose status is -1, 0 or 1. When the query throws it returns null rather
     * than an empty list, so callers must check for null.
     */
    public List<DownloadInfo> getPendingDownloads() {
        List<DownloadInfo> list = null;
        try {
            QueryBuilder<DownloadInfo> builder = downloadInfoDao.queryBuilder();
            list = builder.where(DownloadInfoDao.Properties.Status.in(-1
                    , 0
                    , 1))
                    .build().list();
        } catch (Exception e) {
            Log.e("DbCOntroller", e.getMessage(), e);
        }
        return list;
    }

    /**
     * Calls each data listener in turn on the calling thread.
     */
    public final void notifyDataChanged(MusicData musicData) {
        for (MusicDataCallback listener : dataListeners) {
            listener.onMusicData(musicData);
        }
    }

    /**
     * Null or unregistered listeners are ignored; if a listener was added twice, only its first
     * occurrence is removed.
     */
    public void removeDataListener(MusicDataCallback listener) {
        if (listener != null) {
            if (dataListeners.contains(listener)) {
                dataListeners.remove(listener);
            }
        }
    }

    /**
     * Adds the song to a user playlist and keeps that playlist's main entry in step. If no
     * playlist has playlistId, reading playlistInfo.id throws, and the catch logs it before
     * anything is saved.
     */
    public void addSongToPlaylist(MusicData musicData, Long playlistId) {
        try {
            String path = musicData.getDescription();
            MusicDbController instance = getInstance();
            QueryBuilder<PlaylistInfo> builder0 = instance.playlistInfoDao.queryBuilder();
            PlaylistInfo playlistInfo = builder0.where(PlaylistInfoDao.Properties.Id.eq(playlistId)).unique();
            QueryBuilder<MainPlaylistInfo> builder4 = mainPlaylistInfoDao.queryBuilder();
            // Finds the main entry by local id plus server id, with a null server id matched as
            // the empty string; savePlaylist uses the same key when it creates the entry.
            MainPlaylistInfo mainPlaylistInfo = builder4.where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlistInfo.id),
                    MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlistInfo.serverPlaylistId == null ? "" : playlistInfo.serverPlaylistId))
                    .unique();


            int online = 1;
            if (musicData.getType() == MusicData.MsicDataType.local_audio) {
                online = 0;
            }
            PlaylistSongInfo playlistSongInfo = new PlaylistSongInfo(null,
                    musicData.getId(),
                    musicData.getTitle(),
                    path,
                    musicData.getThumbnail(),
                    (long) 0,
                    musicData.getPlayUri(),
                    playlistId, musicData.getDurationTime(), online);

            // A song already in this playlist is not saved again, yet the count and listeners are
            // still refreshed below.
            QueryBuilder<PlaylistSongInfo> builder = playlistSongInfoDao.queryBuilder();
            PlaylistSongInfo localPlaylistSong = builder.where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlistId))
                    .where(PlaylistSongInfoDao.Properties.PId.eq(musicData.getId()))
                    .unique();
            if (localPlaylistSong == null) {
                playlistSongInfoDao.save(playlistSongInfo);
            }

            QueryBuilder<PlaylistSongInfo> builder1 = playlistSongInfoDao.queryBuilder();
            List<PlaylistSongInfo> list = builder1.where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlistId)).list();
            // A size of 1 means the playlist's first song was just added, so its thumbnail becomes
            // the cover of both the playlist and the main entry; imported songs leave the cover as
            // it is. Adding to an empty playlist sets the cover, and adding a second song does
            // not.
            if (musicData.getType() != MusicData.MsicDataType.importPlaylist && list != null && list.size() == 1) {
                playlistInfo.thumbnail = musicData.getThumbnail();
                playlistInfoDao.update(playlistInfo);
                if (mainPlaylistInfo != null) {
                    mainPlaylistInfo.thumbnail = musicData.getThumbnail();
                }
            }
            if (mainPlaylistInfo != null) {
                // The count is re-read from the table rather than incremented, so adding the same
                // song again leaves it unchanged.
                mainPlaylistInfo.count = list.size();
                mainPlaylistInfo.updatedTime = System.currentTimeMillis();
                saveMainPlaylist(mainPlaylistInfo);
            }
            for (ActionCallback listener : playlistListeners) {
                listener.onAction();
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Deletes every song of the playlist, one at a time. For each one, it runs
     * removeUnusedFavorite with a MusicData built from the deleted row, so favorites that only
     * this playlist kept are removed too. Main entry counts are not touched.
     */
    public void removePlaylistSongs(Long playlistId) {
        try {
            QueryBuilder<PlaylistSongInfo> builder = playlistSongInfoDao.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlistId));
            List<PlaylistSongInfo> list = builder.list();
            if (list != null && list.size() > 0) {
                for (PlaylistSongInfo playlistSong : list) {
                    playlistSongInfoDao.delete(playlistSong);
                    MusicData musicData = new MusicData(playlistSong.pId, playlistSong.title,
                            playlistSong.description, playlistSong.thumbnail, playlistSong.playUri);
                    removeUnusedFavorite(musicData);
                }
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * The offline-songs entry loses one song.
     */
    public void decrementOfflinePlaylist() {
        try {
            QueryBuilder<MainPlaylistInfo> builder = mainPlaylistInfoDao.queryBuilder();
            MainPlaylistInfo unique = builder.where(MainPlaylistInfoDao.Properties.Type.eq(0))
                    .unique();
            if (unique != null) {
                // Only the count changes; unlike in updateOfflinePlaylist, updatedTime keeps its
                // old value.
                unique.count--;
                saveMainPlaylist(unique);
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Returns the playlist's songs with the highest row id first, or null if the query throws.
     */
    public List<PlaylistSongInfo> getPlaylistSongs(Long playlistId) {
        List<PlaylistSongInfo> list = null;
        try {
            QueryBuilder<PlaylistSongInfo> builder1 = playlistSongInfoDao.queryBuilder();
            list = builder1.where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlistId))
                    .orderDesc(PlaylistSongInfoDao.Properties.Id).build().list();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return list;
    }

    /**
     * Matches on both song id and status; removeUnusedFavorite passes 2 to check for a finished
     * download.
     */
    public DownloadInfo findDownloadByStatus(MusicData musicData, int status) {
        DownloadInfo info = null;
        try {
            QueryBuilder<DownloadInfo> builder1 = downloadInfoDao.queryBuilder();
            info = builder1.where(DownloadInfoDao.Properties.PId.eq(musicData.getId()))
                    .where(DownloadInfoDao.Properties.Status.eq(status))
                    .build().unique();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return info;
    }

    /**
     * The liked-songs entry gets its count from the like table left after the delete.
     */
    public void removeLike(MusicData musicData) {
        try {
            MyLikeInfo myLikeInfo = findLike(musicData);
            // The like is deleted first so that the findLike inside removeUnusedFavorite no longer
            // sees it for this song.
            myLikeInfoDao.delete(myLikeInfo);
            removeUnusedFavorite(musicData);
            List<MyLikeInfo> listX = myLikeInfoDao.queryBuilder().list();
            int size = listX.size();
            MainPlaylistInfo likedPlaylist = mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(1)).unique();
            if (likedPlaylist != null) {
                // Only the count is refreshed; updatedTime of the liked entry stays as it was.
                likedPlaylist.count = size;
                saveMainPlaylist(likedPlaylist);
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Counts a click and makes the song a favorite once its count reaches clickThreshold. A click
     * within 60 seconds of the last counted one adds nothing: with the last count at 0 s, a click
     * at 30 s is ignored, while one at 70 s raises the count and resets the time.
     */
    public void recordClick(MusicData musicData, int clickThreshold) {
        if (musicData == null) {
            return;
        }
        try {
            // 查询音乐的点击记录
            QueryBuilder<MusicClickInfo> builder1 = musicClickInfoDao.queryBuilder().where(MusicClickInfoDao.Properties.PId.eq(musicData.getId()));
            MusicClickInfo clickInfo = builder1.unique();
            if (clickInfo != null) {
                long thresholdTime = 60000; // 阈值时间为60秒
                long nowTime = System.currentTimeMillis();
                if (nowTime - clickInfo.lastClickTime > thresholdTime) {
                    clickInfo.clickCount++;
                    clickInfo.lastClickTime = System.currentTimeMillis();
                    musicClickInfoDao.update(clickInfo);
                }
            } else {
                // A first click starts at count 1, so a clickThreshold of 1 or less makes the song
                // a favorite at once.
                clickInfo = new MusicClickInfo(null, musicData.getId(), System.currentTimeMillis(), 1);
                musicClickInfoDao.insert(clickInfo);
            }
            // The check runs on every click, ignored ones included, so once past the threshold
            // each click re-runs addFavorite, which replaces the favorite row.
            if (clickInfo.clickCount >= clickThreshold) {
                addFavorite(musicData);
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * save inserts or updates by key. A row at status 2 updates the offline entry before listeners
     * hear of the change.
     */
    public void saveDownload(DownloadInfo downloadInfo) {
        try {
            downloadInfoDao.save(downloadInfo);
            if (downloadInfo.status == 2) {
                updateOfflinePlaylist();
            }
            MusicData musicData = new MusicData(downloadInfo.title, downloadInfo.description, downloadInfo.thumbnail
                    , downloadInfo.playUri, downloadInfo.artist);
            notifyDataChanged(musicData);
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Has no try block, so database errors reach the caller. The local row is created or updated
     * with hidden set to true, and the track is then removed from the play queue.
     */
    public void markLocalAudio(MusicData musicData) {
        MusicDbController musicDbController = getInstance();
        QueryBuilder<LocalAudioEntity> builder = musicDbController.localAudioInfoDao.queryBuilder();
        // Local audio rows are keyed by the song id itself rather than by a separate pId column.
        LocalAudioEntity unique = builder.where(LocalAudioInfoDao.Properties.Id.eq(musicData.getId())).build().unique();
        if (unique != null) {
            unique.hidden = true;
            localAudioInfoDao.update(unique);
        } else {
            unique = new LocalAudioEntity(musicData.getId(), musicData.getTitle(), true);
            localAudioInfoDao.insert(unique);
        }
        // The queue is changed only after the database write, so a throw from the write leaves the
        // play queue as it was.
        PlayManager.getInstance().removeFromPlaylist(musicData);
        notifyDataChanged(musicData);
    }

    /**
     * Every main playlist write goes through here so that playlist listeners hear of each one;
     * when the save fails, it is logged and the listeners are not called.
     */
    public void saveMainPlaylist(MainPlaylistInfo playlist) {
        try {
            mainPlaylistInfoDao.save(playlist);
            for (ActionCallback listener : playlistListeners) {
                listener.onAction();
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Returns the playlist's id, which save fills in on insert, or 0 when any step throws.
     */
    public long savePlaylist(PlaylistInfo playlist) {
        try {
            playlistInfoDao.save(playlist);

            QueryBuilder<MainPlaylistInfo> builder4 = mainPlaylistInfoDao.queryBuilder();
            MainPlaylistInfo mainPlaylistInfo = builder4.where(MainPlaylistInfoDao.Properties.LocalPlaylistId.eq(playlist.id),
                    MainPlaylistInfoDao.Properties.ServerPlaylistId.eq(playlist.serverPlaylistId == null ? "" : playlist.serverPlaylistId))
                    .unique();
            if (mainPlaylistInfo != null) {
                // The count and title are taken from the playlist and its song rows; the thumbnail
                // is copied even when it is unchanged.
                List<PlaylistSongInfo> list = playlistSongInfoDao.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlist.id)).list();
                mainPlaylistInfo.count = list.size();
                mainPlaylistInfo.title = playlist.name;
                // The updated time only moves when a non-local cover changes; an empty playlist
                // has no cover yet.
                if (!playlist.isLocal && !java.util.Objects.equals(playlist.thumbnail, mainPlaylistInfo.thumbnail)) {
                    mainPlaylistInfo.updatedTime = System.currentTimeMillis();
                }
                mainPlaylistInfo.thumbnail = playlist.thumbnail;
                saveMainPlaylist(mainPlaylistInfo);
            } else {
                // A new playlist gets a type 2 entry with no cover and a count of 0, keyed the way
                // addSongToPlaylist looks it up.
                saveMainPlaylist(new MainPlaylistInfo(null, playlist.id, playlist.serverPlaylistId == null ? "" : playlist.serverPlaylistId, playlist.name, null,
                        2, 0, System.currentTimeMillis()));
            }
            for (ActionCallback listener : playlistListeners) {
                listener.onAction();
            }
            return playlist.id;
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return 0;
    }

    /**
     * Ignores ids that have no stored row. The offline entry moves only when the status changes
     * into 2, and listeners are told only when the status differs from the stored one.
     */
    public void updateDownload(DownloadInfo downloadInfo) {
        try {
            // Detaching removes the caller's object from the session cache, so the query loads the
            // stored row as a separate object. Otherwise downloadLast could be the caller's own
            // object, and the status comparisons below would see no change.
            downloadInfoDao.detach(downloadInfo);
            DownloadInfo downloadLast = downloadInfoDao.queryBuilder().where(DownloadInfoDao.Properties.Id.eq(downloadInfo.id)).build().unique();
            if (downloadLast != null) {
                downloadInfoDao.update(downloadInfo);
                if (downloadInfo.status == 2 && downloadLast.status != 2) {
                    updateOfflinePlaylist();
                }
                if (downloadLast.status != downloadInfo.status) {
                    notifyDataChanged(new MusicData(downloadInfo.title, downloadInfo.description, downloadInfo.thumbnail
                            , downloadInfo.playUri, downloadInfo.artist));
                }
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }

    /**
     * Deletes any favorite whose PId equals the download's title, saves a new row built from the
     * download's fields and notifies listeners; unlike addFavorite, it does not check for local
     * tracks.
     */
    public void moveDownloadToFavorite(DownloadInfo downloadInfo) {
        try {
            QueryBuilder<FavoriteMusicInfo> builder4 = favoriteMusicInfoDao.queryBuilder();
            FavoriteMusicInfo unique = builder4.where(FaveriteMusicInfoDao.Properties.PId.eq(downloadInfo.title)).unique();
            if (unique != null) {
                favoriteMusicInfoDao.delete(unique);
            }
            String thumbnail = downloadInfo.thumbnail;
            FavoriteMusicInfo apiResponse = new FavoriteMusicInfo(null,
                    downloadInfo.title,
                    downloadInfo.description,
                    thumbnail,
                    downloadInfo.playUri,
                    downloadInfo.durationTime,
                    downloadInfo.artist, downloadInfo.album, "");
            favoriteMusicInfoDao.save(apiResponse);
            MusicData musicData = new MusicData(downloadInfo.title, downloadInfo.description, thumbnail, downloadInfo.playUri, downloadInfo.artist);
            notifyDataChanged(musicData);
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
    }
}
