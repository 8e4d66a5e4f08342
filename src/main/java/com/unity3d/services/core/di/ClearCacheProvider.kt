/*
 * Creates a CommonClearCache wired to the registry's CacheRepository and SendDiagnosticEvent and
 * returns it as a ClearCache. Its keys match those in CacheFileProvider, so both resolve the same
 * registry entries.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.ClearCache
import com.unity3d.ads.core.domain.CommonClearCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class ClearCacheProvider(private val registry: ServicesRegistry) : Function0<ClearCache> {
    override fun invoke(): ClearCache {
        return CommonClearCache(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
