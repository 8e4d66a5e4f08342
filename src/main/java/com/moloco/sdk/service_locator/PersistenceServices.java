/*
 * Keeps networking and persistent-transport objects as lazily built singletons, each cached after
 * its first access.
 */
package com.moloco.sdk.service_locator;

import org.jetbrains.annotations.NotNull;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

import kotlin.Lazy;
import kotlin.LazyKt;
import u46f.u2a8_2;

/**
 * Persistence: persistent transport, networking.
 */
public final class PersistenceServices {
    @NotNull
    public static final PersistenceServices INSTANCE = null;

    @NotNull
    public static final Lazy httpClientLazy = LazyKt.lazy(HttpClientFactory.INSTANCE);
    /**
     * No getter exposes this; EventsServices reads it directly as AppServiceProvider.
     */
    @NotNull
    public static final Lazy appServiceLazy = LazyKt.lazy(ContextServiceFactory.INSTANCE);
    @NotNull
    public static final Lazy persistentTransportLazy = LazyKt.lazy(PersistentTransportFactory.INSTANCE);
    /**
     * Building the transport first resolves persistentTransportLazy through
     * TransportWorkerFactory, so the store exists before the Transport that wraps it.
     */
    @NotNull
    public static final Lazy transportLazy = LazyKt.lazy(TransportWorkerFactory.INSTANCE);

    @NotNull
    public static final PersistentTransport getTransport() {
        return (PersistentTransport) transportLazy.getValue();
    }

    @NotNull
    public static final u2a8_2 getHttpClient() {
        return (u2a8_2) httpClientLazy.getValue();
    }
}
