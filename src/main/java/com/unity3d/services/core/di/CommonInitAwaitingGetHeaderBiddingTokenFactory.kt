/*
 * Produces the GetAsyncHeaderBiddingToken use case as a CommonInitAwaitingGetHeaderBiddingToken.
 * It is built around the registry's GetHeaderBiddingToken together with diagnostics,
 * initialization state, AwaitInitialization and the session repository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetAsyncHeaderBiddingToken
import com.unity3d.ads.core.domain.GetHeaderBiddingToken
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.SendDiagnosticEvent

internal class CommonInitAwaitingGetHeaderBiddingTokenFactory(private val registry: ServicesRegistry) : () -> GetAsyncHeaderBiddingToken {
    /**
     * The five services resolve in listed order. A registration of the wrong type fails at its own
     * cast before the constructor runs, so no partly built use case is ever returned.
     */
    override fun invoke(): GetAsyncHeaderBiddingToken =
        CommonInitAwaitingGetHeaderBiddingToken(
            registry.resolveService(ServiceKey("", GetHeaderBiddingToken::class)) as GetHeaderBiddingToken,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
}
