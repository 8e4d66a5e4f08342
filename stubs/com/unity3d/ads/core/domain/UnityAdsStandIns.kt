/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.domain types that the dependency
 * factories in com.unity3d.services.core.di construct or resolve. Constructors take what those
 * factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.domain

import android.content.Context
import com.unity3d.ads.adplayer.AdPlayerScope
import com.unity3d.ads.core.configuration.GameServerIdReader
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.DiagnosticEventRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.OpenMeasurementRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.events.GetDiagnosticEventRequest
import com.unity3d.ads.core.domain.events.GetOperativeEventApi
import com.unity3d.ads.gatewayclient.GatewayClient
import com.unity3d.services.core.network.core.HttpClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

interface AndroidGetWebViewContainerUseCase
interface AwaitInitialization
interface BoldExperimentHandler
interface BuildHeaderBiddingToken
interface CacheFile
interface ClearCache
interface CreateFile
interface ExecuteAdViewerRequest
interface GetAdDataRefreshRequest
interface GetAdObject
interface GetAdPlayer
interface GetAdPlayerConfigRequest
interface GetAdRequest
interface GetAsyncHeaderBiddingToken
interface GetByteStringId
interface GetCacheDirectory
interface GetClientInfo
interface GetHeaderBiddingToken
interface GetInitializationCompletedRequest
interface GetInitializationData
interface GetInitializationRequest
interface GetInitializationRequestPayload
interface GetInitializationState
interface GetIsFileCache
interface GetLimitedSessionToken
interface GetOpenGLRendererInfo
interface GetRequestPolicy
interface GetSharedDataTimestamps
interface GetUniversalRequestForPayLoad
interface GetUniversalRequestSharedData
interface GetWebViewBridgeUseCase
interface HandleGatewayAdResponse
interface HandleGatewayInitializationResponse
interface HandleGatewayUniversalResponse
interface HandleOpenUrl
interface Load
interface Refresh
/**
 * Many classes here take a SendDiagnosticEvent, but this interface is empty, so none of them can
 * send anything through it. The Unity Ads interface declares a call that sends an event.
 */
interface SendDiagnosticEvent
interface SendWebViewClientErrorDiagnostics
interface Show
interface TriggerInitializationCompletedRequest

/**
 * Like every class in this file, it stores none of its constructor arguments, since none is a val
 * or var. The Unity Ads classes keep their dependencies, so nothing here can reach one through an
 * instance.
 */
class AndroidHandleGatewayAdResponse(
    adRepository: AdRepository,
    androidGetWebViewContainerUseCase: AndroidGetWebViewContainerUseCase,
    getWebViewBridgeUseCase: GetWebViewBridgeUseCase,
    deviceInfoRepository: DeviceInfoRepository,
    handleInvocationsFromAdViewer: HandleInvocationsFromAdViewer,
    campaignRepository: CampaignRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    getOperativeEventApi: GetOperativeEventApi,
    getLatestWebViewConfiguration: GetLatestWebViewConfiguration,
    adPlayerScope: AdPlayerScope,
    getAdPlayer: GetAdPlayer
) : HandleGatewayAdResponse

class AndroidLoad(
    defaultDispatcher: CoroutineDispatcher,
    getAdRequest: GetAdRequest,
    getAdPlayerConfigRequest: GetAdPlayerConfigRequest,
    getRequestPolicy: GetRequestPolicy,
    handleGatewayAdResponse: HandleGatewayAdResponse,
    sessionRepository: SessionRepository,
    gatewayClient: GatewayClient,
    adRepository: AdRepository
) : Load

class AndroidBuildHeaderBiddingToken(
    getByteStringId: GetByteStringId,
    clientInfo: GetClientInfo,
    getSharedDataTimestamps: GetSharedDataTimestamps,
    getLimitedSessionToken: GetLimitedSessionToken,
    getInitializationData: GetInitializationData,
    deviceInfoRepository: DeviceInfoRepository,
    sessionRepository: SessionRepository,
    campaignRepository: CampaignRepository,
    tcfRepository: TcfRepository
) : BuildHeaderBiddingToken

class CommonCacheFile(cacheRepository: CacheRepository, sendDiagnosticEvent: SendDiagnosticEvent) : CacheFile

class GetCachedAsset(cacheRepository: CacheRepository, context: Context)

class CommonClearCache(
    cacheRepository: CacheRepository,
    sendDiagnosticEvent: SendDiagnosticEvent
) : ClearCache

class CommonAwaitInitialization(sessionRepository: SessionRepository) : AwaitInitialization

class CommonGetAdPlayer(
    deviceInfoRepository: DeviceInfoRepository,
    sessionRepository: SessionRepository,
    executeAdViewerRequest: ExecuteAdViewerRequest,
    sendDiagnosticEvent: SendDiagnosticEvent,
    defaultDispatcher: CoroutineDispatcher,
    scope: CoroutineScope,
    openMeasurementRepository: OpenMeasurementRepository
) : GetAdPlayer

class CommonInitAwaitingGetHeaderBiddingToken(
    getHeaderBiddingToken: GetHeaderBiddingToken,
    sendDiagnosticEvent: SendDiagnosticEvent,
    getInitializationState: GetInitializationState,
    awaitInitialization: AwaitInitialization,
    sessionRepository: SessionRepository
) : GetAsyncHeaderBiddingToken

