/*
 * Obtains the gateway DataStore of ByteStringStore by delegating to the module's gatewayDataStore
 * factory, which receives the registry's Context and the dispatcher registered under the name
 * io_dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context

import androidx.datastore.core.DataStore

import com.unity3d.ads.datastore.ByteStringStoreOuterClass

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Unlike the other providers here, it also holds the UnityAdsModule, which does the actual
 * construction.
 */
internal class GatewayDataStoreProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry,
) : () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
        moduleInstance.gatewayDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher,
        )
}
