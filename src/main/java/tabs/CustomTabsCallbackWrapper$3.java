/*
 * CustomTabsCallbackWrapper.onNavigationEvent posts this onto the main thread. run passes the
 * captured event code and extras unchanged to the wrapper's callback, which the wrapper checked
 * was non-null.
 */
package tabs;

import android.os.Bundle;

/**
 * Hands a navigation event to the app's CustomTabsCallback.
 */
public final class CustomTabsCallbackWrapper$3 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final int navigationEvent;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$3(CustomTabsCallbackWrapper wrapper, int navigationEvent, Bundle extras) {
        this.wrapper = wrapper;
        this.navigationEvent = navigationEvent;
        this.extras = extras;
    }

    @Override
    public void run() {
        wrapper.callback.onNavigationEvent(navigationEvent, extras);
    }
}
