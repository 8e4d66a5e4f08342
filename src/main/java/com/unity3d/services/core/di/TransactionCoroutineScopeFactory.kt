/*
 * Obtains the transaction CoroutineScope from UnityAdsModule.transactionCoroutineScope on every
 * invoke. It passes the SDK dispatchers, the exception handler named "sdk" (u47b_2) and the Job
 * named "public_job" (uf67_2), all resolved from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler as u47b_2
import kotlinx.coroutines.Job as uf67_2

internal class TransactionCoroutineScopeFactory(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
): () -> CoroutineScope {
override fun invoke(): CoroutineScope {
    // The same three inputs as the token scope factory go to a different module method here.
    return moduleInstance.transactionCoroutineScope(
        registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        registry.resolveService(ServiceKey("sdk", u47b_2::class)) as u47b_2,
        registry.resolveService(ServiceKey("public_job", uf67_2::class)) as uf67_2
    )
}
}
