/*
 * Handles Firebase Cloud Messaging pushes. New tokens and data payloads are only logged. For a
 * message with a notification part, a local notification is posted only when
 * MainApplication.hasInstallReferrer is true. Tapping it opens MainActivity with the payload's
 * "link" and "type" values as extras. An image URL in the message starts a Glide bitmap load whose
 * result goes to NotificationIconTarget together with the helper and the builder.
 */
package music.tzh.zzyy.weezer.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.weezerlite.and.R;

import java.util.Map;

import text.LogMessageBuilder;
import music.tzh.zzyy.weezer.MainApplication;
import music.weezer.ui.MainActivity;
import notification.NotificationHelper;
import notification.NotificationIconTarget;
import app.support.DensityUtils;
import app.support.StringUtils;

public class MyFirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is written to the log only; nothing here stores or sends it.
        android.util.Log.d("ttzzhh", "onNewToken token: " + token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        android.util.Log.d("ttzzhh", LogMessageBuilder.of("From: ").append(remoteMessage.getFrom()).toString());

        if (remoteMessage.getData().size() > 0) {
            android.util.Log.d("ttzzhh", LogMessageBuilder.of("Message data payload: ").append(remoteMessage.getData()).toString());

        }

        // Only messages with a notification part can produce a local notification; data-only
        // messages stop after logging.
        if (remoteMessage.getNotification() != null) {
            android.util.Log.d("ttzzhh", LogMessageBuilder.of("Message Notification Body: ").append(remoteMessage.getNotification().getBody()).toString());

            NotificationHelper notificationHelper = NotificationHelper.getInstance();
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            Map<String, String> data = remoteMessage.getData();
            // When the flag is false, the notification part is logged but nothing is shown.
            if (MainApplication.hasInstallReferrer) {
                Intent intent = new Intent(this, MainActivity.class);
                if (data != null) {
                    Bundle bundle = new Bundle();
                    // A key missing from the payload gives a null extra for that name.
                    bundle.putString("link", data.get("link"));
                    bundle.putString("type", data.get("type"));
                    intent.putExtras(bundle);
                }
                intent.addFlags(603979776);
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1, intent, 201326592);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this,
                        getString(R.string.remote_message_channelId));
                builder.setSmallIcon(R.mipmap.icon_logo_28);
                builder.setContentTitle(notification.getTitle());
                builder.setContentText(notification.getBody());
                // Ongoing keeps the notification from being swiped away, while auto-cancel removes
                // it once it is tapped.
                builder.setOngoing(true);
                builder.setShowWhen(false);
                builder.setLocalOnly(true);
                builder.setAutoCancel(true);
                builder.setContentIntent(pendingIntent);
                // load the message image as the notification's icon
                if (notification.getImageUrl() != null && !StringUtils.isNullOrEmpty(notification.getImageUrl().toString())) {
                    RequestBuilder requestBuilder = (RequestBuilder) Glide.with(this).asBitmap().load(notification.getImageUrl())
                            .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(2.0F))))
                            .placeholder(R.mipmap.placeholder_cover_music_48);
                    requestBuilder.into(new NotificationIconTarget(notificationHelper, builder));
                }
                // The manager is cached on the shared helper, which is where LocalService looks
                // for it when cancelling its own notification.
                if (notificationHelper.notificationManager == null) {
                    notificationHelper.notificationManager = (NotificationManager) getSystemService("notification");
                }
                // Notification channels exist only from API 26. The channel is created on every
                // message, with the helper's class name as its user-visible name.
                if (Build.VERSION.SDK_INT >= 26) {
                    NotificationChannel channel = new NotificationChannel(getString(R.string.remote_message_channelId),
                            NotificationHelper.class.getName(), 3);
                    notificationHelper.notificationManager.createNotificationChannel(channel);
                }
                // Every push uses the same id, so a newer message replaces the one already shown.
                notificationHelper.notificationManager.notify(5, builder.build());
            }
        }
    }

}
