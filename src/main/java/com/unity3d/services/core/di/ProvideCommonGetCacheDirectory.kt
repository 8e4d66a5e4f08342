/*
 * Supplies the cache directory lookup by creating a new CommonGetCacheDirectory per call, which
 * needs no dependencies.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetCacheDirectory
import com.unity3d.ads.core.domain.GetCacheDirectory

internal object ProvideCommonGetCacheDirectory : () -> GetCacheDirectory {
    override fun invoke(): GetCacheDirectory = CommonGetCacheDirectory()
}
