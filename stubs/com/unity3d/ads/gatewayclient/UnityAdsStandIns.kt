/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.gatewayclient types that the dependency
 * factories in com.unity3d.services.core.di construct or resolve. Constructors take what those
 * factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.gatewayclient

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.HandleGatewayUniversalResponse
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.network.core.HttpClient

interface GatewayClient

class CommonGatewayClient(
    httpClient: HttpClient,
    handleGatewayUniversalResponse: HandleGatewayUniversalResponse,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository
) : GatewayClient
