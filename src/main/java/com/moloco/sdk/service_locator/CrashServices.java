package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.api.SdkErrorConfig;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.CrashSetup;
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import org.jetbrains.annotations.NotNull;

import u159b.u1255_2;

public final class CrashServices {
    @NotNull
    public static final CrashServices INSTANCE = null;

    @NotNull
    public static final u116f.u808_2 crashServiceLazy = u116f.u3dd_2.Ԫ(new u16a0.u1414_2() {
        @Override
        public Object invoke() {
            // Crash filtering uses a one-element list holding DefaultCrashFilter. The
            // SdkErrorConfig is built from AdRenderServices and the persistent transport, the same
            // way as for ServiceLocator's error handler.
            return new CrashSetup(
                    new CrashConfig(
                            u1255_2.ᅛ(
                                    new DefaultCrashFilter()),
                            new SdkErrorConfig(
                                    AdRenderServices.INSTANCE.getServices(),
                                    PersistentTransportProvider.getPersistentTransport()
                            )
                    )
            );
        }
    });
}
