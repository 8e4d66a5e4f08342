/*
 * Creates the Android legacy user consent repository and passes it one data source positionally.
 * The constructor's first parameter therefore has to stay the LegacyUserConsentDataSource.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.LegacyUserConsentDataSource
import com.unity3d.ads.core.data.repository.AndroidLegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository

internal class ProvideAndroidLegacyUserConsentRepository(
    private val registry: ServicesRegistry
) : () -> LegacyUserConsentRepository {
    override fun invoke(): LegacyUserConsentRepository = AndroidLegacyUserConsentRepository(
        registry.resolveService(ServiceKey("", LegacyUserConsentDataSource::class))
    )
}
