package notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets a push message's loaded image as the notification's large icon and posts it again under
 * the same id (5), so the image replaces the plain notification.
 */
public class NotificationIconTarget extends CustomTarget<Bitmap> {
    public final NotificationHelper notificationHelper;
    public final NotificationCompat.Builder builder;

    public NotificationIconTarget(NotificationHelper notificationHelper, NotificationCompat.Builder builder) {
        this.notificationHelper = notificationHelper;
        this.builder = builder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        // The manager is set by the service before the load can finish.
        if (notificationHelper.notificationManager != null) {
            notificationHelper.notificationManager.notify(5, builder.build());
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
