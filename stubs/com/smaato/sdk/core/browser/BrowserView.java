// Stand-in for the Smaato SDK's in-app browser view (not served): only the members this project calls.
package com.smaato.sdk.core.browser;

public interface BrowserView {
    void closeBrowser();
}
