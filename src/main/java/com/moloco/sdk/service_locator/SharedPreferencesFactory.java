/*
 * Supplies the preferences data-store file as a Kotlin Function0. invoke always resolves the fixed
 * name moloco_sdk_preferences against the held Android context, whatever name is passed to the
 * constructor.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;

import kotlin.jvm.internal.Lambda;

public final class SharedPreferencesFactory extends Lambda implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(AndroidContextHolder.getContext$default(null, 1), "moloco_sdk_preferences");
    }

    public SharedPreferencesFactory(String name) {
        // super(0) declares an arity of zero to Lambda, which matches Function0.
        super(0);
    }
}
