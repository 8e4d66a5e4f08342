/*
 * Keeps the service that hosts playback and points PlayManager's shared media session at the app's
 * launch activity, then makes the session active. PlayManager's mediaSession must already exist
 * when attach runs.
 */
package notification;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import app.dialog.PlayManager;

/**
 * Ties PlayManager's media session to the running LocalService: system media controls open the
 * app through the session activity.
 */
public class MediaSessionManager {
    public static MediaSessionManager instance;

    public final Context context;
    public Service service;

    public MediaSessionManager(Context context) {
        this.context = context;
    }

    /**
     * Without a launch intent for the package, the session activity stays as it was, but the
     * session is still set active.
     */
    public void attach(Service service) {
        this.service = service;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            PlayManager.getInstance().mediaSession.setSessionActivity(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        }
        PlayManager.getInstance().mediaSession.setActive(true);
    }
}
