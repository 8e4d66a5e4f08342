/*
 * Creates a new AndroidGetSharedDataTimestamps on every invoke; it needs no dependencies, so this
 * factory holds no registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal object SharedDataTimestampsFactory : () -> GetSharedDataTimestamps {
    override fun invoke(): GetSharedDataTimestamps {
        return AndroidGetSharedDataTimestamps()
    }
}
