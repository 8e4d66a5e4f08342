/*
 * Carries one web error (code, description and failing URL) and, on accept, delivers those three
 * values to the callback object passed in, with kind choosing which callback type receives them.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;

public final class BrowserErrorConsumer implements Consumer<Object> {

    public final int kind;
    public final int code;
    public final String errorDescription;
    public final String failingUrl;

    public BrowserErrorConsumer(int code, String errorDescription, String failingUrl, int kind) {
        this.kind = kind;
        this.code = code;
        this.errorDescription = errorDescription;
        this.failingUrl = failingUrl;
    }

    @Override
    public final void accept(Object object) {
        // Kind 0 reports to a BrowserModel.Callback. Every other kind, such as 1, passes the same
        // three values and the object to BaseWebViewClient.Ԫ.
        switch (kind) {
            case 0:
                ((BrowserModel.Callback) object).onGeneralError(code, errorDescription, failingUrl);
                break;
            default:
                BaseWebViewClient.Ԫ(code, errorDescription, failingUrl, (BaseWebViewClient.WebViewClientCallback) object);
                break;
        }
    }
}
