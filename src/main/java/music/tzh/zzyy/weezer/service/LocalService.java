/*
 * Keeps the playback notification in step with the shared player and handles notification buttons,
 * headphone unplugging, Bluetooth connection changes and network changes. Clients cannot bind to
 * it. onCreate registers one receiver for all these broadcasts, adds a playback listener to
 * PlayManager and a data listener to MusicDbController, and attaches the shared
 * MediaSessionManager. onDestroy removes those registrations, cancels the notification, leaves the
 * foreground, pauses playback and gives up audio focus. Notification clicks reach PlayManager and
 * MusicDbController through ActionReceiver, and each change ends in a
 * NotificationHelper.updateNotification call.
 */
package music.tzh.zzyy.weezer.service;

import android.app.NotificationManager;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import analytics.EventTracker;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import compat.ReceiverCompat;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import notification.MediaSessionManager;
import notification.NotificationHelper;
import app.dialog.AudioFocusManager2;
import app.dialog.PlayManager;
import music.store.MusicDbController;
import app.support.MiscUtils;

/**
 * 音乐播放的通知栏实现
 * 连接蓝牙外置音响的广播
 */
public class LocalService extends Service {

    /**
     * Added to PlayManager in onCreate and removed in onDestroy; both callbacks redraw the
     * notification with the true flag, on track start and on every pause toggle.
     */
    public DownloadListener playbackListener = new DownloadListener() {
        @Override
        public void onStart() {
            Log.i("ttzzhh", "MyService onPlaySourceChange");
            NotificationHelper.getInstance().updateNotification(LocalService.this, true);
        }

        @Override
        public void onPauseChanged(boolean paused) {
            NotificationHelper.getInstance().updateNotification(LocalService.this, true);
        }
    };
    /**
     * Null until onCreate assigns it; onDestroy hands the same instance to removeDataListener, so
     * it must not be replaced in between.
     */
    public MusicDataCallback musicListener;
    /**
     * Set in onCreate; onDestroy unregisters it only when it is non-null.
     */
    public ActionReceiver receiver;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Log.i("ttzzhh", "LocalService onBind");
        // Returning null means no client can bind to this service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i("ttzzhh", "LocalService onCreate");

