/*
 * Builds a TransactionEventObserver from six registry lookups, three of them chosen by name: the
 * CoroutineDispatcher named default_dispatcher, the GetRequestPolicy named other_req and the
 * ByteStringDataSource named iap_transaction.pb. The other three are the payload request step, the
 * transaction event repository and the GatewayClient.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.core.data.repository.TransactionEventRepository
import com.unity3d.ads.core.domain.GetRequestPolicy
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.events.TransactionEventObserver
import com.unity3d.ads.gatewayclient.GatewayClient

import kotlinx.coroutines.CoroutineDispatcher

internal class TransactionEventObserverProvider(
    private val registry: ServicesRegistry,
) : () -> TransactionEventObserver {
    /**
     * Changing any of these key names changes which registry entry is looked up, so the names must
     * stay in step with how the registry was filled.
     */
    override fun invoke(): TransactionEventObserver =
        TransactionEventObserver(
            registry.resolveService(ServiceKey("", GetUniversalRequestForPayLoad::class)) as GetUniversalRequestForPayLoad,
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
            registry.resolveService(ServiceKey("", TransactionEventRepository::class)) as TransactionEventRepository,
            registry.resolveService(ServiceKey("", GatewayClient::class)) as GatewayClient,
            registry.resolveService(ServiceKey("other_req", GetRequestPolicy::class)) as GetRequestPolicy,
            registry.resolveService(ServiceKey("iap_transaction.pb", ByteStringDataSource::class)) as ByteStringDataSource,
        )
}
