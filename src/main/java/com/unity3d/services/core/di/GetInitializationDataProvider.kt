/*
 * Combines the registry's GetInitializationRequestPayload and GetUniversalRequestSharedData into
 * an AndroidGetInitializationData and returns it as GetInitializationData.
 * BuildHeaderBiddingTokenProvider requests GetInitializationData with the same kind of key that is
 * used here for this class's own dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class GetInitializationDataProvider(private val registry: ServicesRegistry) : Function0<GetInitializationData> {
    override fun invoke(): GetInitializationData {
        return AndroidGetInitializationData(
            getInitializationRequestPayload = registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)),
            getUniversalRequestSharedData = registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class))
        )
    }
}
