/*
 * Constructs an AndroidExecuteAdViewerRequest from the HttpClient and the CoroutineDispatcher
 * registered under the "io_dispatcher" qualifier. Changing that string would change which
 * dispatcher the request receives as ioDispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidExecuteAdViewerRequest
import com.unity3d.ads.core.domain.ExecuteAdViewerRequest
import com.unity3d.services.core.network.core.HttpClient

import kotlinx.coroutines.CoroutineDispatcher as u1230_2

internal class ExecuteAdViewerRequestProvider(private val registry: ServicesRegistry) : Function0<ExecuteAdViewerRequest> {
    override fun invoke(): ExecuteAdViewerRequest {
        return AndroidExecuteAdViewerRequest(
            ioDispatcher = registry.resolveService(ServiceKey("io_dispatcher", u1230_2::class)),
            httpClient = registry.resolveService(ServiceKey("", HttpClient::class))
        )
    }
}
