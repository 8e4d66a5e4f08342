package tabs;

import android.os.Bundle;

/**
 * Tells the app's CustomTabsCallback that the message channel is ready.
 */
public final class CustomTabsCallbackWrapper$7 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$7(CustomTabsCallbackWrapper wrapper, Bundle extras) {
        this.wrapper = wrapper;
        this.extras = extras;
    }

    @Override
    public void run() {
        wrapper.callback.onMessageChannelReady(extras);
    }
}
