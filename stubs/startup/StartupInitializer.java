package startup;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the start-up call of an SDK that the application makes once in onCreate, next to
 * the other SDK set-ups. The files show only this call and no served library holds it, so the
 * stand-in keeps the application context and logs, and starts nothing.
 */
public final class StartupInitializer {

    public static Context context;

    private StartupInitializer() {
    }

    public static void init(Context context) {
        StartupInitializer.context = context.getApplicationContext();
        Log.i("StartupInitializer", "init");
    }
}
