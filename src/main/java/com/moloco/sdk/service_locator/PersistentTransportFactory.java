/*
 * Builds a PersistentTransportStore from the Android context;
 * PersistenceServices.persistentTransportLazy runs it once, and TransportWorkerFactory casts that
 * cached store to Worker to wrap it in a Transport.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.android_context.AndroidContextHolder;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransportStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PersistentTransportFactory extends Lambda<PersistentTransportStore> implements Function0<PersistentTransportStore> {
    public static final PersistentTransportFactory INSTANCE = new PersistentTransportFactory();

    public PersistentTransportFactory() {
        super(0);
    }

    @Override
    public PersistentTransportStore invoke() {
        return new PersistentTransportStore(AndroidContextHolder.getContext$default(null, 1));
    }
}
