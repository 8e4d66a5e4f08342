/*
 * Produces an AndroidOmFinishSession, typed as OmFinishSession, from the OpenMeasurementRepository
 * and SendDiagnosticEvent found in the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.om.AndroidOmFinishSession
import com.unity3d.ads.core.domain.om.OmFinishSession

internal class OmFinishSessionProvider(
    private val registry: ServicesRegistry,
) : () -> OmFinishSession {
    /**
     * The repository is resolved before the diagnostic sender, matching the constructor's
     * parameter order; a mismatched registry result fails its cast.
     */
    override fun invoke(): OmFinishSession =
        AndroidOmFinishSession(
            registry.resolveService(ServiceKey("", OpenMeasurementRepository::class)) as OpenMeasurementRepository,
            registry.resolveService(ServiceKey("", SendDiagnosticEvent::class)) as SendDiagnosticEvent,
        )
}
