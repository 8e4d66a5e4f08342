/*
 * Assembles an AndroidGetUniversalRequestSharedData, returned as GetUniversalRequestSharedData,
 * from five registry lookups made on each invoke. Those lookups are the timestamps source, session
 * repository, device info repository, limited session token builder and developer consent
 * repository. All five use blank-named keys, and their order follows the constructor's parameter
 * list.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestSharedDataFactory(
    private val registry: ServicesRegistry
): () -> GetUniversalRequestSharedData {
override fun invoke(): GetUniversalRequestSharedData {
    // Arguments resolve left to right, so a failure at any lookup or cast aborts construction and
    // leaves the later dependencies unfetched. Reordering them requires changing the constructor
    // to match.
    return AndroidGetUniversalRequestSharedData(
        registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as com.unity3d.ads.core.domain.GetSharedDataTimestamps,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository,
        registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as com.unity3d.ads.core.data.repository.DeviceInfoRepository,
        registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as com.unity3d.ads.core.domain.GetLimitedSessionToken,
        registry.resolveService(ServiceKey("", DeveloperConsentRepository::class)) as com.unity3d.ads.core.data.repository.DeveloperConsentRepository
    )
}
}
