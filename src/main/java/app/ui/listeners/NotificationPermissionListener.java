/*
 * Handles two unrelated callbacks on one object, chosen by what the target is. As a
 * permission-result callback, it sets up notifications once the user grants the notification
 * permission. As a Consumer, it collects each view it receives into a set.
 */
package app.ui.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import io.bidmachine.analytics.utils.Consumer;

import java.util.Set;

import androidx.core.content.ContextCompat;

import music.tzh.zzyy.weezer.MainApplication;
import music.weezer.ui.MainActivity;

import notification.NotificationController;

/**
 * Shared callback: the target is a MainActivity when used for the notification permission result,
 * or a Set of views when used as a Consumer.
 */
public final class NotificationPermissionListener implements ActivityResultCallback, Consumer {
    /**
     * Its type must match the callback in use: a MainActivity for onActivityResult, a Set for
     * accept. Otherwise the cast in that method throws ClassCastException.
     */
    public final Object target;

    public NotificationPermissionListener(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        MainActivity mainActivity = (MainActivity) target;
        // The result is unboxed in the if, so a null result would throw NullPointerException.
        Boolean grant = (Boolean) result;
        if (grant) {
            // Re-checks the permission through ContextCompat before any notification setup runs.
            int hasNotification = ContextCompat.checkSelfPermission(mainActivity.getApplicationContext(), Manifest.permission.POST_NOTIFICATIONS);
            if (hasNotification == PackageManager.PERMISSION_GRANTED) {
                // Creates the shared NotificationController only if none exists, so repeated
                // grants reuse one instance, then calls setup on it each time.
                if(NotificationController.instance == null){
                    NotificationController.instance = new NotificationController(MainApplication.getContext());
                }
                NotificationController.instance.setup(mainActivity.getApplicationContext());
            }
        }
    }

    @Override
    public void accept(Object view) {
        // Adds to the target set directly; a view already present is not added twice if the set
        // follows the usual Set contract.
        Set set = (Set) target;
        set.add((View) view);
    }
}
