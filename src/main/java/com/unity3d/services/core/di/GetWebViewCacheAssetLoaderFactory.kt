/*
 * Follows the same shape as the ad cache loader factory, but for the WebView cache. It resolves
 * the Android Context and passes it to provideGetWebViewCacheAssetLoader to obtain a
 * GetWebViewCacheAssetLoader.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.adplayer.provideGetWebViewCacheAssetLoader

internal class GetWebViewCacheAssetLoaderFactory(private val registry: ServicesRegistry) : () -> GetWebViewCacheAssetLoader {
    override fun invoke(): GetWebViewCacheAssetLoader =
        provideGetWebViewCacheAssetLoader(registry.resolveService(ServiceKey("", Context::class)) as Context)
}
