/*
 * Assembles an AndroidHandleGatewayInitializationResponse and returns it as the
 * HandleGatewayInitializationResponse interface, resolving all four dependencies from the registry
 * on every invoke. The TransactionEventManager, TriggerInitializationCompletedRequest and
 * SessionRepository use blank-named keys, while the CoroutineScope is fetched under the name
 * "init_scope".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest
import kotlinx.coroutines.CoroutineScope

internal class HandleGatewayInitializationResponseFactory(
    private val registry: ServicesRegistry
): () -> HandleGatewayInitializationResponse {
override fun invoke(): HandleGatewayInitializationResponse {
    // Kotlin evaluates these arguments left to right, so a failed lookup or cast stops
    // construction before later dependencies are fetched.
    return AndroidHandleGatewayInitializationResponse(
        registry.resolveService(ServiceKey("", TransactionEventManager::class)) as com.unity3d.ads.core.data.manager.TransactionEventManager,
        registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)) as com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest,
        registry.resolveService(ServiceKey("", SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository,
        registry.resolveService(ServiceKey("init_scope", CoroutineScope::class)) as CoroutineScope
    )
}
}
