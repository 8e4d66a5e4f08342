/*
 * Builds the AndroidHandleGatewayAdResponse use case by pulling its eleven collaborators out of a
 * ServicesRegistry and passing them by position to its constructor. The factory is itself a
 * function of no arguments, so the registry can hold it and call it whenever a
 * HandleGatewayAdResponse is wanted. AndroidLoadFactory asks the registry for that same type, and
 * this factory in turn asks for GetAdPlayer, which CommonGetAdPlayerFactory builds.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.AndroidHandleGatewayAdResponse
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.GetLatestWebViewConfiguration
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.HandleGatewayAdResponse
import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetOperativeEventApi

internal class AndroidHandleGatewayAdResponseFactory(private val registry: ServicesRegistry) : () -> HandleGatewayAdResponse {
    /**
     * Arguments are evaluated top to bottom, so every dependency is resolved before the
     * constructor runs. Each `as` cast throws ClassCastException if the registry returns an object
     * of another type. The order of the lines must match the constructor's parameter order.
     */
    override fun invoke(): HandleGatewayAdResponse =
        AndroidHandleGatewayAdResponse(
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository,
            registry.resolveService(ServiceKey("", AndroidGetWebViewContainerUseCase::class)) as AndroidGetWebViewContainerUseCase,
            registry.resolveService(ServiceKey("", GetWebViewBridgeUseCase::class)) as GetWebViewBridgeUseCase,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", HandleInvocationsFromAdViewer::class)) as HandleInvocationsFromAdViewer,
            registry.resolveService(ServiceKey("", CampaignRepository::class)) as CampaignRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetOperativeEventApi::class)) as GetOperativeEventApi,
            registry.resolveService(ServiceKey("", GetLatestWebViewConfiguration::class)) as GetLatestWebViewConfiguration,
            registry.resolveService(ServiceKey("", AdPlayerScope::class)) as AdPlayerScope,
            registry.resolveService(ServiceKey("", GetAdPlayer::class)) as GetAdPlayer
        )
}
