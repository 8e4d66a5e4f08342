/*
 * Supplies a BoldExperimentHandler by taking two services from the registry and passing them to
 * the Android implementation. The lookups run each time invoke is called, not when the provider is
 * constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.domain.AndroidBoldExperimentHandler
import com.unity3d.ads.core.domain.BoldExperimentHandler

import kotlinx.coroutines.CoroutineDispatcher

internal class ProvideAndroidBoldExperimentHandler(
    private val registry: ServicesRegistry
) : () -> BoldExperimentHandler {
    override fun invoke(): BoldExperimentHandler = AndroidBoldExperimentHandler(
        gatewayCacheDataSource = registry.resolveService(ServiceKey("gateway_cache.pb", ByteStringDataSource::class)),
        cacheDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class))
    )
}
