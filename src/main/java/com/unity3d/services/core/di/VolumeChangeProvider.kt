/*
 * Singleton provider that returns a new VolumeChangeContentObserver as the VolumeChange interface
 * on every call and needs nothing from the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.device.VolumeChange
import com.unity3d.services.core.device.VolumeChangeContentObserver

internal object VolumeChangeProvider : () -> VolumeChange {
    override fun invoke(): VolumeChange =
        VolumeChangeContentObserver()
}
