/*
 * Produces the Android developer consent repository by resolving its single consent data source
 * from the registry when invoked. The registry reference is kept only for that call.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.DeveloperConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidDeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository

internal class ProvideAndroidDeveloperConsentRepository(
    private val registry: ServicesRegistry
) : () -> DeveloperConsentRepository {
    override fun invoke(): DeveloperConsentRepository = AndroidDeveloperConsentRepository(
        developerConsentDataSource = registry.resolveService(ServiceKey("", DeveloperConsentDataSource::class))
    )
}
