/*
 * Stand-in for Unity Ads (not served): the SDK's service registry, its keys and the module whose
 * builders the factories call. Nothing here registers or builds a service: the SDK's start does,
 * and it is not in this build.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.request.metrics.SDKMetricsSender
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

data class ServiceKey(val named: String, val instanceClass: KClass<*>)

interface ServicesRegistry {
    fun <T> resolveService(key: ServiceKey): T
}

/**
 * These builders are abstract in this stub; in the SDK they have bodies that make the coroutine
 * scopes, data stores, dispatcher and metrics sender they return.
 */
interface UnityAdsModule {
    fun loadCoroutineScope(
        dispatchers: ISDKDispatchers,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        parentJob: Job
    ): CoroutineScope

    fun showCoroutineScope(
        dispatchers: ISDKDispatchers,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        parentJob: Job
    ): CoroutineScope

    fun initCoroutineScope(
        dispatchers: ISDKDispatchers,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        parentJob: Job
    ): CoroutineScope

    fun getTokenCoroutineScope(
        dispatchers: ISDKDispatchers,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        parentJob: Job
    ): CoroutineScope

    fun transactionCoroutineScope(
        dispatchers: ISDKDispatchers,
        coroutineExceptionHandler: CoroutineExceptionHandler,
        parentJob: Job
    ): CoroutineScope

    fun privacyFsmDataStore(dataStore: DataStore<ByteStringStoreOuterClass.ByteStringStore>): ByteStringDataSource

    fun privacyFsmDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher
    ): DataStore<ByteStringStoreOuterClass.ByteStringStore>

    fun gatewayDataStore(context: Context, dispatcher: CoroutineDispatcher): DataStore<ByteStringStoreOuterClass.ByteStringStore>

    fun nativeConfigurationDataStore(
        context: Context,
        dispatcher: CoroutineDispatcher
    ): DataStore<ByteStringStoreOuterClass.ByteStringStore>

    fun mainDispatcher(): CoroutineDispatcher

    fun sdkMetrics(): SDKMetricsSender
}
