/*
 * Stand-in for Unity Ads (not served): the com.unity3d.ads.core.data.manager types that the
 * dependency factories in com.unity3d.services.core.di construct or resolve. Constructors take what
 * those factories pass; the interfaces are empty, as the factories only hand them on.
 */
package com.unity3d.ads.core.data.manager

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor
import kotlinx.coroutines.CoroutineScope

interface OmidManager
interface SDKPropertiesManager
interface StorageManager

class AndroidOmidManager : OmidManager

class AndroidSDKPropertiesManager : SDKPropertiesManager

class AndroidStorageManager : StorageManager

class TransactionEventManager(
    scope: CoroutineScope,
    storeMonitor: StoreMonitor,
    getTransactionData: GetTransactionData,
    getTransactionRequest: GetTransactionRequest,
    transactionEventRepository: TransactionEventRepository,
    transactionEventsDataSource: ByteStringDataSource,
    sendDiagnosticEvent: SendDiagnosticEvent
)
