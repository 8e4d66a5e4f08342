/*
 * Creates a GetOtherRequestPolicy, typed as GetRequestPolicy, on each invoke, with the
 * SessionRepository resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OtherRequestPolicyFactory(
    private val registry: ServicesRegistry
): () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        // The same interface is returned by the other request-policy factories, so the concrete
        // class only shows here.
        return GetOtherRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
