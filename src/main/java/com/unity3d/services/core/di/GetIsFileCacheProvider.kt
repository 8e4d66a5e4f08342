/*
 * Builds a CommonGetIsFileCache from CacheRepository and SendDiagnosticEvent and returns it as
 * GetIsFileCache. These are the same pair and keys used by CacheFileProvider and
 * ClearCacheProvider.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class GetIsFileCacheProvider(private val registry: ServicesRegistry) : Function0<GetIsFileCache> {
    override fun invoke(): GetIsFileCache {
        return CommonGetIsFileCache(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
