/*
 * Supplies the SDK's CoroutineExceptionHandler, implemented by SDKErrorHandler and built from the
 * dispatcher named io_dispatcher, the AlternativeFlowReader, the diagnostic event sender and the
 * SDKMetricsSender.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.SDKErrorHandler
import com.unity3d.services.core.request.metrics.SDKMetricsSender

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

internal class SDKErrorHandlerProvider(
    private val registry: ServicesRegistry,
) : () -> CoroutineExceptionHandler {
    /**
     * The return type is the coroutine library's CoroutineExceptionHandler, so callers can add the
     * result to a coroutine context without knowing about SDKErrorHandler.
     */
    override fun invoke(): CoroutineExceptionHandler =
        SDKErrorHandler(
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", AlternativeFlowReader::class)) as AlternativeFlowReader,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
            registry.resolveService(ServiceKey("", SDKMetricsSender::class)) as SDKMetricsSender,
        )
}
