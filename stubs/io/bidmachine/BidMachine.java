// Stand-in for BidMachine, the BidMachine SDK entry (BidMachine is not served). initialize()
// completes as on a plain device: the callback hears onInitialized on the main thread. No server
// is reached.
package io.bidmachine;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class BidMachine {
    private static boolean loggingEnabled;

    private BidMachine() {
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static void initialize(Context context, String sourceId, final InitializationCallback callback) {
        if (loggingEnabled) {
            Log.i("BidMachine", "initialize " + sourceId + " (stand-in, no ad server)");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onInitialized();
                }
            }
        });
    }
}
