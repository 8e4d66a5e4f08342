/*
 * Returns a CommonGetOmData wrapping the OpenMeasurementRepository resolved from the registry,
 * exposed only as the GetOmData interface; every invocation makes a new instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.om.CommonGetOmData
import com.unity3d.ads.core.domain.om.GetOmData

internal class GetOmDataProvider(
    private val registry: ServicesRegistry,
) : () -> GetOmData {
    override fun invoke(): GetOmData =
        CommonGetOmData(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
        )
}
