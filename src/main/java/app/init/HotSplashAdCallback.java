package app.init;

import com.android.billingclient.api.udaa_2;

/**
 * Listener for the hot-start splash ad shown when the app returns to the foreground. Nothing waits
 * on that ad, so every event keeps the listener's default and does nothing.
 */
public class HotSplashAdCallback extends udaa_2 {

    public HotSplashAdCallback(AppInitStarter starter) {
    }
}