class AndroidExecuteAdViewerRequest(
    ioDispatcher: CoroutineDispatcher,
    httpClient: HttpClient
) : ExecuteAdViewerRequest

class CommonGetAdObject(adRepository: AdRepository) : GetAdObject

class AndroidGenerateByteStringId : GetByteStringId

class CommonGetHeaderBiddingToken(buildHeaderBiddingToken: BuildHeaderBiddingToken) : GetHeaderBiddingToken

class AndroidGetInitializationData(
    getInitializationRequestPayload: GetInitializationRequestPayload,
    getUniversalRequestSharedData: GetUniversalRequestSharedData
) : GetInitializationData

class AndroidGetInitializationRequestPayload(
    getClientInfo: GetClientInfo,
    sessionRepository: SessionRepository,
    deviceInfoRepository: DeviceInfoRepository,
    legacyUserConsentRepository: LegacyUserConsentRepository
) : GetInitializationRequestPayload

class CommonGetInitializationState(sessionRepository: SessionRepository) : GetInitializationState

class CommonGetIsFileCache(
    cacheRepository: CacheRepository,
    sendDiagnosticEvent: SendDiagnosticEvent
) : GetIsFileCache

class AndroidHandleGatewayInitializationResponse(
    transactionEventManager: TransactionEventManager,
    triggerInitializationCompletedRequest: TriggerInitializationCompletedRequest,
    sessionRepository: SessionRepository,
    scope: CoroutineScope
) : HandleGatewayInitializationResponse

class AndroidHandleGatewayUniversalResponse(
    sessionRepository: SessionRepository,
    deviceInfoRepository: DeviceInfoRepository
) : HandleGatewayUniversalResponse

class HandleInvocationsFromAdViewer

class AndroidHandleOpenUrl(context: Context) : HandleOpenUrl

/**
 * GetInitRequestPolicy, GetOperativeEventRequestPolicy and GetOtherRequestPolicy all implement
 * GetRequestPolicy with no body and drop their session repository. In this stub any of them works
 * wherever AndroidLoad or AndroidRefresh asks for a policy, so a factory that passes the wrong one
 * goes unnoticed here.
 */
class GetInitRequestPolicy(sessionRepository: SessionRepository) : GetRequestPolicy

class AndroidGetInitializationCompletedRequest(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    deviceInfoRepository: DeviceInfoRepository
) : GetInitializationCompletedRequest

class AndroidGetInitializationRequest(
    getInitializationRequestPayload: GetInitializationRequestPayload,
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad
) : GetInitializationRequest

class GetLatestWebViewConfiguration(webviewConfigurationDataSource: WebviewConfigurationDataSource)

class LegacyLoadUseCase(
    mainDispatcher: CoroutineDispatcher,
    load: Load,
    sendDiagnosticEvent: SendDiagnosticEvent,
    getInitializationState: GetInitializationState,
    awaitInitialization: AwaitInitialization,
    sessionRepository: SessionRepository,
    adRepository: AdRepository
)

class AndroidGetLimitedSessionToken(
    deviceInfoRepository: DeviceInfoRepository,
    sessionRepository: SessionRepository,
    mediationRepository: MediationRepository
) : GetLimitedSessionToken

class AndroidGetOpenGLRendererInfo(sessionRepository: SessionRepository) : GetOpenGLRendererInfo

class GetOperativeEventRequestPolicy(sessionRepository: SessionRepository) : GetRequestPolicy

class GetOtherRequestPolicy(sessionRepository: SessionRepository) : GetRequestPolicy

class GetPrivacyUpdateRequest(getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad)

class AndroidBoldExperimentHandler(
    gatewayCacheDataSource: ByteStringDataSource,
    cacheDispatcher: CoroutineDispatcher
) : BoldExperimentHandler

class CommonGetCacheDirectory : GetCacheDirectory

class AndroidRefresh(
    defaultDispatcher: CoroutineDispatcher,
    getAdDataRefreshRequest: GetAdDataRefreshRequest,
    getRequestPolicy: GetRequestPolicy,
    gatewayClient: GatewayClient
) : Refresh

class AndroidSendDiagnosticEvent(
    diagnosticEventRepository: DiagnosticEventRepository,
    getDiagnosticEventRequest: GetDiagnosticEventRequest
) : SendDiagnosticEvent

class AndroidSendWebViewClientErrorDiagnostics(
    sendDiagnosticEvent: SendDiagnosticEvent
) : SendWebViewClientErrorDiagnostics

class AndroidGetSharedDataTimestamps : GetSharedDataTimestamps

class AndroidShow(
    adRepository: AdRepository,
    gameServerIdReader: GameServerIdReader,
    sendDiagnosticEvent: SendDiagnosticEvent
) : Show

class AndroidGetUniversalRequestForPayLoad(
    getUniversalRequestSharedData: GetUniversalRequestSharedData
) : GetUniversalRequestForPayLoad

class AndroidGetUniversalRequestSharedData(
    getSharedDataTimestamps: GetSharedDataTimestamps,
    sessionRepository: SessionRepository,
    deviceInfoRepository: DeviceInfoRepository,
    getLimitedSessionToken: GetLimitedSessionToken,
    developerConsentRepository: DeveloperConsentRepository
) : GetUniversalRequestSharedData

class CommonGetWebViewBridgeUseCase(defaultDispatcher: CoroutineDispatcher) : GetWebViewBridgeUseCase
