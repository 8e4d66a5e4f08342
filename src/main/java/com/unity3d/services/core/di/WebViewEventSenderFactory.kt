/*
 * Returns the WebView event sender held by SharedInstances, typed as IEventSender. The factory is
 * an object with no registry because it resolves nothing.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.core.webview.bridge.SharedInstances

internal object WebViewEventSenderFactory : () -> IEventSender {
    override fun invoke(): IEventSender = SharedInstances.getWebViewEventSender()
}
