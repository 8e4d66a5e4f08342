/*
 * Builds an AndroidSendDiagnosticEvent from the DiagnosticEventRepository and the
 * GetDiagnosticEventRequest builder. The cache, clear-cache, file-cache check, web view error and
 * show providers all request SendDiagnosticEvent by the same kind of key.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.domain.AndroidSendDiagnosticEvent
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest

internal class SendDiagnosticEventProvider(private val registry: ServicesRegistry) : Function0<SendDiagnosticEvent> {
    override fun invoke(): SendDiagnosticEvent {
        return AndroidSendDiagnosticEvent(
            diagnosticEventRepository = registry.resolveService(ServiceKey("", DiagnosticEventRepository::class)),
            getDiagnosticEventRequest = registry.resolveService(ServiceKey("", GetDiagnosticEventRequest::class))
        )
    }
}
