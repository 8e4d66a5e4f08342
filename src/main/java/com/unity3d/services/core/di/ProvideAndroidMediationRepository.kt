/*
 * Builds the Android mediation repository from the mediation data source found in the registry.
 * That source is passed as the only positional constructor argument on every invocation.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.MediationDataSource
import com.unity3d.ads.core.data.repository.AndroidMediationRepository
import com.unity3d.ads.core.data.repository.MediationRepository

internal class ProvideAndroidMediationRepository(
    private val registry: ServicesRegistry
) : () -> MediationRepository {
    override fun invoke(): MediationRepository = AndroidMediationRepository(
        registry.resolveService(ServiceKey("", MediationDataSource::class))
    )
}
