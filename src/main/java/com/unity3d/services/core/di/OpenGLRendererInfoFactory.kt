/*
 * Produces an AndroidGetOpenGLRendererInfo behind the GetOpenGLRendererInfo interface, fed by the
 * SessionRepository resolved from the registry on every invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetOpenGLRendererInfo
import com.unity3d.ads.core.domain.GetOpenGLRendererInfo

internal class OpenGLRendererInfoFactory(
    private val registry: ServicesRegistry
): () -> GetOpenGLRendererInfo {
override fun invoke(): GetOpenGLRendererInfo {
    // The only dependency is the session repository.
    return AndroidGetOpenGLRendererInfo(
        registry.resolveService(ServiceKey("", SessionRepository::class)) as com.unity3d.ads.core.data.repository.SessionRepository
    )
}
}
