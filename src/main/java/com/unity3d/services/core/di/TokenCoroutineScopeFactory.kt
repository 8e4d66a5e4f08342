/*
 * Obtains the token CoroutineScope by handing three registry-resolved parts to
 * UnityAdsModule.getTokenCoroutineScope on each invoke. Those parts are the SDK dispatchers, the
 * CoroutineExceptionHandler under "sdk" (aliased u47b_2) and the Job under "public_job" (aliased
 * uf67_2).
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler as u47b_2
import kotlinx.coroutines.Job as uf67_2

internal class TokenCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> CoroutineScope {
override fun invoke(): CoroutineScope {
    // Whether repeated invokes share a scope depends on getTokenCoroutineScope, not on this
    // factory.
    return moduleInstance.getTokenCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("sdk", u47b_2::class)) as u47b_2,
        registry.resolveService(ServiceKey("public_job", uf67_2::class)) as uf67_2
    )
}
}
