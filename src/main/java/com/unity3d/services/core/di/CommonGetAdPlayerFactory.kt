/*
 * Builds CommonGetAdPlayer, the GetAdPlayer that AndroidHandleGatewayAdResponseFactory resolves,
 * from seven registry services. These include the "default_dispatcher" dispatcher and the entry
 * registered under AdPlayerScope.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetAdPlayer
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.ads.core.domain.GetAdPlayer
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

internal class CommonGetAdPlayerFactory(private val registry: ServicesRegistry) : () -> GetAdPlayer {
    /**
     * The AdPlayerScope entry is looked up by that class but cast to CoroutineScope to match this
     * constructor parameter, so the cast succeeds only if the registered object is a
     * CoroutineScope. AndroidHandleGatewayAdResponseFactory casts the same entry to AdPlayerScope
     * instead. Arguments resolve in listed order before the constructor runs.
     */
    override fun invoke(): GetAdPlayer =
        CommonGetAdPlayer(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", ExecuteAdViewerRequest::class)) as ExecuteAdViewerRequest,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as
                CoroutineDispatcher,
            registry.resolveService(ServiceKey("", AdPlayerScope::class)) as CoroutineScope,
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository
        )
}
