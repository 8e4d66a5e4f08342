/*
 * Plays music through one shared ExoPlayer and keeps an ordered play queue in step with an Android
 * media session, so that notification, headset and in-app controls act on the same state. Methods
 * that build the queue (playList, playShuffled, playRadio, playNow, addNext) clear the player,
 * rearrange playlist and currentIndex, and then call playSong. playSong picks a source: a local,
 * cached or downloaded file found by ensurePlayUri, a stored URL that has not expired, or a fresh
 * lookup in loadYoutubeStreamInfo. It then hands the result to playExoPlayer or playUri. The
 * player's analytics listener closes the loop: the ended state calls onTrackEnded to advance, and
 * the ready and load-completed events pre-cache the next track. The playing flag, currentIndex,
 * currentMusic and the listener list are shared by every method, most of which lock on the
 * instance, and the queue and its position are saved to default SharedPreferences.
 */
package app.dialog;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

import app.callback4.DownloadListener;
import app.callback4.ResultObserver;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import app.remoteconfig.PlaylistCatalog;
import app.remoteconfig.RemoteConfigManager;
import app.support.StringUtils;
import app.support.ToastUtils;
import app.support.MiscUtils;
import app.youtube.LogConsumer;
import app.youtube.NoOpRunnable;
import app.youtube.YoutubeMusicSuccessConsumer;
import app.youtube.YoutubeMusicTask;
import app.youtube.YoutubeRequests;

import com.weezerlite.and.R;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import music.store.CacheFileInfoDao2;
import music.store.DownloadInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.YoutubeMusicRadioPlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.CacheFileInfoDao;
import music.tzh.zzyy.weezer.download.DownloadService;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import app.model.PlaylistInfo;
import storage.EventRequest;
import analytics.EventTracker;
import cache.CacheDirs;
import cache.CacheManager;
import app.network.NetworkUtils;
import app.report.ResultConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Used as a process-wide singleton through getInstance. Several methods reach the player through
 * getInstance() rather than this, so they act on the shared instance.
 */
public class PlayManager {
    public static PlayManager instance;

    /**
     * The queue in play order. Methods that rebuild it renumber each item's order from 1, and
     * persistPlaylist saves it under the same key that loadPlaylist reads.
     */
    public List<MusicData> playlist = new ArrayList<>();
    /**
     * Set by playSong before any URI is resolved. Stream lookups compare their track to it by
     * reference, so a response for an earlier track is not played.
     */
    public MusicData currentMusic;
    /**
     * This manager's own flag, not read back from the player. It gates progress reports,
     * onTrackEnded, play2 and pause2, and togglePlayPause decides its action from this flag alone.
     */
    public boolean playing = false;
    public List<DownloadListener> listeners = new ArrayList<>();
    public String pendingId = "";
    /**
     * Last radio response. It is null until a response arrives, and playSong only fetches more
     * radio tracks when it is non-null.
     */
    public YoutubeMusicRadioPlaylistData radioPlaylist;
    /**
     * Index of the current track in playlist. playNow can take it to -1 for a moment before
     * reinserting at currentIndex + 1.
     */
    public int currentIndex;
    /**
     * Set by playRadio and cleared by playList and playShuffled. Together with radioPlaylist it
     * turns on the queue top-up in playSong.
     */
    public boolean radioMode = false;
    /**
     * Counts headset-hook releases. Every second release toggles play and pause, and the count is
     * not reset over time, so two presses far apart still pair up.
     */
    public int skipPressCount = 0;
    /**
     * maxRetryCount of 1 allows one extra stream lookup after a timeout or unknown-host error.
     * playSong sets retryCount back to 0 before each fresh lookup.
     */
    public int maxRetryCount = 1, retryCount = 0;

    public ExoPlayer player;
    public MediaSessionCompat mediaSession;
    public boolean exoStarted = false;
    /**
     * Read on the player's listener callbacks. playExoPlayer and playUri set it after starting
     * playback. resetPlayer clears it before clearing the media items, so an ended state reported
     * after that clear does not advance the queue.
     */
    public volatile boolean autoAdvance;

