/*
 * Builds the InitializeStateNetworkError task from the registry's ISDKDispatchers. The cast spells
 * out the fully qualified name, which refers to the same type that is imported above.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateNetworkError

internal class InitializeStateNetworkErrorFactory(private val registry: ServicesRegistry) : () -> InitializeStateNetworkError {
    override fun invoke(): InitializeStateNetworkError =
        InitializeStateNetworkError(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as
                com.unity3d.services.core.domain.ISDKDispatchers
        )
}
