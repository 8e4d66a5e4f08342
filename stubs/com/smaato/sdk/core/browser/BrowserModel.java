// Stand-in for the Smaato SDK's in-app browser model (not served): only the members this project calls.
package com.smaato.sdk.core.browser;

import android.webkit.WebView;

import com.smaato.sdk.core.log.Logger;

public class BrowserModel {
    public Logger ᐔ;
    public WebView ʨ;
    public CookieSync ሸ;
    public String ᏽ;

    public interface Callback {
        void onGeneralError(int code, String description, String failingUrl);

        void onRenderProcessGone();
    }

    public interface CookieSync {
        void startSync();

        void stopSync();

        void forceCookieSync();
    }
}
