/*
 * Creates a CommonCoroutineTimer bound to the dispatcher registered as "default_dispatcher" and
 * exposes it as a CoroutineTimer. Each call to invoke constructs a new timer instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.utils.CommonCoroutineTimer
import com.unity3d.ads.core.utils.CoroutineTimer
import kotlinx.coroutines.CoroutineDispatcher

internal class CommonCoroutineTimerFactory(private val registry: ServicesRegistry) : () -> CoroutineTimer {
    override fun invoke(): CoroutineTimer =
        CommonCoroutineTimer(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as
                CoroutineDispatcher
        )
}
