// Stand-in for the Smaato SDK's rich media web view (not served): only the members this project calls.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }

    public interface Callback {
        void onWebViewLoaded();

        void onError();

        void onRenderProcessGone();

        void onUrlClicked(String url);

        void onAdViolation(String type, String message);
    }
}
