/*
 * Receives Custom Tabs callback calls arriving over the binder and forwards them to an optional
 * CustomTabsCallback. Most calls post a small Runnable (a numbered class or a lambda) to a
 * main-looper Handler, so the callback runs on the UI thread rather than a binder thread.
 * extraCallbackWithResult calls straight through instead, because its Bundle has to be returned to
 * the caller. With a null callback every method does nothing, and extraCallbackWithResult returns
 * null.
 */
package tabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsCallback;

import customtabs.ipc.CustomTabsCallbackInterface;

/**
 * The service side of a Custom Tabs session's callback binder: each call is handed to the app's
 * CustomTabsCallback on the main thread, while it has one. Events that CustomTabsCallback has no
 * method for are let go.
 */
public class CustomTabsCallbackWrapper extends CustomTabsCallbackInterface.Stub {

    /**
     * Bound to the main looper, so every forwarded event runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    @Nullable
    public final CustomTabsCallback callback;

    public CustomTabsCallbackWrapper(@Nullable CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // Runs synchronously on the calling binder thread, because the result must be returned.
        // The callback therefore sees this call off the main thread.
        return callback == null ? null : callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        if (callback != null) {
            handler.post(() -> callback.onRelationshipValidationResult(relation, origin, result, extras));
        }
    }

    /**
     * Resize events are dropped even when a callback is set.
     */
    @Override
    public void onActivityResized(int height, int width, int left, int top, int state, Bundle extras) {
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$3(this, navigationEvent, extras));
        }
    }

    @Override
    public void onMinimized(Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$9(this, extras));
        }
    }

    /**
     * The posted Runnable carries the event and its result, but its run hands nothing on.
     */
    @Override
    public void onSessionEvent(int sessionEvent, int result, Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$8(this, sessionEvent, result, extras));
        }
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$6(this, extras));
        }
    }

    @Override
    public void onSessionReady(Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$2(this, extras));
        }
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$1(this, callbackName, args));
        }
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$5(this, message, extras));
        }
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        if (callback != null) {
            handler.post(new CustomTabsCallbackWrapper$7(this, extras));
        }
    }
}
