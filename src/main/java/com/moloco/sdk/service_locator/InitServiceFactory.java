/*
 * Builds an InitService from the Android context; AdRenderServices.initServiceLazy runs it once,
 * and EventsServices casts the cached result to InitServiceApi for each EventsService it creates.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.internal.services.InitService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InitServiceFactory extends Lambda<InitService> implements Function0<InitService> {
    public static final InitServiceFactory INSTANCE = new InitServiceFactory();

    public InitServiceFactory() {
        super(0);
    }

    @Override
    public InitService invoke() {
        return new InitService(AndroidContextHolder.getContext$default(null, 1));
    }
}
