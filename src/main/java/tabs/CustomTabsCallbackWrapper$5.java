/*
 * CustomTabsCallbackWrapper.onPostMessage posts this to the main looper. run passes the captured
 * message and extras to the wrapper's callback, which is known non-null because the wrapper posts
 * only then.
 */
package tabs;

import android.os.Bundle;

/**
 * Hands a posted message to the app's CustomTabsCallback.
 */
public final class CustomTabsCallbackWrapper$5 implements Runnable {

    public final CustomTabsCallbackWrapper wrapper;
    public final String message;
    public final Bundle extras;

    public CustomTabsCallbackWrapper$5(CustomTabsCallbackWrapper wrapper, String message, Bundle extras) {
        this.wrapper = wrapper;
        this.message = message;
        this.extras = extras;
    }

    @Override
    public void run() {
        wrapper.callback.onPostMessage(message, extras);
    }
}
