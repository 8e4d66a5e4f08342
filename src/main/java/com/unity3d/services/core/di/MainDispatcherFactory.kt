/*
 * Delegates to UnityAdsModule.mainDispatcher without any registry lookups, so it needs only the
 * module instance.
 */
package com.unity3d.services.core.di

import kotlinx.coroutines.CoroutineDispatcher

internal class MainDispatcherFactory(private val moduleInstance: UnityAdsModule) : () -> CoroutineDispatcher {
    override fun invoke(): CoroutineDispatcher = moduleInstance.mainDispatcher()
}
