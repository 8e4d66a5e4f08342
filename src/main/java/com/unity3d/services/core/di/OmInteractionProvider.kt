package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmInteraction
import com.unity3d.ads.core.domain.om.AndroidOmStartSession

/**
 * The instance built here is an AndroidOmStartSession, returned through the AndroidOmInteraction
 * type. It takes the same two dependencies as the other measurement providers.
 */
internal class OmInteractionProvider(
    private val registry: ServicesRegistry,
) : () -> AndroidOmInteraction {
    override fun invoke(): AndroidOmInteraction =
        AndroidOmStartSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
