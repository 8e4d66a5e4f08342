/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.domain.om types that the dependency
 * factories in com.unity3d.services.core.di construct or resolve. Constructors take what those
 * factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.domain.om

import android.content.Context
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent

interface GetOmData
interface InitializeOMSDK
interface IsOMActivated
interface OmFinishSession
interface OmImpressionOccurred

class CommonGetOmData(openMeasurementRepository: OpenMeasurementRepository) : GetOmData

class AndroidInitializeOMSDK(
    context: Context,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
    openMeasurementRepository: OpenMeasurementRepository
) : InitializeOMSDK

class CommonIsOMActivated(openMeasurementRepository: OpenMeasurementRepository) : IsOMActivated

class AndroidOmFinishSession(
    openMeasurementRepository: OpenMeasurementRepository,
    sendDiagnosticEvent: SendDiagnosticEvent
) : OmFinishSession

class AndroidOmImpressionOccurred(
    openMeasurementRepository: OpenMeasurementRepository,
    sendDiagnosticEvent: SendDiagnosticEvent
) : OmImpressionOccurred

class AndroidOmInteraction(
    openMeasurementRepository: OpenMeasurementRepository,
    sendDiagnosticEvent: SendDiagnosticEvent
)
