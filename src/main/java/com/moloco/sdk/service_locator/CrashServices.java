/*
 * Defines the SDK's crash-reporting setup as a Kotlin lazy CrashSetup. Its lambda wires a
 * CrashConfig that holds a one-element crash filter list and an SdkErrorConfig. Callers reach it
 * through crashServiceLazy.getValue(), since INSTANCE and crashServiceLazy are the class's only
 * members.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.error.api.SdkErrorConfig;
import com.moloco.sdk.internal.error.crash.CrashConfig;
import com.moloco.sdk.internal.error.crash.CrashSetup;
import com.moloco.sdk.internal.error.crash.filters.DefaultCrashFilter;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportProvider;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

public final class CrashServices {
    @NotNull
    public static final CrashServices INSTANCE = null;

    @NotNull
    public static final kotlin.Lazy crashServiceLazy = kotlin.LazyKt.lazy(new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            // This lambda runs on the first getValue call, not when the class loads. At that
            // moment it calls AdRenderServices.INSTANCE.getServices() and
            // PersistentTransportProvider.getPersistentTransport().
            return new CrashSetup(
                    new CrashConfig(
                            CollectionsKt.listOf(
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
