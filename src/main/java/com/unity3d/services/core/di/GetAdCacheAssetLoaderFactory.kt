/*
 * Supplies a GetAdAssetLoader by handing the registry's Android Context to
 * provideGetAdCacheAssetLoader. The factory adds nothing beyond that one lookup and cast.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.provideGetAdCacheAssetLoader

internal class GetAdCacheAssetLoaderFactory(private val registry: ServicesRegistry) : () -> GetAdAssetLoader {
    override fun invoke(): GetAdAssetLoader =
        provideGetAdCacheAssetLoader(registry.resolveService(ServiceKey("", Context::class)) as Context)
}
