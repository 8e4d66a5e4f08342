/*
 * Returns whatever the module's sdkMetrics yields, and calls it again on each invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.request.metrics.SDKMetricsSender

internal class ProvideSdkMetrics(private val module: UnityAdsModule) : () -> SDKMetricsSender {
    override fun invoke(): SDKMetricsSender = module.sdkMetrics()
}
