/*
 * Stand-in for Unity Ads (not served): the SDK's coroutine error handler, which the factories build
 * from what they resolve. It logs what a Unity Ads coroutine throws.
 */
package com.unity3d.services

import android.util.Log
import com.unity3d.ads.core.configuration.AlternativeFlowReader
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler

class SDKErrorHandler(
    ioDispatcher: CoroutineDispatcher,
    alternativeFlowReader: AlternativeFlowReader,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sdkMetricsSender: SDKMetricsSender
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("UnityAds", "Unity Ads coroutine failed", exception)
    }
}
