// Stand-in for the Smaato SDK's web view client (not served): only the members this project calls.
package com.smaato.sdk.core.webview;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public class BaseWebViewClient {
    public interface WebViewClientCallback {
        void onRenderProcessGone();
    }

    public static void Ԫ(int code, String description, String failingUrl, WebViewClientCallback callback) {
    }

    public static void ඪ(WebResourceRequest request, WebResourceResponse response, WebViewClientCallback callback) {
    }

    public static void ሸ(String url, WebViewClientCallback callback) {
    }

    public static void ᐔ(String url, WebViewClientCallback callback) {
    }
}
