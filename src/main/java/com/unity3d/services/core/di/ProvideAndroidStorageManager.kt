/*
 * Provides a new AndroidStorageManager on every invocation, built without any dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidStorageManager
import com.unity3d.ads.core.data.manager.StorageManager

internal object ProvideAndroidStorageManager : () -> StorageManager {
    override fun invoke(): StorageManager = AndroidStorageManager()
}
