/*
 * CustomTabsCallbackWrapper.extraCallback posts this to the main looper. run hands the stored name
 * and arguments to the wrapper's callback, which was non-null when posted.
 */
package tabs;

import android.os.Bundle;

/**
 * Hands an extra callback to the app's CustomTabsCallback.
 */
public final class CustomTabsCallbackWrapper$1 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final String callbackName;
    public final Bundle args;

    public CustomTabsCallbackWrapper$1(CustomTabsCallbackWrapper wrapper, String callbackName, Bundle args) {
        this.wrapper = wrapper;
        this.callbackName = callbackName;
        this.args = args;
    }

    @Override
    public void run() {
        wrapper.callback.extraCallback(callbackName, args);
    }
}
