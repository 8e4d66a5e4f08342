/*
 * Builds a new GetCachedAsset on every invoke, resolving its CacheRepository and Context from the
 * registry passed in at construction.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.GetCachedAsset

internal class CachedAssetFactory(
    private val registry: ServicesRegistry
) : () -> GetCachedAsset {
override fun invoke(): GetCachedAsset {
    // Lookups run in argument order, and a result of the wrong type fails its cast.
    return GetCachedAsset(
        registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
        registry.resolveService(ServiceKey("", Context::class)) as Context
    )
}
}
