/*
 * Wraps the DataStore registered under the name "privacy_fsm.pb" in a ByteStringDataSource. It
 * does this through the module's privacyFsmDataStore overload that takes an existing store.
 */
package com.unity3d.services.core.di

import androidx.datastore.core.DataStore
import com.unity3d.ads.core.data.datasource.ByteStringDataSource
import com.unity3d.ads.datastore.ByteStringStoreOuterClass

internal class ByteStringDataSourceFactory(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) :
    () -> ByteStringDataSource {
    /**
     * Because of type erasure, the cast checks only that the object is a DataStore at runtime. Its
     * ByteStringStore element type is not checked there, hence the suppressed warning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ByteStringDataSource =
        moduleInstance.privacyFsmDataStore(
            registry.resolveService(ServiceKey("privacy_fsm.pb", DataStore::class)) as
                DataStore<ByteStringStoreOuterClass.ByteStringStore>
        )
}
