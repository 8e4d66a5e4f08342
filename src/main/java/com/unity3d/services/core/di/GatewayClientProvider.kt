/*
 * Assembles the GatewayClient, choosing CommonGatewayClient as the implementation and wiring it
 * with the HTTP client, the universal-response handler, the diagnostic sender and the session
 * repository from the registry. Callers see only the GatewayClient interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.gatewayclient.CommonGatewayClient
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient

internal class GatewayClientProvider(
    private val registry: ServicesRegistry,
) : () -> GatewayClient {
    /**
     * Each call constructs a new CommonGatewayClient; the four lookups run in argument order, and
     * any failed cast stops construction before the client exists.
     */
    override fun invoke(): GatewayClient =
        CommonGatewayClient(
            registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient,
            registry.resolveService(ServiceKey("", HandleGatewayUniversalResponse::class)) as HandleGatewayUniversalResponse,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
        )
}
