/*
 * Returns a fresh AndroidSDKPropertiesManager each time it is invoked, without pulling any
 * dependencies from a registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidSDKPropertiesManager
import com.unity3d.ads.core.data.manager.SDKPropertiesManager

internal object ProvideAndroidSDKPropertiesManager : () -> SDKPropertiesManager {
    override fun invoke(): SDKPropertiesManager = AndroidSDKPropertiesManager()
}
