/*
 * Creates the Android open measurement repository with the dispatcher registered as
 * "main_dispatcher" and the OMID manager. Both are resolved from the registry each time the
 * provider is invoked, so the repository runs its work on the main dispatcher rather than the IO
 * one.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.AndroidOpenMeasurementRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository

import kotlinx.coroutines.CoroutineDispatcher

internal class ProvideAndroidOpenMeasurementRepository(
    private val registry: ServicesRegistry
) : () -> OpenMeasurementRepository {
    override fun invoke(): OpenMeasurementRepository = AndroidOpenMeasurementRepository(
        mainDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)),
        omidManager = registry.resolveService(ServiceKey("", OmidManager::class))
    )
}
