/*
 * Builds an AndroidGetLimitedSessionToken, returned as GetLimitedSessionToken, on each invoke. It
 * pulls three repositories from the registry, device info, session and mediation, in that order,
 * which matches the constructor's parameters.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class LimitedSessionTokenFactory(
    private val registry: ServicesRegistry
): () -> GetLimitedSessionToken {
override fun invoke(): GetLimitedSessionToken {
    // Resolution is left to right, so a failure on the device info lookup leaves session and
    // mediation unresolved.
    return AndroidGetLimitedSessionToken(
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as com.unity3d.ads.core.data.repository.DeviceInfoRepository,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository,
        registry.resolveService(ServiceKey("", MediationRepository::class)) as com.unity3d.ads.core.data.repository.MediationRepository
    )
}
}
