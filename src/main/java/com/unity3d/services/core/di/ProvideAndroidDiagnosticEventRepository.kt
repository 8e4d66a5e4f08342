/*
 * Wires the Android diagnostic event repository with a coroutine timer and the builder for
 * diagnostic event requests. Both are fetched from the registry on each invocation, so no
 * dependency is captured when the provider is constructed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidDiagnosticEventRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.utils.CoroutineTimer

internal class ProvideAndroidDiagnosticEventRepository(
    private val registry: ServicesRegistry
) : () -> DiagnosticEventRepository {
    override fun invoke(): DiagnosticEventRepository = AndroidDiagnosticEventRepository(
        coroutineTimer = registry.resolveService(ServiceKey("", CoroutineTimer::class)),
        getDiagnosticEventRequest = registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class))
    )
}
