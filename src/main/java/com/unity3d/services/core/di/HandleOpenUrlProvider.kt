/*
 * Creates an AndroidHandleOpenUrl with the Android Context taken from the registry, so invoke
 * relies on a Context entry being present under that key.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.AndroidHandleOpenUrl
import com.unity3d.ads.core.domain.HandleOpenUrl

internal class HandleOpenUrlProvider(private val registry: ServicesRegistry) : Function0<HandleOpenUrl> {
    override fun invoke(): HandleOpenUrl {
        return AndroidHandleOpenUrl(
            context = registry.resolveService(ServiceKey("", Context::class))
        )
    }
}
