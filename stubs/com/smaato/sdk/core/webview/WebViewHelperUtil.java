// Stand-in for the Smaato SDK's web view helper (not served): only the members this project calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebView;

public final class WebViewHelperUtil {
    private WebViewHelperUtil() {
    }

    public static void resetAndDestroyWebViewSafely(WebView webView) {
        webView.destroy();
    }
}
