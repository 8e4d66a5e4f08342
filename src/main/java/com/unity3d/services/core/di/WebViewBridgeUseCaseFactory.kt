/*
 * Builds a CommonGetWebViewBridgeUseCase on every invoke and returns it as
 * GetWebViewBridgeUseCase. It gets the CoroutineDispatcher registered under the name
 * "default_dispatcher".
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase
import kotlinx.coroutines.CoroutineDispatcher

internal class WebViewBridgeUseCaseFactory(
    private val registry: ServicesRegistry
): () -> GetWebViewBridgeUseCase {
override fun invoke(): GetWebViewBridgeUseCase {
    // The name selects which dispatcher entry is used, not just the type.
    return CommonGetWebViewBridgeUseCase(
        registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
    )
}
}
