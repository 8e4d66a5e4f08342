/*
 * Creates the Android campaign repository and hands it the GetSharedDataTimestamps service, which
 * is looked up in the registry at invocation time. The registry is kept only for that one lookup.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AndroidCampaignRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal class ProvideAndroidCampaignRepository(
    private val registry: ServicesRegistry
) : () -> CampaignRepository {
    override fun invoke(): CampaignRepository = AndroidCampaignRepository(
        getSharedDataTimestamps = registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class))
    )
}
