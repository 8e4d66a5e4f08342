/*
 * Builds an AndroidGetInitializationCompletedRequest on every invoke and returns it as
 * GetInitializationCompletedRequest. Its two dependencies come from the registry: a
 * GetUniversalRequestForPayLoad and a DeviceInfoRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

internal class InitializationCompletedRequestFactory(
    private val registry: ServicesRegistry
): () -> GetInitializationCompletedRequest {
override fun invoke(): GetInitializationCompletedRequest {
    // Both arguments are resolved at call time, so the registry must already hold them when this
    // factory first runs.
    return AndroidGetInitializationCompletedRequest(
        registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad,
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
    )
}
}
