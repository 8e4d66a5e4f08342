package tabs;

import android.os.Bundle;

/**
 * The minimized event; the served CustomTabsCallback has no method for it, so it is let go.
 */
public final class CustomTabsCallbackWrapper$9 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$9(CustomTabsCallbackWrapper wrapper, Bundle extras) {
        this.wrapper = wrapper;
        this.extras = extras;
    }

    @Override
    public void run() {
        // nothing to hand on
    }
}
