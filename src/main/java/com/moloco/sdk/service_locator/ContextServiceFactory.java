/*
 * Builds the AppService from the Android context and the shared AppInfo;
 * PersistenceServices.appServiceLazy runs it once.
 */
package com.moloco.sdk.service_locator;

import android.content.Context;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.AppInfo;
import com.moloco.sdk.internal.services.AppService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContextServiceFactory extends Lambda<AppService> implements Function0<AppService> {
    public static final ContextServiceFactory INSTANCE = new ContextServiceFactory();

    public ContextServiceFactory() {
        super(0);
    }

    @Override
    public AppService invoke() {
        Context context = AndroidContextHolder.getContext$default(null, 1);
        CoreServices coreServices = CoreServices.INSTANCE;
        // This forces CoreServices.appInfoLazy first, so the AppStore is created before the
        // AppService if it did not exist yet.
        AppInfo appInfo = CoreServices.getAppInfo();
        return new AppService(context, appInfo);
    }
}
