/*
 * Creates an AndroidGetUniversalRequestForPayLoad behind the GetUniversalRequestForPayLoad
 * interface on every invoke, giving it the GetUniversalRequestSharedData resolved from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestForPayLoadFactory(
    private val registry: ServicesRegistry
): () -> GetUniversalRequestForPayLoad {
override fun invoke(): GetUniversalRequestForPayLoad {
    // Resolving GetUniversalRequestSharedData may in turn build its own dependencies through the
    // registry.
    return AndroidGetUniversalRequestForPayLoad(
        registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)) as com.unity3d.ads.core.domain.GetUniversalRequestSharedData
    )
}
}
