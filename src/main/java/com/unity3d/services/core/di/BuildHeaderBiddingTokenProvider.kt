/*
 * Assembles an AndroidBuildHeaderBiddingToken from nine services looked up in ServicesRegistry and
 * returns it as a BuildHeaderBiddingToken. Implementing Function0 lets the provider be called like
 * a lambda. Each invoke call constructs a new builder object, and whether its dependencies are
 * shared between calls depends on what resolveService returns for each ServiceKey.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class BuildHeaderBiddingTokenProvider(private val registry: ServicesRegistry) : Function0<BuildHeaderBiddingToken> {
    override fun invoke(): BuildHeaderBiddingToken {
        // Kotlin evaluates named arguments in the order written, so GetByteStringId is looked up
        // first and TcfRepository last. Every key here pairs the same qualifier string with the
        // requested class.
        return AndroidBuildHeaderBiddingToken(
            getByteStringId = registry.resolveService(ServiceKey("", GetByteStringId::class)),
            clientInfo = registry.resolveService(ServiceKey("", GetClientInfo::class)),
            getSharedDataTimestamps = registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)),
            getLimitedSessionToken = registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)),
            getInitializationData = registry.resolveService(ServiceKey("", GetInitializationData::class)),
            deviceInfoRepository = registry.resolveService(ServiceKey("", DeviceInfoRepository::class)),
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class)),
            campaignRepository = registry.resolveService(ServiceKey("", CampaignRepository::class)),
            tcfRepository = registry.resolveService(ServiceKey("", TcfRepository::class))
        )
    }
}
