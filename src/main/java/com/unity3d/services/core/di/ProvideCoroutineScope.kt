/*
 * Delegates scope creation to the module's initCoroutineScope and feeds it three registry
 * services: the SDK dispatchers, the u47b_2 instance registered as "sdk" and the uf67_2 instance
 * registered as "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.CoroutineExceptionHandler as u47b_2
import kotlinx.coroutines.Job as uf67_2

internal class ProvideCoroutineScope(
    private val module: UnityAdsModule,
    private val registry: ServicesRegistry
) : () -> CoroutineScope {
    /**
     * These arguments are positional, so their order must match the parameter order of
     * initCoroutineScope.
     */
    override fun invoke(): CoroutineScope = module.initCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
        registry.resolveService(
            ServiceKey("sdk", u47b_2::class)
        ),
        registry.resolveService(
            ServiceKey("public_job", uf67_2::class)
        )
    )
}
