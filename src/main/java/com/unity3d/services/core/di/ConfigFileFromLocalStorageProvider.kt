/*
 * Builds a new ConfigFileFromLocalStorage each time it is invoked, passing it the ISDKDispatchers
 * looked up from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.ConfigFileFromLocalStorage

internal class ConfigFileFromLocalStorageProvider(
    private val registry: ServicesRegistry,
) : () -> ConfigFileFromLocalStorage {
    /**
     * If the registry result is not an ISDKDispatchers, the cast throws here and no instance is
     * created.
     */
    override fun invoke(): ConfigFileFromLocalStorage =
        ConfigFileFromLocalStorage(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
        )
}
