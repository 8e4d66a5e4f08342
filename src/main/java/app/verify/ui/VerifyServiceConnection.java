/*
 * Logs, under the tag appdebug, when a bound service connects or disconnects; the binder is not
 * used, and the constructor keeps no reference to the activity it receives.
 */
package app.verify.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class VerifyServiceConnection implements ServiceConnection {

    public VerifyServiceConnection(VerifyActivity activity) {

    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.i("appdebug", "VerifyActivity LocalService onServiceConnected");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.i("appdebug", "VerifyActivity LocalService onServiceDisconnected");
    }

}
