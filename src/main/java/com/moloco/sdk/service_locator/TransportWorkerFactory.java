/*
 * Wraps the cached persistent transport store in a new Transport;
 * PersistenceServices.transportLazy runs this once.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Transport;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.Worker;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TransportWorkerFactory extends Lambda implements Function0<Transport> {
    public static final TransportWorkerFactory INSTANCE = new TransportWorkerFactory();

    public TransportWorkerFactory() {
        super(0);
    }

    @Override
    public Transport invoke() {
        PersistenceServices persistenceServices = PersistenceServices.INSTANCE;
        Lazy serviceLazy = PersistenceServices.persistentTransportLazy;
        // Resolving this lazy builds the PersistentTransportStore on first use, and the cast
        // requires that store to be a Worker.
        Worker persistentTransport = (Worker) serviceLazy.getValue();
        return new Transport(persistentTransport);
    }
}
