/*
 * Assembles an AndroidGetInitializationRequest behind the GetInitializationRequest interface on
 * each invoke. It resolves the payload builder, GetInitializationRequestPayload, and the
 * GetUniversalRequestForPayLoad from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationRequestFactory(
private val registry: ServicesRegistry
) : () -> GetInitializationRequest {
override fun invoke(): GetInitializationRequest {
    // The payload source comes first and the universal-request builder second, matching the
    // constructor's parameter order.
    return AndroidGetInitializationRequest(
        registry.resolveService(ServiceKey("", GetInitializationRequestPayload::class)) as GetInitializationRequestPayload,
        registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad
    )
}
}
