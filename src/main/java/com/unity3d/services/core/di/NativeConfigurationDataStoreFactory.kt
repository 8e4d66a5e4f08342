/*
 * Opens the native configuration DataStore of ByteStringStore messages through the module. It
 * supplies the registry's Android Context and the dispatcher registered as "io_dispatcher".
 */
package com.unity3d.services.core.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.unity3d.ads.datastore.ByteStringStoreOuterClass
import kotlinx.coroutines.CoroutineDispatcher

internal class NativeConfigurationDataStoreFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> DataStore<ByteStringStoreOuterClass.ByteStringStore> {
    /**
     * Takes the same inputs as PrivacyFsmDataStoreFactory; the only difference is which module
     * method is called.
     */
    override fun invoke(): DataStore<ByteStringStoreOuterClass.ByteStringStore> =
        moduleInstance.nativeConfigurationDataStore(
            registry.resolveService(ServiceKey("", Context::class)) as Context,
            registry.resolveService(ServiceKey("io_dispatcher", CoroutineDispatcher::class)) as
                CoroutineDispatcher
        )
}
