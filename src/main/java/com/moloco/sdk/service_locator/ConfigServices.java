/*
 * Holds one shared ConfigService for the SDK. Kotlin's lazy builds a ConfigServiceImpl on the
 * first getConfigService call, and every later call returns that same object.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.config.ConfigServiceImpl;

import org.jetbrains.annotations.NotNull;

import kotlin.Lazy;

public final class ConfigServices {
    @NotNull
    public static final ConfigServices INSTANCE = null;

    @NotNull
    public static final Lazy configServiceLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return new ConfigServiceImpl();
        }
    });

    @NotNull
    public static final ConfigService getConfigService() {
        return (ConfigService) configServiceLazy.getValue();
    }
}
