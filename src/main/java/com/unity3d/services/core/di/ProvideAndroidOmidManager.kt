/*
 * Hands out a newly constructed AndroidOmidManager on every call, with no dependencies and no
 * registry access.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.AndroidOmidManager
import com.unity3d.ads.core.data.manager.OmidManager

internal object ProvideAndroidOmidManager : () -> OmidManager {
    override fun invoke(): OmidManager = AndroidOmidManager()
}