    /**
     * Builds the player and a media session that offers play/pause, next, previous and seek. It
     * routes session callbacks and media keys to the queue methods, then attaches the player
     * listener that drives auto-advance and pre-caching.
     */
    public PlayManager() {
        player = getPlayer();
        mediaSession = new MediaSessionCompat(
                MainApplication.getContext(), PlayManager.class.getSimpleName());
        // This first state sets only the allowed actions. The actual playing or paused state is
        // published later by each method that changes playback.
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_SEEK_TO
                )
                .build();
        mediaSession.setPlaybackState(state);
        mediaSession.setCallback(new MediaSessionCompat.Callback() {

            // Both onPlay and onPause toggle rather than set a state, so each relies on the
            // playing flag matching what the player is actually doing.
            @Override
            public void onPlay() {
                super.onPlay();
                Log.i("ttzzhh", "onPlay ");
                PlayManager.this.togglePlayPause();
                if (currentMusic != null) {
                    EventTracker.trackClick(currentMusic.getId(), "notification");
                }
            }

            @Override
            public void onPause() {
                super.onPause();
                Log.i("ttzzhh", "onPause ");
                PlayManager.this.togglePlayPause();

            }

            @Override
            public void onSkipToNext() {
                super.onSkipToNext();
                Log.i("ttzzhh", "onSkipToNext ");
                PlayManager.this.playNext();
                if (currentMusic != null) {
                    EventTracker.trackClick(currentMusic.getId(), "notification");
                }

            }

            @Override
            public void onSkipToPrevious() {
                super.onSkipToPrevious();
                Log.i("ttzzhh", "onSkipToPrevious ");
                PlayManager.this.playPrevious();
                if (currentMusic != null) {
                    EventTracker.trackClick(currentMusic.getId(), "notification");
                }

            }

            @Override
            public void onSeekTo(long pos) {
                super.onSeekTo(pos);
                Log.i("ttzzhh", "onSeekTo pos = " + pos);
                PlayManager.this.seekTo(pos);

            }

            // Returns true for every key, so the session's default handling, which would otherwise
            // call onPlay, onSkipToNext and the like, does not run. Only key releases (ACTION_UP)
            // take effect, so one press does not act twice.
            @Override
            public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
                KeyEvent event = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                Log.i("ttzzhh", "onMediaButtonEvent keyCode = " + event.getKeyCode());
                // A single headset-hook release only increments the counter. The second release
                // toggles playback and resets it to 0.
                if (event.getKeyCode() == KeyEvent.KEYCODE_HEADSETHOOK && event.getAction() == KeyEvent.ACTION_UP) {

                    skipPressCount++;
                    if (skipPressCount >= 2) {

                        PlayManager.this.togglePlayPause();
                        skipPressCount = 0;

                    }

                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_NEXT && event.getAction() == KeyEvent.ACTION_UP) {
                    PlayManager.this.playNext();
                    if (currentMusic != null) {
                        EventTracker.trackClick(currentMusic.getId(), "bluetooth");
                    }

                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PREVIOUS && event.getAction() == KeyEvent.ACTION_UP) {
                    PlayManager.this.playPrevious();
                    if (currentMusic != null) {
                        EventTracker.trackClick(currentMusic.getId(), "bluetooth");
                    }

                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PAUSE && event.getAction() == KeyEvent.ACTION_UP) {
                    // Pause and play/pause keys are not tracked as clicks, unlike play, next and
                    // previous.
                    PlayManager.this.pause2();
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY && event.getAction() == KeyEvent.ACTION_UP) {

                    PlayManager.this.play2();
                    if (currentMusic != null) {
                        EventTracker.trackClick(currentMusic.getId(), "bluetooth");
                    }
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE && event.getAction() == KeyEvent.ACTION_UP) {
                    PlayManager.this.togglePlayPause();
                }

                return true;
            }

        });

        // The session must be active before the system sends it media buttons and shows its
        // controls.
        mediaSession.setActive(true);
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onPlaybackStateChanged(AnalyticsListener.EventTime eventTime, int playbackState) {
                Log.i("ttzzhh", "onPlaybackStateChanged state = " + playbackState);
                // 4: playback ended
                if (autoAdvance && playbackState == 4) {
                    onTrackEnded();
                }
                // 3: ready
                if (playbackState == 3) {
                    // Once the media is ready its length is known, so the duration is published as
                    // metadata for the notification's seek bar.
                    mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                            .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, PlayManager.getInstance().getDuration2())
                            .build());
                    // ensurePlayUri serves here as the check for a local, cached or downloaded
                    // track. For such a track the next one is pre-cached at once. For a streamed
                    // track, pre-caching waits until onLoadCompleted.
                    if (ensurePlayUri(currentMusic)) {
                        startCacheNext();
                    }
                }

            }

            @Override
            public void onPlayerError(AnalyticsListener.EventTime eventTime, PlaybackException error) {
                // Playback errors are only reported. There is no retry and no skip to the next
                // track from here.
                EventTracker.trackEvent("play_fail_and", String.valueOf(error.errorCode));

            }

            @Override
            public void onLoadCompleted(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
                Log.i("download", "onLoadCompleted ");
                // Each completed load calls this, which can happen many times per track. Repeat
                // calls stop early on the next track's cache mark or on CacheManager's pending id.
                startCacheNext();


            }
        });
        // Bound to the main looper, so progressUpdater's repeated posts run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        helper = new AudioFocusManager2();
    }

    // Builds a media item for a stream URL (HLS or DASH) and starts playback.
    public static void playUri(PlayManager manager, String url) {
        MediaItem mediaItem = new MediaItem.Builder().setUri(url)
                .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02F).build())
                .build();
        manager.getPlayer().setMediaItem(mediaItem);
        manager.getPlayer().prepare();
        manager.helper.requestFocus();
        manager.getPlayer().play();
        EventTracker.trackOnce("play_suc_and");
        PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_PLAYING, getInstance().getCurrentPosition2(), 1)
                .setActions(
                        PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                PlaybackStateCompat.ACTION_SEEK_TO
                )
                .build();
        manager.mediaSession.setPlaybackState(state);
        // Set only after play() so that clearing the previous item cannot count as this track
        // ending.
        manager.autoAdvance = true;
        manager.progressUpdater.run();
    }

    /**
     * Creates the manager on first call. The constructor builds the player and session at that
     * point, so the first call must run where those can be created.
     */
    public static PlayManager getInstance() {
        if (instance == null) {
            instance = new PlayManager();
        }
        return instance;
    }

    /**
     * Creates the player lazily. The constructor calls this first, so player is non-null
     * afterwards.
     */
    public ExoPlayer getPlayer() {
        if (player == null) {
            player = new ExoPlayer.Builder(MainApplication.getContext()).build();
        }
        return player;
    }

    /**
     * Queues a track to play right after the current one without interrupting it. A track with the
     * current track's id is ignored, and an existing copy is removed first so the id appears once.
     * Example: [A,B,C] with B current and addNext(D) gives [A,B,D,C], with orders 1 to 4. On an
     * empty queue the track is added and starts playing.
     */
    public void addNext(MusicData musicData) {
        if (musicData == null) {
            return;
        }


        if (currentMusic == null || !musicData.getId().equals(currentMusic.getId())) {
            for (MusicData item : playlist) {
                if (item.getId().equals(musicData.getId())) {
                    // Breaking right after remove keeps the for-each from iterating a modified
                    // list.
                    playlist.remove(item);
                    break;
                }
            }

            if (playlist.size() != 0) {

                // The removal may have shifted the current track, so its index is found again by
                // id. If it is not found, the old currentIndex is kept.
                for (int i = 0; i < playlist.size(); i++) {
                    if (currentMusic != null
                            && currentMusic.getId().equals(playlist.get(i).getId())) {

                        currentIndex = i;
                        break;

                    }

                }
                int nextIndex = currentIndex + 1;
                if (nextIndex < playlist.size()) {

                    playlist.add(nextIndex, musicData);
                } else {
                    playlist.add(musicData);
                }


            } else {
                playlist.add(musicData);
                currentIndex = 0;
                playSong(musicData);
            }


            // setOrder(++i) increments i inside the call, so orders run from 1 and the loop still
            // ends. Three items get orders 1, 2 and 3.
            int i = 0;
            while (i < playlist.size()) {
                playlist.get(i).setOrder(++i);
            }
            persistPlaylist();
        }


    }

    /**
     * Replaces the queue with the given tracks and starts at startIndex, clamping a negative value
     * to 0. The items are the caller's objects, so renumbering their order changes them for the
     * caller too.
     */
    public void playList(List<MusicData> list, int startIndex) {
        synchronized (PlayManager.this) {
            // The player is cleared before the queue is replaced, so an ended event from the old
            // item cannot advance into the new list.
            resetPlayer();
            radioMode = false;
            playlist.clear();
            playlist.addAll(list);
            int i = 0;
            while (i < playlist.size()) {
                playlist.get(i).setOrder(++i);
            }

            currentIndex = startIndex;
            if (playlist.size() > 0) {
                if (currentIndex < 0) {
                    currentIndex = 0;
                }
                playSong(playlist.get(currentIndex));
            }
            // Records that the queue is not shuffled; playShuffled writes 1 to the same key.
            // commit() writes synchronously.
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putInt("play_rand_mode", 0).commit();
            persistPlaylist();
        }

    }

    /**
     * Starts a radio queue: the seed track first, followed by the given radio tracks minus any
     * copy of the seed. It then fetches a fresh radio list that, on success, rebuilds the queue
     * behind the seed.
     */
    public void playRadio(MusicData itemData, List<MusicData> radioPlaylist) {


        resetPlayer();
        playlist.clear();
        Log.i("ttzzhh", "playRadio....");
        // An empty id returns here with the player already cleared and an empty queue.
        if (StringUtils.isNullOrEmpty(itemData.getId())) {
            return;
        }
        playlist.add(itemData);
        if (radioPlaylist != null) {
            List<MusicData> cur = new ArrayList<>();
            cur.addAll(radioPlaylist);
            for (int i = 0; i < cur.size(); i++) {
                if (cur.get(i).getId().equals(itemData.getId())) {
                    cur.remove(i);
                    break;
                }
            }
            playlist.addAll(cur);
        }
        currentIndex = 0;
        radioMode = true;
        // Cleared before playSong so the top-up check there cannot use a radio response from an
        // earlier seed.
        PlayManager.this.radioPlaylist = null;
        playSong(itemData);
        loadRadioPlaylist(true, itemData);
        persistPlaylist();
    }

    /**
     * Fetches radio tracks for musicData on an io thread and applies them on the main thread. With
     * isRefresh the queue is cut back to musicData alone before new ids are appended. Otherwise
     * only ids not already queued are appended. Errors and empty results leave the queue as it is.
     */
    public void loadRadioPlaylist(boolean isRefresh, MusicData musicData) {
        Log.i("ttzzhh", "getYoutubeMusicNextPlaylist start...");
        ResultObserver resultObserver = new ResultObserver() {
            @Override
            public void onError(Throwable e) {
                // Failures of the radio playlist request are ignored.
            }

            @Override
            public void onSuccess(Object radioPlaylistData) {
                radioPlaylist = (YoutubeMusicRadioPlaylistData) radioPlaylistData;
                List<MusicData> list = radioPlaylist.playlistItems;
                if (list != null && list.size() > 0) {
                    // A refresh puts musicData at index 0, which matches the currentIndex of 0
                    // that playRadio set.
                    if (isRefresh) {
                        playlist.clear();
                        playlist.add(musicData);

                    }
                    // Each fetched track is checked against the whole queue by id, so repeated
                    // top-ups add only new tracks.
                    for (MusicData itemData : radioPlaylist.playlistItems) {
                        boolean isExist = false;
                        if (playlist.size() > 0) {
                            for (MusicData item : playlist) {
                                if (item.getId().equals(itemData.getId())) {
                                    isExist = true;
                                    break;

                                }
                            }
                        }
                        if (!isExist) {
                            playlist.add(itemData);

                        }


                    }

                    persistPlaylist();

                } else {
                    Log.e("ttzzhh", "getYoutubeMusicNextPlaylist is empty...");
                }
            }
        };

        YoutubeMusicTask yt = new YoutubeMusicTask(musicData.getId(), 1);
        Disposable ttt = Observable.fromCallable(yt).toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YoutubeMusicSuccessConsumer(resultObserver, 5), new ResultConsumer(resultObserver, 6), NoOpRunnable.TWO);
        Objects.requireNonNull(ttt, "disposable is null");
        try {

            new CompositeDisposable().add(ttt);
        } catch (Throwable e) {
            throw e;
        }

    }

    /**
     * Removes the first entry with the item's id. Example: [A,B,C] with B current at 1 and
     * playing, removing B steps currentIndex to 0, and playNext then moves to 1, which is now C.
     * When the queue is paused the index is left pointing at whatever slid into that slot, and
     * currentMusic is unchanged.
     */
    public void removeFromPlaylist(MusicData item) {
        for (int i = 0; i < playlist.size(); i++) {

            if (item.getId().equals(playlist.get(i).getId())) {
                playlist.remove(playlist.get(i));
                // An entry before the current one shifts the current track down by one, so the
                // index follows it.
                if (i < currentIndex) {
                    currentIndex--;
                }

                // Only removing the track that is playing moves playback on. Removing an earlier
                // track steps currentIndex back so it still points at the current track.
                if (currentMusic != null && playing) {
                    if (item.getId().equals(currentMusic.getId())) {
                        if (currentIndex >= i) {
                            currentIndex--;
                        }

                        if (playlist.size() > 0) {
                            playNext();
                        } else {
                            // Removing the last playing track pauses playback and resets the
                            // position to an empty state.
                            pause2();
                            currentMusic = null;
                            currentIndex = 0;
                        }

                    }
                }

                break;
            }


        }
    }

    /**
     * Ignores null and listeners already registered, so each listener gets each event once.
     */
    public void addListener(DownloadListener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(DownloadListener listener) {
        if (listener != null) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    public Handler handler;
    public AudioFocusManager2 helper;
    /**
     * Once a second, while playing, sends each listener the buffered percent, position and
     * duration. It reposts itself whether or not playing is set, so the loop keeps ticking through
     * pauses.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (playing) {

                for (DownloadListener listener : listeners) {

                    listener.onProgress(PlayManager.this.getInstance().getPlayer() != null ? PlayManager.this.getInstance().getPlayer().getBufferedPercentage() : 0, PlayManager.this.getCurrentPosition2(), PlayManager.this.getDuration2());
                }
            }
            handler.postDelayed(progressUpdater, 1000);

        }
    };

    /**
     * Restores the saved queue from the JSON array stored by persistPlaylist. Any parse error
     * empties the result rather than keeping a partial list. With loadDefaultList, an empty result
     * falls back to the catalog list for the device's country. The saved position is applied only
     * if it is inside the queue, and the player itself is not touched.
     */
    public void loadPlaylist(boolean loadDefaultList) {
        playlist.clear();
        SharedPreferences musicPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
        List<MusicData> list = new ArrayList<>();

        try {
            String strPlaylist = musicPreferences.getString("sp_play_playlist", null);
            if(strPlaylist != null){

                Gson converter = new Gson();
                for (JsonElement json : JsonParser.parseString(strPlaylist).getAsJsonArray()) {

                    list.add(converter.fromJson(json, MusicData.class));
                }
            }

        } catch (Exception e) {
            Log.e("tzh", e.getMessage(), e);
            list.clear();
        }

        List<MusicData> dataList = list;
        if (loadDefaultList && list.size() == 0) {

            dataList = PlaylistCatalog.getMusicData(CountryInfo.getInstance().getCountryCode());
        }
        if (dataList.size() > 0) {
            playlist.addAll(dataList);

            int currentPosition = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_play_cur_position", 0);
            // An out-of-range saved position leaves currentIndex and currentMusic as they were.
            if (currentPosition < playlist.size()) {
                currentIndex = currentPosition;
                currentMusic = playlist.get(currentIndex);
                // An entry without an id is not treated as a current track.
                if (StringUtils.isNullOrEmpty(currentMusic.getId())) {
                    currentMusic = null;
                }
                // The restored track is shown as paused. The first play through togglePlayPause
                // then loads it with playSong.
                PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PAUSED, PlayManager.getInstance().getCurrentPosition2(), 1)
                        .setActions(
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                        PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .build();
                mediaSession.setPlaybackState(state);

            }


        }

    }

    /**
     * Plays a track at once and places it right after the current position. Example: [A,B,C] with
     * B at 1 and playNow(A) first drops A and steps the index to 0, giving [B,C]. A is then
     * inserted at 1, giving [B,A,C] with currentIndex 1. A new track D would give [A,B,D,C] with
     * index 2. Exceptions are logged and swallowed.
     */
    public void playNow(MusicData musicData) {


        synchronized (PlayManager.this) {
            try {
                PlayManager.getInstance().pendingId = "";
                resetPlayer();
                if (musicData != null) {
                    for (MusicData item : playlist) {
                        if (item.getId().equals(musicData.getId())) {
                            // Breaking right after remove avoids a ConcurrentModificationException
                            // from the for-each. When the track sat at or before currentIndex, the
                            // index is stepped back so that the reinsertion at currentIndex + 1
                            // below lands right after the current position, which keeps the
                            // queue free of duplicate ids.
                            if (playlist.indexOf(item) <= currentIndex) {
                                currentIndex = currentIndex - 1;
                            }
                            playlist.remove(item);
                            break;
                        }

                    }

                    // If the queue held only this track, it is now empty, and the track becomes
                    // the sole entry at index 0.
                    if (playlist.size() > 0) {

                        playlist.add(currentIndex + 1, musicData);
                        // Only the inserted item gets a new order; the items after it keep their
                        // old numbers.
                        musicData.setOrder(currentIndex + 1 + 1);
                        currentIndex = currentIndex + 1;
                        playSong(musicData);

                    } else {
                        playlist.add(musicData);
                        currentIndex = 0;
                        playSong(musicData);
                    }
                    persistPlaylist();


                }
            } catch (Exception e) {
                Log.e("ttzzhh", e.getMessage(), e);
            }
        }
    }

    /**
     * Signals queue changes to listeners through onComplete and then saves the queue on an io
     * thread under the key that loadPlaylist reads. Results and errors are only logged on the main
     * thread.
     */
    public final void persistPlaylist() {

        for (int i = 0; i < listeners.size(); i++) {

            listeners.get(i).onComplete();
        }
        if (playlist != null) {
            if (playlist != null && playlist.size() >= 0) {
                EventRequest listRequest = new EventRequest(playlist, "sp_play_playlist", 2);
                Disposable ttt = Observable.fromCallable(listRequest).toFlowable(BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(LogConsumer.SUCCESS_LOG, ErrorLogConsumer.PLAYLIST_SAVE_ERROR);
                try {

                    new CompositeDisposable().add(ttt);
                } catch (Throwable e) {
                    throw e;
                }


            }


        }
    }


    public void notifyPlayingChanged() {
        // 通知播放状态变化
        for (int i = 0; i < listeners.size(); i++) {

            listeners.get(i).onPauseChanged(playing);
        }
    }


    /**
     * Acts on the playing flag, not on the player. When no media item is loaded, as after
     * loadPlaylist on start-up or after resetPlayer, it starts the track at currentIndex through
     * playSong, which resolves its source.
     */
    public void togglePlayPause() {
        Log.i("ttzzhh", "PlayManager playPause");
        synchronized (PlayManager.this) {
            if (playing) {
                pause2();
            } else {

                if (getInstance().getPlayer().getCurrentMediaItem() == null) {
                    // Nothing loaded yet: start the current track
                    if (playlist.size() > 0) {
                        playSong(playlist.get(currentIndex));
                    }
                } else {
                    play2();
                }

            }
        }
    }

    /**
     * Does nothing if already marked playing. Audio focus is requested before play() so playback
     * starts with focus held. The progress loop is restarted and listeners are told the state
     * changed.
     */
    public void play2() {
        Log.i("ttzzhh", "PlayManager play");
        synchronized (PlayManager.this) {
            if (!playing) {
                playing = true;

                helper.requestFocus();
                PlayManager.getInstance().getPlayer().play();
                PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, PlayManager.getInstance().getCurrentPosition2(), 1)
                        .setActions(
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                        PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .build();
                mediaSession.setPlaybackState(state);

                notifyPlayingChanged();

                progressUpdater.run();


            }


        }

    }


    /**
     * A touch on the player's seek bar while playing. Playback runs on through the drag, but is
     * marked not playing until the touch ends, so the release does not toggle it off;
     * endSeekTouch marks it playing again.
     */
    public void startPlay() {
        playing = false;
        resumeAfterTouch = true;
    }

    /**
     * Set only by startPlay and consumed once by endSeekTouch, so one drag resumes at most once.
     */
    private boolean resumeAfterTouch;

    /**
     * The seek bar's touch has ended, released or taken by another view. Playback that startPlay
     * left running is marked playing again once the release's seek has been handled.
     */
    public void endSeekTouch() {
        if (resumeAfterTouch) {
            resumeAfterTouch = false;
            // play2 sees playing as false here, so it requests focus, calls play on the player
            // that is still running, republishes the session state and restarts progress reports.
            handler.post(this::play2);
        }
    }

    /**
     * Does nothing if not marked playing. Audio focus is kept and only the session state and
     * listeners are updated.
     */
    public void pause2() {
        Log.i("ttzzhh", "PlayManager pause");
        synchronized (PlayManager.this) {
            if (playing) {
                playing = false;
                PlayManager.getInstance().getPlayer().pause();
                PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PAUSED, PlayManager.getInstance().getCurrentPosition2(), 1)
                        .setActions(
                                PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                        PlaybackStateCompat.ACTION_SEEK_TO
                        )
                        .build();
                mediaSession.setPlaybackState(state);

                notifyPlayingChanged();

            }
        }
    }

    /**
     * Moves to the next track on a user action. Unlike onTrackEnded, repeat mode 1 also moves
     * forward here. In modes 1 and 2 the index wraps, so with three tracks, index 2 goes to 0.
     */
    public void playNext() {
        synchronized (this) {
            // The player is cleared before hasNext is checked, so at the end of the queue the old
            // item is gone even though no new one starts.
            resetPlayer();
            int nextIndex = currentIndex + 1;
            if (hasNext()) {
                if (PlayMode.getRepeatMode() == 2 || PlayMode.getRepeatMode() == 1) {
                    if (nextIndex >= playlist.size()) {
                        nextIndex = 0;
                    }
                }
                currentIndex = nextIndex;
                playSong(playlist.get(currentIndex));
            } else {
                // The end of the queue in mode 0 leaves the player cleared, so it is paused, as
                // onTrackEnded does.
                pause2();
            }

        }
    }

    /**
     * Moves back one track, wrapping to the last one in modes 1 and 2. With four tracks, index 0
     * goes to 3. In mode 0 at index 0, hasPrevious is false and nothing changes. The player is not
     * cleared in that case because resetPlayer sits inside the branch.
     */
    public void playPrevious() {
        synchronized (PlayManager.this) {
            int nextIndex = currentIndex - 1;
            if (PlayMode.getRepeatMode() == 2 || PlayMode.getRepeatMode() == 1) {
                if (nextIndex < 0) {
                    nextIndex = playlist.size() - 1;
                }
            }
            if (hasPrevious()) {
                resetPlayer();
                currentIndex = nextIndex;
                playSong(playlist.get(currentIndex));
            }
        }
    }

    /**
     * Starts a track. It records it as current, skips ids on the remote block list, publishes the
     * playing state, saves the position and then picks a source. Every path to a new track runs
     * through here, so the radio top-up check also lives here.
     */
    public final void playSong(MusicData musicData) {
        synchronized (this) {
            currentMusic = musicData;

            String shieldVideo=RemoteConfigManager.getInstance().remoteConfig.getString("shield_video_list");

            Log.i("RemoteConfig", "shield_video_list = "+shieldVideo);
            // The remote value is a comma-separated list of blocked track ids.
            List<String> shieldVideoList=Arrays.asList(shieldVideo.split(","));

            if(shieldVideoList.contains(currentMusic.getId())){
                ToastUtils.showResourceText(R.string.shield_play_hint);
                // A blocked track is skipped only when a next track exists. onTrackEnded, with
                // playing forced true, does the advancing. In mode 1, onTrackEnded replays
                // currentIndex, so the index is stepped first. Example: [A,X,C] with X blocked at
                // 1 plays C in every mode. A blocked last track just returns.
                if (playlist.size() > 1&&hasNext()) {
                    boolean blockedNotLast = currentIndex < playlist.size() - 1;
                    if (PlayMode.getRepeatMode() == 1 && blockedNotLast) {
                        currentIndex++;
                    }

                    if (blockedNotLast) {
                        playing = true;
                        onTrackEnded();

                    }
                }
                return;
            }

            // Marked playing before the source is resolved, so the UI shows playing while a stream
            // lookup is in flight.
            playing = true;
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, PlayManager.getInstance().getCurrentPosition2(), 1)
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_SEEK_TO
                    )
                    .build();
            mediaSession.setPlaybackState(state);
            for (int i = 0; i < listeners.size(); i++) {

                listeners.get(i).onStart();
            }
            int rememberIndex = currentIndex;
            SharedPreferences musicPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
            // commit() writes synchronously, so the position loadPlaylist restores is current even
            // if the process dies soon after.
            musicPreferences.edit().putInt("sp_play_cur_position", rememberIndex).commit();
            notifyPlayingChanged();

            Bundle bundle = new Bundle();
            bundle.putString("value", musicData.getId());
            EventTracker.trackBundleC("play_start_all_and", bundle);
            EventTracker.trackBundleA("play_start_all_and", bundle);
            EventTracker.trackBundleB("play_start_all_and", bundle);

            // Local, cached or downloaded files play directly. Otherwise a stored URL is reused
            // unless isUrlExpired says otherwise, and a missing or expired URL triggers a new
            // lookup with a fresh retry budget.
            if (ensurePlayUri(currentMusic)) {
                playExoPlayer(currentMusic);
            } else if (!StringUtils.isNullOrEmpty(currentMusic.getPlayUri())) {
                if (isUrlExpired(currentMusic)) {
                    retryCount = 0;
                    loadYoutubeStreamInfo(currentMusic);
                } else {//播放缓存
                    playExoPlayer(currentMusic);
                }

            } else {
                retryCount = 0;
                loadYoutubeStreamInfo(currentMusic);
            }

            if (radioMode) {
                if (radioPlaylist != null) {
                    // Fetches more radio tracks once the index is within the last five positions.
                    // With 20 tracks the threshold is 14, so indexes 15 to 19 trigger a top-up.
                    if (currentIndex > playlist.size() - 5 - 1) {
                        loadRadioPlaylist(false, currentMusic);
                    }
                }
            }
        }
    }


    /**
     * Treats a missing fetch time or a zero lifetime as expired. Otherwise the URL is expired when
     * the milliseconds since it was fetched exceed its stored lifetime. Example: fetched 1000 ms
     * ago with a lifetime of 600 gives expired.
     */
    public boolean isUrlExpired(MusicData musicData) {
        if (musicData.getPlayUrlGetTime() == 0) {
            return true;
        } else {
            if (musicData.getExpireTimeInmileseconds() == 0) {
                return true;
            } else {
                long cur = System.currentTimeMillis();
                return cur - musicData.getPlayUrlGetTime() > musicData.getExpireTimeInmileseconds();

            }

        }

    }

    /**
     * Pre-caches only the track at currentIndex + 1, with no wrap to the start. It stops if that
     * track plays from a file (ensurePlayUri may set its playUri on the way), if CacheManager
     * reports a pending id other than -1, or if the track is already marked for caching.
     */
    public void startCacheNext() {
        Log.i("download", "startCacheNext");
        int indexNext = currentIndex + 1;
        MusicData next = null;
        if (playlist.size() > indexNext) {
            next = playlist.get(indexNext);
        }
        if (next == null) {
            return;
        }

        if (ensurePlayUri(next)) {
            return;
        }

        if (CacheManager.getInstance().pendingId != -1L) {
            return;
        }
        Log.i("download", "startCacheNext name = " + next.getTitle() + " isCache = " + next.isCache());
        if (!next.isCache()) {
            Log.i("download", "startCacheNext 开始缓存 name = " + next.getTitle());
            // Marked before the service starts, so the many onLoadCompleted calls for one track
            // start at most one cache job for it.
            next.setCache(true);
            Log.i("download", "startCacheDownload pId = " + next.getId());
            try {
                Intent i = new Intent(MainApplication.getContext(), DownloadService.class);
                i.setAction("Action_Cache");
                i.putExtra("download_carddata", next);
                // startService can throw, for example when the app may not start services from the
                // background. The exception is logged and the track stays marked as cached.
                MainApplication.getContext().startService(i);
            } catch (Exception ex) {
                Log.e("download", ex.getMessage(), ex);
            }
        }


    }

    /**
     * Looks up a playable stream for the track and plays it. With no network only a toast is shown
     * and the request still goes out. Author and thumbnail are updated even for a stale response,
     * but only the current track is played. A direct URL is stored with its fetch time and
     * lifetime so later plays can reuse it. Otherwise an HLS, then a DASH, manifest is played
     * through playUri without being stored.
     */
    public final void loadYoutubeStreamInfo(MusicData musicData) {
        Log.i("Youtube", " loadYoutubeStreamInfo " + musicData.getId());
        if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
            ToastUtils.showResourceText(R.string.network_not_avalable);

        }
        YoutubeRequests youTubeRepo = new YoutubeRequests();

        synchronized (PlayManager.this) {
            ResultObserver resultObserver = new ResultObserver() {
                @Override
                public void onSuccess(Object info) {
                    PlaylistInfo playlistInfo = (PlaylistInfo) info;
                    if (playlistInfo != null) {
                        if (!StringUtils.isNullOrEmpty(playlistInfo.author)) {
                            musicData.setDescription(playlistInfo.author);
                        }

                        if (!StringUtils.isNullOrEmpty(playlistInfo.thumbnail)) {
                            musicData.setThumbnail(playlistInfo.thumbnail);
                        }
                        Log.i("Youtube", "getYoutubeStreamInfo onSuccess ");
                        // A response for a track that is no longer current is not played.
                        if (musicData != currentMusic) {
                            return;
                        }
                        if (!StringUtils.isNullOrEmpty(playlistInfo.playUrl)) {
                            musicData.setPlayUri(playlistInfo.playUrl);
                            musicData.setHttpPlayUri(playlistInfo.playUrl);
                            musicData.setPlayUrlGetTime(System.currentTimeMillis());
                            musicData.setExpireTimeInmileseconds(playlistInfo.expireTime);
                            musicData.setDurationTime(playlistInfo.duration);
                            playExoPlayer(musicData);

                        } else {

                            if (!StringUtils.isNullOrEmpty(playlistInfo.hlsManifestUrl)) {
                                playUri(PlayManager.this, playlistInfo.hlsManifestUrl);
                                Log.i("Youtube", "getYoutubeStreamInfo hlsUrl onSuccess ");

                            } else {
                                if (!StringUtils.isNullOrEmpty(playlistInfo.dashManifestUrl)) {
                                    playUri(PlayManager.this, playlistInfo.dashManifestUrl);
                                    Log.i("Youtube", "getYoutubeStreamInfo dashUrl onSuccess ");

                                } else {
                                    Log.i("Youtube", "getYoutubeStreamInfo onSuccess play url = null ");
                                    String idMusic = musicData.getId();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("code", "play url is empty");
                                    bundle.putString("value", idMusic);
                                    EventTracker.trackBundleA("play_fail_and", bundle);
                                    EventTracker.trackBundleB("play_fail_and", bundle);
                                    EventTracker.trackBundleC("play_fail_and", bundle);

                                }

                            }

                        }
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // Only timeouts and unknown-host errors are retried, each as a full new
                    // lookup, until retryCount reaches maxRetryCount. Other errors are only
                    // reported.
                    if (e != null && (e instanceof SocketTimeoutException || e instanceof UnknownHostException)) {
                        if (retryCount < maxRetryCount) {
                            retryCount++;
                            loadYoutubeStreamInfo(musicData);
                        } else {
                            EventTracker.trackEvent("play_fail_and", e.getClass().getSimpleName());
                        }
                    } else {
                        EventTracker.trackEvent("play_fail_and", e.getClass().getSimpleName());
                    }
                }
            };
            Disposable ttt = youTubeRepo.searchMusic(resultObserver, musicData.getId());
            Objects.requireNonNull(ttt, "disposable is null");
            try {

                new CompositeDisposable().add(ttt);
            } catch (Throwable e) {
                throw e;
            }

        }
    }

    /**
     * The order matters: autoAdvance is cleared before the media items are removed, so the ended
     * state that can follow is not taken as a finished track.
     */
    public final void resetPlayer() {
        autoAdvance = false;

        PlayManager.getInstance().getPlayer().clearMediaItems();
    }

    /**
     * Plays a shuffled copy of the tracks from index 0 and records that the queue is shuffled. The
     * caller's list keeps its own order. With null or empty input the player is still cleared, but
     * the queue is left unchanged.
     */
    public void playShuffled(List<MusicData> mediaData) {
        synchronized (this) {
            resetPlayer();
            radioMode = false;

            if (mediaData != null && mediaData.size() > 0) {
                playlist.clear();
                playlist.addAll(mediaData);
                Collections.shuffle(playlist);
                int i = 0;
                while (i < playlist.size()) {
                    playlist.get(i).setOrder(++i);
                }

                if (playlist.size() > 0) {
                    currentIndex = 0;
                    playSong(playlist.get(0));
                }
                SharedPreferences musicPreferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext());
                musicPreferences.edit().putInt("play_rand_mode", 1).commit();
                persistPlaylist();
            }


        }

    }

    /**
     * An empty queue has no next track. In mode 0 there is a next track only inside the queue, so
     * three tracks at index 2 give false. Modes 1 and 2 always report a next track, which callers
     * turn into a wrap or a replay. Any other mode value gives false.
     */
    public boolean hasNext() {

        if (playlist.size() == 0) {
            return false;
        }
        int nextIndex = currentIndex + 1;
        if (PlayMode.getRepeatMode() == 0 && playlist.size() > nextIndex) {
            return true;
        }
        return (PlayMode.getRepeatMode() == 2 || PlayMode.getRepeatMode() == 1);
    }

    /**
     * The mirror of hasNext: mode 0 needs an index above 0, modes 1 and 2 always report a previous
     * track, and any other value gives false.
     */
    public boolean hasPrevious() {
        if (playlist.size() == 0) {
            return false;
        }

        int nextIndex = currentIndex - 1;
        if (PlayMode.getRepeatMode() == 0 && nextIndex >= 0) {
            return true;
        }
        return (PlayMode.getRepeatMode() == 2 || PlayMode.getRepeatMode() == 1);
    }

    /**
     * Returns the player's duration, which ExoPlayer reports as C.TIME_UNSET until the length is
     * known.
     */
    public long getDuration2() {

        return PlayManager.getInstance().getPlayer() != null ? PlayManager.getInstance().getPlayer().getDuration() : 1;
    }

    public long getCurrentPosition2() {
        return PlayManager.getInstance().getPlayer() != null ? PlayManager.getInstance().getPlayer().getCurrentPosition() : 0;
    }


    /**
     * Seeks the player and republishes the session state at the new position, keeping the playing
     * or paused flag. It then broadcasts a seek notification intent so other components can
     * refresh.
     */
    public void seekTo(long pos) {
        player.seekTo(pos);
        if (playing) {
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, PlayManager.getInstance().getCurrentPosition2(), 1)
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_SEEK_TO
                    )
                    .build();
            mediaSession.setPlaybackState(state);
        } else {
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PAUSED, PlayManager.getInstance().getCurrentPosition2(), 1)
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_SEEK_TO
                    )
                    .build();
            mediaSession.setPlaybackState(state);
        }
        Intent intent = new Intent();
        intent.setAction("com.weezerlite.and.notify.seek.to");
        MainApplication.getContext().sendBroadcast(intent);
    }


    /**
     * Handles the end of a track. It is ignored when not marked playing. Mode 1 replays the same
     * track, mode 2 wraps from the last track to index 0, and mode 0 advances until the end of the
     * queue and then pauses, which sets playing to false.
     */
    public final void onTrackEnded() {
        // 处理歌曲播放完成（收尾逻辑）
        if (!playing) {
            return;
        }

        resetPlayer();

        // 播放结束时
        if (PlayMode.getRepeatMode() == 1) {
            currentIndex = currentIndex;
            playSong(playlist.get(currentIndex));
        } else {
            if (hasNext()) {
                int nextIndex = currentIndex + 1;
                if (PlayMode.getRepeatMode() == 2 && nextIndex >= playlist.size()) {
                    nextIndex = 0;
                }


                currentIndex = nextIndex;

                playSong(playlist.get(currentIndex));
            } else {
                pause2();
            }
        }
    }


    /**
     * A track counts as local if its type says so or if its thumbnail is an absolute file path
     * starting with "/".
     */
    public boolean isLocal(MusicData data) {
        if (data == null) return false;

        if (data.getType() != null &&
                data.getType() == MusicData.MsicDataType.local_audio) {

            return true;
        }

        if (!StringUtils.isNullOrEmpty(data.getThumbnail()) &&
                data.getThumbnail().startsWith("/")) {

            return true;
        }

        return false;
    }

    /**
     * Returns true when the track can play without a stream lookup, and for cached and downloaded
     * tracks stores the file path in playUri. The path comes from the database row with status 2
     * for the track id, falling back to an md5-named file in the cache or download directory. It
     * still returns true when no row is found, leaving playUri as it was.
     */
    public boolean ensurePlayUri(MusicData data) {

        if (data == null) return false;

        // 1. 本地歌曲
        if (isLocal(data)) {
            return true;
        }

        // 2. cache
        if (NetworkUtils.isInCache(data)) {

            String path = null;

            CacheFileInfoDao2 cacheInfo =
                    MusicDbController.getInstance().cacheFileInfoDao
                            .queryBuilder()
                            .where(CacheFileInfoDao.Properties.PId.eq(data.getId()))
                            .where(CacheFileInfoDao.Properties.Status.eq(2))
                            .unique();

            if (cacheInfo != null) {
                path = cacheInfo.path;

                if (StringUtils.isNullOrEmpty(path)) {
                    path = CacheDirs.getCachePath(
                            StringUtils.md5(data.getId())
                    );
                }

                data.setPlayUri(path);
            }
            return true;
        }

        // 3. download
        if (NetworkUtils.isDownloaded(data)) {

            String path = null;

            DownloadInfo downloadInfo =
                    MusicDbController.getInstance()
                            .findDownloadByStatus(
                                    data,
                                    2
                            );

            if (downloadInfo != null) {
                // A finished download keeps its file path in artist (DownloadService).
                path = downloadInfo.artist;

                if (StringUtils.isNullOrEmpty(path)) {
                    path = CacheDirs.getDownloadPath(
                            StringUtils.md5(data.getId())
                    );
                }

                data.setPlayUri(path);
            }
            return true;
        }

        // 4. online stream
        return false;
    }

    /**
     * Plays the track's playUri if there is one. A null track or empty URI returns without
     * changing any state. Setting the item, preparing, taking audio focus and calling play happen
     * in that order. Afterwards autoAdvance is set, progress reports restart, and a lifetime play
     * counter is bumped to fire one-off milestone events.
     */
    public final void playExoPlayer(MusicData data) {
        synchronized (PlayManager.this) {
            if (data == null || com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers.isNullOrEmpty(data.getPlayUri())) {
                return;
            }

            MediaItem mediaSource = MediaItem.fromUri(data.getPlayUri());
            Log.i("ttzzhh", "playExoPlayer play url = " + data.getPlayUri());
            PlayManager.getInstance().getPlayer().setMediaItem(mediaSource);
            PlayManager.getInstance().getPlayer().prepare();

            helper.requestFocus();
            PlayManager.getInstance().getPlayer().play();
            exoStarted = true;

            EventTracker.trackOnce("play_suc_and");
            PlaybackStateCompat state = new PlaybackStateCompat.Builder()
                    .setState(PlaybackStateCompat.STATE_PLAYING, PlayManager.getInstance().getCurrentPosition2(), 1)
                    .setActions(
                            PlaybackStateCompat.ACTION_PLAY_PAUSE |
                                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                                    PlaybackStateCompat.ACTION_SEEK_TO
                    )
                    .build();
            mediaSession.setPlaybackState(state);
            autoAdvance = true;
            progressUpdater.run();
            // The counter is committed and then read back, so the checks below see the new total.
            // The fourth play, for example, gives 4 and fires only the play_suc_new_4 events.
            int count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_play_total_count", 0);
            count = count + 1;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit();
            editor.putInt("sp_play_total_count", count).commit();
            count = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getInt("sp_play_total_count", 0);
            if (count == 1) {
                EventTracker.trackOnce("play_suc_new_1");
                EventTracker.trackValue("play_suc_new_1", 0.0);
            }
            if (count == 4) {
                EventTracker.trackOnce("play_suc_new_4");
                EventTracker.trackValue("play_suc_new_4", 0.0);
            }
            if (count == 6) {
                EventTracker.trackOnce("play_suc_new_6");
                EventTracker.trackValue("play_suc_new_6", 0.0);
            }
            if (count == 11) {
                EventTracker.trackOnce("play_suc_new_11");
                EventTracker.trackValue("play_suc_new_11", 0.0);
            }
            if (count == 10) {
                EventTracker.trackOnce("Play_count_10");
            }
            if (count == 15) {
                EventTracker.trackOnce("Play_count_15");
            }
            if (count == 20) {
                EventTracker.trackOnce("Play_count_20");
            }
            if (count == 25) {
                EventTracker.trackOnce("Play_count_25");
            }

        }

    }
}