        // One receiver serves both the app's own notification actions and the system broadcasts
        // below; onReceive tells them apart by action string.
        receiver = new ActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.weezerlite.and.notify");
        intentFilter.addAction("com.weezerlite.and.notify.next");
        intentFilter.addAction("com.weezerlite.and.notify.prev");
        intentFilter.addAction("com.weezerlite.and.notify.play_pause");
        intentFilter.addAction("com.weezerlite.and.notify.like");
        intentFilter.addAction("com.weezerlite.and.notify.seek.to");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);//网络变化
        // Sent by the platform when audio is about to move back to the speaker, for example when
        // headphones are unplugged.
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        intentFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);

        // Registration goes through the compat helper; onDestroy undoes it with
        // unregisterReceiver.
        ReceiverCompat.registerReceiver(this, receiver, intentFilter, 2);

        // Redraws with the false flag whenever MusicDbController reports music data.
        musicListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData musicData) {
                NotificationHelper.getInstance().updateNotification(LocalService.this, false);
            }
        };

        PlayManager.getInstance().addListener(playbackListener);
        MusicDbController.getInstance().dataListeners.add(musicListener);
        // The media session manager is a shared static built lazily with the application context,
        // so it can outlive this service; attach ties it to the current instance.
        if (MediaSessionManager.instance == null) {
            MediaSessionManager.instance = new MediaSessionManager(MainApplication.getContext());
        }
        MediaSessionManager.instance.attach(this);
        // If a track is already loaded when the service starts, the notification is drawn at once
        // instead of waiting for the next playback event.
        if (PlayManager.getInstance().currentMusic != null) {
            NotificationHelper.getInstance().updateNotification(this, true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("ttzzhh", "LocalService onDestroy");

        if (receiver != null) {
            LocalService.this.unregisterReceiver(receiver);
        }
        // Removing both listeners stops the singletons from calling back into a destroyed service.
        PlayManager.getInstance().removeListener(playbackListener);
        MusicDbController.getInstance().removeDataListener(musicListener);
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        Log.i("Notification", "cancelNotifaction");
        NotificationManager notificationManager = notificationHelper.notificationManager;
        // The helper's manager stays null until something has fetched it, so the cancel is skipped
        // in that case.
        if (notificationManager != null) {
            notificationManager.cancel(1);
        }

        // Passing true also removes the notification tied to the foreground state.
        stopForeground(true);
        PlayManager.getInstance().pause2();

        // Focus is abandoned with the same listener held by the focus helper; the logged boolean
        // is true when abandonAudioFocus returns AUDIOFOCUS_REQUEST_GRANTED.
        if (PlayManager.getInstance().helper != null) {
            AudioFocusManager2 helper = PlayManager.getInstance().helper;
            AudioManager.OnAudioFocusChangeListener listener = helper.focusListener;
            if (listener != null) {
                Log.i("ttzzhh", "requestAudioFocus="
                        + (AudioManager.AUDIOFOCUS_REQUEST_GRANTED == helper.audioManager.abandonAudioFocus(listener)));
            }
        }
    }

    /**
     * An inner class, so it can pass LocalService.this to NotificationHelper. Each action string
     * maps to exactly one branch, and unmatched actions are ignored.
     */
    public class ActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.weezerlite.and.notify".equals(action)) {
                //show notification
                NotificationHelper.getInstance().updateNotification(LocalService.this, true);

            } else if ("com.weezerlite.and.notify.prev".equals(action)) {
                // currentMusic is read after playPrevious returns, so the tracked id is whatever
                // PlayManager holds as current by then, not necessarily the track that was playing
                // when the button was pressed.
                PlayManager.getInstance().playPrevious();
                // Track Notification events
                if (PlayManager.getInstance().currentMusic != null) {
                    String video_id = PlayManager.getInstance().currentMusic.getId();
                    EventTracker.trackClick(video_id, "notification");
                }

            } else if ("com.weezerlite.and.notify.play_pause".equals(action)) {
                PlayManager.getInstance().togglePlayPause();
                if (PlayManager.getInstance().currentMusic != null) {
                    String video_id = PlayManager.getInstance().currentMusic.getId();
                    EventTracker.trackClick(video_id, "notification");
                }

            } else if ("com.weezerlite.and.notify.next".equals(action)) {
                PlayManager.getInstance().playNext();
                if (PlayManager.getInstance().currentMusic != null) {
                    String video_id = PlayManager.getInstance().currentMusic.getId();
                    EventTracker.trackClick(video_id, "notification");
                }
            } else if ("com.weezerlite.and.notify.seek.to".equals(action)) {
                // This action only redraws the notification; no seeking happens here.
                NotificationHelper.getInstance().updateNotification(LocalService.this, false);

            } else if ("com.weezerlite.and.notify.like".equals(action)) {
                // Toggles the like: for a track with no stored record, findLike returns null, so
                // addLike runs and collect becomes true; pressing again finds the record, removes
                // it and sets collect to false. Any exception is logged and the notification
                // redraw is skipped.
                MusicData musicData = PlayManager.getInstance().currentMusic;
                try {
                    if (musicData != null) {
                        music.store.MyLikeInfo musicRecord = MusicDbController.getInstance().findLike(musicData);
                        if (musicRecord != null) {
                            MusicDbController.getInstance().removeLike(musicData);
                            musicData.setCollect(false);
                        } else {
                            MusicDbController.getInstance().addLike(musicData);
                            musicData.setCollect(true);
                        }
                    }
                    //update notification
                    NotificationHelper.getInstance().updateNotification(LocalService.this, false);
                } catch (Exception e) {
                    Log.e("ttzzhh", e.getMessage(), e);
                }

            }else if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(action)) {
                Log.i("ttzzhh", "耳机 拔出");
                // Pauses only when playing, so an already paused player is left alone.
                if(PlayManager.getInstance().playing) {
                    PlayManager.getInstance().pause2();
                }
            } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                // When the extra is missing, the default 0 equals
                // BluetoothAdapter.STATE_DISCONNECTED, so that intent takes the disconnect branch.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_CONNECTED:
                        Log.i("ttzzhh", "bluetooth STATE_CONNECTED");
                        if(PlayManager.getInstance().playing) {
                            // play2 is called again only while already playing; a connection never
                            // starts playback from a paused state.
                            PlayManager.getInstance().play2();
                        }
                        break;
                    case BluetoothAdapter.STATE_CONNECTING:
                        Log.i("ttzzhh", "bluetooth STATE_CONNECTING");
                        break;
                    case BluetoothAdapter.STATE_DISCONNECTED:
                        Log.i("ttzzhh", "bluetooth STATE_DISCONNECTED");
                        if(PlayManager.getInstance().playing) {
                            // Mirrors the noisy-audio case: losing the Bluetooth link pauses a
                            // playing track.
                            PlayManager.getInstance().pause2();
                        }
                        break;
                    case BluetoothAdapter.STATE_DISCONNECTING:
                        Log.i("ttzzhh", "bluetooth STATE_DISCONNECTING");
                        break;
                    default:
                        Log.i("ttzzhh", "bluetooth DEFAULT");
                        break;
                }
            } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                Log.i("ttzzhh", "network change...");
                onNetWorkChange();
            }
        }
    }

    /**
     * Runs on every connectivity broadcast, so fetchClockMode may be called repeatedly while
     * hasInstallReferrer stays false and the network is up.
     */
    private void onNetWorkChange() {
        if (!MainApplication.hasInstallReferrer && MiscUtils.isNetworkConnected(this)) {
            MainApplication.fetchClockMode();
        }
    }

}
