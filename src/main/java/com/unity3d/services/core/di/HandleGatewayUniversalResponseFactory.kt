/*
 * Creates an AndroidHandleGatewayUniversalResponse behind the HandleGatewayUniversalResponse
 * interface on every invoke, taking its SessionRepository and DeviceInfoRepository from the
 * registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse

internal class HandleGatewayUniversalResponseFactory(
    private val registry: ServicesRegistry
): () -> HandleGatewayUniversalResponse {
override fun invoke(): HandleGatewayUniversalResponse {
    // Argument order must match the constructor: session repository first, then device info
    // repository.
    return AndroidHandleGatewayUniversalResponse(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository
    )
}
}
