/*
 * Creates a CommonGetInitializationState that is given the registry's SessionRepository and
 * returns it as GetInitializationState. The repository key is the same one the initialization
 * payload and header bidding builders use.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.CommonGetInitializationState
import com.unity3d.ads.core.domain.GetInitializationState

internal class GetInitializationStateProvider(private val registry: ServicesRegistry) : Function0<GetInitializationState> {
    override fun invoke(): GetInitializationState {
        return CommonGetInitializationState(
            sessionRepository = registry.resolveService(ServiceKey("", SessionRepository::class))
        )
    }
}
