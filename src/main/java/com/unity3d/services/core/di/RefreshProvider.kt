/*
 * Builds an AndroidRefresh from a CoroutineDispatcher, the refresh request builder, a
 * GetRequestPolicy and the GatewayClient. Two of the four keys carry qualifiers: the dispatcher is
 * the one under "default_dispatcher" and the policy the one under "ad_req". Changing either string
 * changes the key that is looked up.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidRefresh
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.Refresh
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher as u1230_2

internal class RefreshProvider(private val registry: ServicesRegistry) : Function0<Refresh> {
    override fun invoke(): Refresh {
        return AndroidRefresh(
            defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", u1230_2::class)),
            getAdDataRefreshRequest = registry.resolveService(ServiceKey("", GetAdDataRefreshRequest::class)),
            getRequestPolicy = registry.resolveService(ServiceKey("ad_req", GetRequestPolicy::class)),
            gatewayClient = registry.resolveService(ServiceKey("", GatewayClient::class))
        )
    }
}
