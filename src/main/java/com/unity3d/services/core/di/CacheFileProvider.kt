/*
 * Builds a CommonCacheFile from the CacheRepository and SendDiagnosticEvent held in the registry
 * and returns it as a CacheFile. Its two dependencies use the same keys as ClearCacheProvider and
 * GetIsFileCacheProvider.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CacheFile
import com.unity3d.ads.core.domain.CommonCacheFile
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CacheFileProvider(private val registry: ServicesRegistry) : Function0<CacheFile> {
    override fun invoke(): CacheFile {
        return CommonCacheFile(
            cacheRepository = registry.resolveService(ServiceKey("", CacheRepository::class)),
            sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
