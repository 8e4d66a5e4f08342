/*
 * Singleton provider whose every call returns a new InMemoryTokenStorage typed as TokenStorage.
 */
package com.unity3d.services.core.di

import com.unity3d.services.ads.token.InMemoryTokenStorage
import com.unity3d.services.ads.token.TokenStorage

internal object InMemoryTokenStorageProvider : () -> TokenStorage {
    override fun invoke(): TokenStorage =
        InMemoryTokenStorage()
}
