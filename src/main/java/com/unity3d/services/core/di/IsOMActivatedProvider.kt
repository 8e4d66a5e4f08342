/*
 * Wraps the registry's OpenMeasurementRepository in a new CommonIsOMActivated on each invocation
 * and returns it as IsOMActivated; it needs no other dependency.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonIsOMActivated
import com.unity3d.ads.core.domain.om.IsOMActivated

internal class IsOMActivatedProvider(
    private val registry: ServicesRegistry,
) : () -> IsOMActivated {
    override fun invoke(): IsOMActivated =
        CommonIsOMActivated(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
}
