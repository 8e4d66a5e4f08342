/*
 * Creates a GetLatestWebViewConfiguration on every invoke, backed by the
 * WebviewConfigurationDataSource the registry returns at that moment.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration

internal class LatestWebViewConfigurationFactory(
    private val registry: ServicesRegistry
): () -> GetLatestWebViewConfiguration {
override fun invoke(): GetLatestWebViewConfiguration {
    // A lookup that yields another type fails the cast.
    return GetLatestWebViewConfiguration(
        registry.resolveService(ServiceKey("", WebviewConfigurationDataSource::class)) as WebviewConfigurationDataSource
    )
}
}
