/*
 * Builds a new AndroidAdRepository, which needs no dependencies, on every invocation of this
 * provider function.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.AdRepository
import com.unity3d.ads.core.data.repository.AndroidAdRepository

internal object ProvideAndroidAdRepository : () -> AdRepository {
    override fun invoke(): AdRepository = AndroidAdRepository()
}
