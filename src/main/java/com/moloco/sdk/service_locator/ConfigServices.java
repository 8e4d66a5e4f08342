package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.services.config.ConfigService;
import com.moloco.sdk.internal.services.config.ConfigServiceImpl;

import org.jetbrains.annotations.NotNull;

import u116f.u9a2_2;

public final class ConfigServices {
    @NotNull
    public static final ConfigServices INSTANCE = null;

    /**
     * ConfigServiceImpl takes no arguments. MediaServices and the error handler in ServiceLocator
     * both resolve through this one config service.
     */
    @NotNull
    public static final u116f.u808_2 configServiceLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            return new ConfigServiceImpl();
        }
    });

    @NotNull
    public static final ConfigService getConfigService() {
        return (ConfigService) ((u9a2_2) configServiceLazy).getValue();
    }
}
