// Stand-in for the Moloco SDK's holder of the app context (not served): the SDK's init stores the application context here, and nothing in this app starts the SDK.
package com.moloco.sdk.internal.android_context;

import android.content.Context;

public final class AndroidContextHolder {
    private static Context applicationContext;

    /** The held application context when mask bit 1 leaves the context argument to its default. */
    public static Context getContext$default(Context context, int mask) {
        return (mask & 1) != 0 ? applicationContext : context;
    }
}
