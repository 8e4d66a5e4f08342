package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction

/**
 * Builds the AndroidOmInteraction handler from the same two dependencies as the other
 * measurement providers.
 */
internal class OmInteractionProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidOmInteraction {
    override fun invoke(): AndroidOmInteraction =
        AndroidOmInteraction(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
