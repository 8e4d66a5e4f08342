/*
 * Builds an AndroidGetInitializationRequestPayload from four registry services: client info, the
 * session and device info repositories, and the legacy user consent repository. The GetClientInfo,
 * SessionRepository and DeviceInfoRepository keys are the same ones
 * BuildHeaderBiddingTokenProvider resolves. Both objects are therefore given whatever the registry
 * returns for those keys.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

internal class GetInitializationRequestPayloadProvider(private val registry: ServicesRegistry) : Function0<GetInitializationRequestPayload> {
    override fun invoke(): GetInitializationRequestPayload {
        return AndroidGetInitializationRequestPayload(
            getClientInfo = registry.resolveService(ServiceKey("", GetClientInfo::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            legacyUserConsentRepository = registry.resolveService(ServiceKey("", LegacyUserConsentRepository::class))
        )
    }
}
