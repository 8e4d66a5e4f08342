package tabs;

import android.os.Bundle;

/**
 * The warmup-completed event; the served CustomTabsCallback has no method for it, so it is let go.
 */
public final class CustomTabsCallbackWrapper$6 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$6(CustomTabsCallbackWrapper wrapper, Bundle extras) {
        this.wrapper = wrapper;
        this.extras = extras;
    }

    @Override
    public void run() {
        // nothing to hand on
    }
}
