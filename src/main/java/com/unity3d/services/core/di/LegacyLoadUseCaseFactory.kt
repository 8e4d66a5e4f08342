/*
 * Assembles LegacyLoadUseCase by combining the registry's Load with the main dispatcher,
 * diagnostics, initialization state, AwaitInitialization, and the session and ad repositories.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AwaitInitialization
import com.unity3d.ads.core.domain.GetInitializationState
import com.unity3d.ads.core.domain.LegacyLoadUseCase
import com.unity3d.ads.core.domain.Load
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineDispatcher

internal class LegacyLoadUseCaseFactory(private val registry: ServicesRegistry) : () -> LegacyLoadUseCase {
    /**
     * This use case receives the dispatcher registered as "main_dispatcher", whereas AndroidLoad
     * receives "default_dispatcher". Since Load is resolved as an argument, building this object
     * also resolves the Load, HandleGatewayAdResponse and GetAdPlayer chain behind it.
     */
    override fun invoke(): LegacyLoadUseCase =
        LegacyLoadUseCase(
            registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as
                CoroutineDispatcher,
            registry.resolveService(ServiceKey("", Load::class)) as Load,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", GetInitializationState::class)) as GetInitializationState,
            registry.resolveService(ServiceKey("", AwaitInitialization::class)) as AwaitInitialization,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", AdRepository::class)) as AdRepository
        )
}
