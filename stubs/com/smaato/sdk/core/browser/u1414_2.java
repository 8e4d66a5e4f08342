// Stand-in for the Smaato SDK's in-app browser presenter (minified name; not served): only the
// members this project calls.
package com.smaato.sdk.core.browser;

import android.content.ClipboardManager;

import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.log.Logger;

public class u1414_2 {
    public Logger ᐔ;
    public BrowserModel Ԫ;
    public BrowserView ᓩ;
    public ClipboardManager ʨ;
    public LinkHandler ሸ;

    public void ᐔ(String url) {
    }
}
