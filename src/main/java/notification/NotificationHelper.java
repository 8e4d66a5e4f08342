/*
 * Builds the media-style player notification from PlayManager's current track and playing flag,
 * and posts it. One lazily created instance holds a NotificationManager taken from the first
 * service passed in, which NotificationIconTarget also posts through. updateNotification makes
 * sure the channel exists, adds four broadcast buttons built by action, and either promotes the
 * service to the foreground or refreshes notification 1 in place.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.weezerlite.and.R;

import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * The player notification (id 1) with previous, play/pause, next and like buttons, which
 * broadcast the actions LocalService.ActionReceiver handles.
 */
public class NotificationHelper {
    public static NotificationHelper instance;
    public static final String CHANNEL_ID = "music_play";

    public NotificationManager notificationManager;

    public static NotificationHelper getInstance() {
        if (instance == null) {
            instance = new NotificationHelper();
        }
        return instance;
    }

    /**
     * Posts the notification for the current track; with foreground the service is also put in
     * the foreground with it. Nothing is posted while no track is set.
     */
    public void updateNotification(Service service, boolean foreground) {
        MusicData music = PlayManager.getInstance().currentMusic;
        if (music == null) {
            return;
        }
        // The manager comes from the first service passed in and is kept for every later call.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Channels exist only from API 26. Creating an existing channel changes nothing, so this
        // can run on every update.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        }
        // The playing flag sets both the play/pause icon and setOngoing, so the notification can
        // be swiped away only while paused.
        boolean playing = PlayManager.getInstance().playing;
        // setShowActionsInCompactView(0, 1, 2) picks the first three actions added: previous,
        // play/pause and next. Like appears only in the expanded view.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_logo_28)
                .setContentTitle(music.getTitle())
                .setContentText(music.getDescription())
                .setOngoing(playing)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .addAction(android.R.drawable.ic_media_previous, "prev", action(service, "com.weezerlite.and.notify.prev", 1))
                .addAction(playing ? R.mipmap.ic_pause_normal : R.mipmap.ic_play_normal, "play_pause",
                        action(service, "com.weezerlite.and.notify.play_pause", 2))
                .addAction(android.R.drawable.ic_media_next, "next", action(service, "com.weezerlite.and.notify.next", 3))
                .addAction(music.isCollect() ? R.mipmap.icon_24_like_selected : R.mipmap.icon_24_like_normal, "like",
                        action(service, "com.weezerlite.and.notify.like", 4))
                .setStyle(new androidx.media.app.NotificationCompat.MediaStyle()
                        .setMediaSession(PlayManager.getInstance().mediaSession.getSessionToken())
                        .setShowActionsInCompactView(0, 1, 2));
        Intent launch = service.getPackageManager().getLaunchIntentForPackage(service.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(service, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Notification notification = builder.build();
        // startForeground posts id 1 and also keeps the service in the foreground. Otherwise
        // notify under the same id replaces the shown notification.
        if (foreground) {
            service.startForeground(1, notification);
        } else {
            notificationManager.notify(1, notification);
        }
    }

    /**
     * Each button has its own action and request code (1 to 4), so the four PendingIntents never
     * replace one another. setPackage keeps the broadcast inside this app.
     */
    private static PendingIntent action(Context context, String action, int requestCode) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
