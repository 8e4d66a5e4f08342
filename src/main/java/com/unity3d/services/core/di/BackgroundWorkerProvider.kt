/*
 * Supplies a new BackgroundWorker on each invocation, built from the Context that the registry
 * resolves; the provider keeps no state other than its registry.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.domain.work.BackgroundWorker

internal class BackgroundWorkerProvider(
    private val registry: ServicesRegistry,
) : () -> BackgroundWorker {
    override fun invoke(): BackgroundWorker =
        BackgroundWorker(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
        )
}
