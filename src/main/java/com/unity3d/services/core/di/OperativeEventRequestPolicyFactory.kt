/*
 * Returns a GetOperativeEventRequestPolicy as a GetRequestPolicy, building it afresh on each
 * invoke from the registry's SessionRepository.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OperativeEventRequestPolicyFactory(
    private val registry: ServicesRegistry
): () -> GetRequestPolicy {
override fun invoke(): GetRequestPolicy {
    // Exposing the interface type lets this factory fill any GetRequestPolicy slot.
    return GetOperativeEventRequestPolicy(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}
}
