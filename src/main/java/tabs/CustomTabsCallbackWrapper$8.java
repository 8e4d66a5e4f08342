package tabs;

import android.os.Bundle;

/**
 * A session event with its result; the served CustomTabsCallback has no method for it, so it is let go.
 */
public final class CustomTabsCallbackWrapper$8 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final int sessionEvent;
    public final int result;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$8(CustomTabsCallbackWrapper wrapper, int sessionEvent, int result, Bundle extras) {
        this.wrapper = wrapper;
        this.sessionEvent = sessionEvent;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        // nothing to hand on
    }
}
