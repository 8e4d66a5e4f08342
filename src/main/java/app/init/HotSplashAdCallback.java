package app.init;

import com.android.billingclient.api.AdEventListener;

/**
 * Listener for the hot-start splash ad shown when the app returns to the foreground. Nothing waits
 * on that ad, so every event keeps the listener's default and does nothing.
 */
public class HotSplashAdCallback extends AdEventListener {

    public HotSplashAdCallback(AppInitStarter starter) {
    }
}
