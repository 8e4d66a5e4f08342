/*
 * Produces a CoroutineScope through UnityAdsModule.showCoroutineScope. It passes the same three
 * inputs as CoroutineScopeProvider: the ISDKDispatchers, the exception handler under "sdk" and the
 * parent Job under "public_job". The two providers differ only in which module method builds the
 * scope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineScope as u12ce_2
import kotlinx.coroutines.CoroutineExceptionHandler as u47b_2
import kotlinx.coroutines.Job as uf67_2

internal class ShowCoroutineScopeProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : Function0<u12ce_2> {
    override fun invoke(): u12ce_2 {
        return moduleInstance.showCoroutineScope(
            dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)),
            coroutineExceptionHandler = registry.resolveService(ServiceKey("sdk", u47b_2::class)),
            parentJob = registry.resolveService(ServiceKey("public_job", uf67_2::class))
        )

    }
}
