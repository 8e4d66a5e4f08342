/*
 * Builds the transaction event manager from seven registry services: the scope registered as
 * "transaction_scope", the store monitor, the transaction data and request builders, the
 * transaction event repository, the "iap_transaction.pb" byte-string source and the diagnostic
 * event sender. Every lookup runs on each invocation, in the written argument order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.domain.events.GetTransactionData
import com.unity3d.ads.core.domain.events.GetTransactionRequest
import com.unity3d.services.store.StoreMonitor

import kotlinx.coroutines.CoroutineScope

internal class ProvideTransactionEventManager(
    private val registry: ServicesRegistry
) : () -> TransactionEventManager {
    override fun invoke(): TransactionEventManager = TransactionEventManager(
        scope = registry.resolveService(ServiceKey("transaction_scope", CoroutineScope::class)),
        storeMonitor = registry.resolveService(ServiceKey("", StoreMonitor::class)),
        getTransactionData = registry.resolveService(ServiceKey("", GetTransactionData::class)),
        getTransactionRequest = registry.resolveService(ServiceKey("", GetTransactionRequest::class)),
        transactionEventRepository = registry.resolveService(ServiceKey("", TransactionEventRepository::class)),
        transactionEventsDataSource = registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)),
        sendDiagnosticEvent = registry.resolveService(ServiceKey("", SendDiagnosticEvent::class))
    )
}
