/*
 * Creates a DiagnosticEventRequestWorkModifier from the SessionRepository and LifecycleDataSource
 * held in the registry, resolving both again on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LifecycleDataSource
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.work.DiagnosticEventRequestWorkModifier

internal class DiagnosticEventRequestWorkModifierProvider(
    private val registry: ServicesRegistry,
) : () -> DiagnosticEventRequestWorkModifier {
    /**
     * Arguments are evaluated left to right, so the session repository is resolved before the
     * lifecycle source; a wrong or null registry result fails its cast.
     */
    override fun invoke(): DiagnosticEventRequestWorkModifier =
        DiagnosticEventRequestWorkModifier(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", LifecycleDataSource::class)) as LifecycleDataSource,
        )
}
