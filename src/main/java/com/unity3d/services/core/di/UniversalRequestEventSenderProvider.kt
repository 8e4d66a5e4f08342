/*
 * Creates a UniversalRequestEventSender from the GatewayClient and HandleGatewayEventResponse
 * resolved from the registry, building a new sender on each invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.events.HandleGatewayEventResponse
import com.unity3d.ads.core.domain.events.UniversalRequestEventSender
import com.unity3d.ads.gatewayclient.GatewayClient

internal class UniversalRequestEventSenderProvider(
    private val registry: ServicesRegistry,
) : () -> UniversalRequestEventSender {
    /**
     * The GatewayClient is looked up by its interface type, so this sender is not tied to
     * CommonGatewayClient.
     */
    override fun invoke(): UniversalRequestEventSender =
        UniversalRequestEventSender(
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("", HandleGatewayEventResponse::class)) as HandleGatewayEventResponse,
        )
}
