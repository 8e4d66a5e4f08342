/*
 * Assembles the Android cache repository from five registry services: the IO dispatcher, the
 * cache-directory and file-creation helpers, the cache data source registered under "remote", and
 * the Android Context. The registry is kept only for these lookups. They run in the written
 * argument order each time invoke is called, not when the provider is built.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.datasource.CacheDataSource
import com.unity3d.ads.core.data.repository.AndroidCacheRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CreateFile
import com.unity3d.ads.core.domain.GetCacheDirectory

import kotlinx.coroutines.CoroutineDispatcher

internal class ProvideAndroidCacheRepository(
    private val registry: ServicesRegistry
) : () -> CacheRepository {
    override fun invoke(): CacheRepository = AndroidCacheRepository(
        cacheDispatcher = registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)),
        getCacheDirectory = registry.resolveService(ServiceKey("", GetCacheDirectory::class)),
        createFile = registry.resolveService(ServiceKey("", CreateFile::class)),
        remoteCacheDataSource = registry.resolveService(ServiceKey("remote", CacheDataSource::class)),
        applicationContext = registry.resolveService(ServiceKey("", Context::class))
    )
}
