/*
 * Constructs a new HandleInvocationsFromAdViewer on each call. Because that class needs no
 * dependencies, the factory is a singleton object with no registry.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.HandleInvocationsFromAdViewer

internal object HandleInvocationsFromAdViewerFactory : () -> HandleInvocationsFromAdViewer {
    override fun invoke(): HandleInvocationsFromAdViewer = HandleInvocationsFromAdViewer()
}
