/*
 * Builds a SharedPrefs from the Android context; CoreServices.prefsLazy runs it once and getPrefs
 * returns the cached instance as Preferences.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.SharedPrefs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SharedPrefsFactory extends Lambda<SharedPrefs> implements Function0<SharedPrefs> {
    public static final SharedPrefsFactory INSTANCE = new SharedPrefsFactory();

    public SharedPrefsFactory() {
        super(0);
    }

    @Override
    public SharedPrefs invoke() {
        return new SharedPrefs(AndroidContextHolder.getContext$default(null, 1));
    }
}
