package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.weezerlite.and.R;

/**
 * Prepares the app's notifications once the user allows them (MainActivity's POST_NOTIFICATIONS
 * request): the player channel NotificationHelper posts to and the channel of pushed messages.
 */
public class NotificationController {
    public static NotificationController instance;

    public final NotificationManager notificationManager;

    public NotificationController(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Creating a channel that already exists changes nothing, so setup may run on every grant.
    public void setup(Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(NotificationHelper.CHANNEL_ID,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            notificationManager.createNotificationChannel(new NotificationChannel(context.getString(R.string.remote_message_channelId),
                    NotificationHelper.class.getName(), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
