/*
 * Wires an OperativeEventObserver from five registry lookups: the payload-to-universal-request
 * step, the dispatcher registered as default_dispatcher, the operative event repository, the
 * universal request data source and the BackgroundWorker. Every invocation resolves all five again
 * and returns a new observer.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.OperativeEventObserver
import com.unity3d.ads.core.domain.work.BackgroundWorker

import kotlinx.coroutines.CoroutineDispatcher

internal class OperativeEventObserverProvider(
    private val registry: ServicesRegistry,
) : () -> OperativeEventObserver {
    /**
     * The dispatcher is chosen by the name default_dispatcher, not by type alone, because other
     * providers here look up CoroutineDispatcher under io_dispatcher; dropping the name would
     * change which dispatcher is resolved.
     */
    override fun invoke(): OperativeEventObserver =
        OperativeEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", OperativeEventRepository::class)) as OperativeEventRepository,
            registry.resolveService(ServiceKey("", UniversalRequestDataSource::class)) as UniversalRequestDataSource,
            registry.resolveService(ServiceKey("", BackgroundWorker::class)) as BackgroundWorker,
        )
}
