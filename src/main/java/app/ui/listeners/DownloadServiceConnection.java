/*
 * Logs, at info level under the tag ttzzhh, when the bound download service connects and when it
 * disconnects.
 */
package app.ui.listeners;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import music.weezer.ui.MainActivity;

public class DownloadServiceConnection implements ServiceConnection {
    public DownloadServiceConnection(MainActivity activity) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Only a log line is written; the binder is not read or stored.
        Log.i("ttzzhh", "MainActivity DownloadService onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this when the service's connection is lost unexpectedly, not on a normal
        // unbind.
        Log.i("ttzzhh","MainActivity DownloadService onServiceDisconnected");
    }
}
