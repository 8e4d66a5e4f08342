/*
 * Zero-argument function object that builds an AppStore from the Android context;
 * CoreServices.appInfoLazy calls it once and exposes the result as AppInfo.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.AppStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppStoreFactory extends Lambda<AppStore> implements Function0<AppStore> {
    public static final AppStoreFactory INSTANCE = new AppStoreFactory();

    public AppStoreFactory() {
        super(0);
    }

    @Override
    public AppStore invoke() {
        return new AppStore(AndroidContextHolder.getContext$default(null, 1));
    }
}
