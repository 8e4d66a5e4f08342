/*
 * Produces an AndroidOmImpressionOccurred behind the OmImpressionOccurred interface, taking the
 * same two dependencies as the finish-session provider: the OpenMeasurementRepository and the
 * SendDiagnosticEvent.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmImpressionOccurred
import com.unity3d.ads.core.domain.om.OmImpressionOccurred

internal class OmImpressionOccurredProvider(
    private val registry: ServicesRegistry,
) : () -> OmImpressionOccurred {
    /**
     * A new instance is built on every call, and the provider caches nothing.
     */
    override fun invoke(): OmImpressionOccurred =
        AndroidOmImpressionOccurred(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
