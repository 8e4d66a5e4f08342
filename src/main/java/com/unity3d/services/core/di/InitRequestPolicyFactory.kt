/*
 * Produces a GetInitRequestPolicy, typed as the general GetRequestPolicy, from a SessionRepository
 * resolved on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class InitRequestPolicyFactory(
private val registry: ServicesRegistry
): () -> GetRequestPolicy {
override fun invoke(): GetRequestPolicy {
    // Callers see only the GetRequestPolicy interface, not this concrete policy.
    return GetInitRequestPolicy(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
    )
}
}
