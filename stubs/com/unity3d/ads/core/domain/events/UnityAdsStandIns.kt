/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.domain.events types that the
 * dependency factories in com.unity3d.services.core.di construct or resolve. Constructors take what
 * those factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.domain.events

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.datasource.UniversalRequestDataSource
import com.unity3d.ads.core.data.repository.OperativeEventRepository
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.work.BackgroundWorker
import com.unity3d.ads.gatewayclient.GatewayClient
import kotlinx.coroutines.CoroutineDispatcher

interface GetDiagnosticEventRequest
interface GetOperativeEventApi
interface GetTransactionData
interface GetTransactionRequest
interface HandleGatewayEventResponse

class OperativeEventObserver(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    defaultDispatcher: CoroutineDispatcher,
    operativeEventRepository: OperativeEventRepository,
    universalRequestDataSource: UniversalRequestDataSource,
    backgroundWorker: BackgroundWorker
)

class TransactionEventObserver(
    getUniversalRequestForPayLoad: GetUniversalRequestForPayLoad,
    defaultDispatcher: CoroutineDispatcher,
    transactionEventRepository: TransactionEventRepository,
    gatewayClient: GatewayClient,
    getRequestPolicy: GetRequestPolicy,
    iapTransactionDataSource: ByteStringDataSource
)

class UniversalRequestEventSender(
    gatewayClient: GatewayClient,
    handleGatewayEventResponse: HandleGatewayEventResponse
)
