/*
 * Creates a ByteStringStore DataStore through the module's two-argument privacyFsmDataStore
 * method. It passes in the registry's Context and the "io_dispatcher" dispatcher.
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class PrivacyFsmDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    /**
     * ByteStringDataSourceFactory consumes a DataStore of this type registered under
     * "privacy_fsm.pb". It passes that store to the module's one-argument privacyFsmDataStore
     * overload.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
        moduleInstance.privacyFsmDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as
                CoroutineDispatcher
        )
}
