/*
 * Runs when a DisposableEffect ends and detaches the web view from its parent ViewGroup, if it has
 * one, so the same view can later be added to another container.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.compose.runtime.DisposableEffectResult;

public final class WebViewRemover implements DisposableEffectResult {
    public final WebView webView;

    public WebViewRemover(WebView webView) {
        this.webView = webView;
    }

    @Override
    public final void dispose() {
        ViewParent parent = this.webView.getParent();
        // If the web view has no parent, or a parent that is not a ViewGroup, it is left untouched
        // and dispose does nothing.
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(this.webView);
        }
    }
}
