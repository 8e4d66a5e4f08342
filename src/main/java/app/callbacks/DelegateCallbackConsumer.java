/*
 * Captures two values at construction, takes a third at accept() time, and routes all three to one
 * of five calls chosen by an integer code. Codes 0, 1 and 3 and the default branch pass the stored
 * pair and the argument to static helpers of the banner delegate, the web view client, the
 * verification mapper and the XML parser. Code 2 instead calls the argument itself. What firstArg
 * and secondArg hold depends on the code, so each constructor call must pair the right types with
 * its code or the casts fail.
 */
package app.callbacks;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.smaato.sdk.banner.view.BannerViewDelegate;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$2;
import com.smaato.sdk.video.ad.VerificationResourceMapper;
import com.smaato.sdk.video.vast.model.JavaScriptResource;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.HashMap;

public final class DelegateCallbackConsumer implements Consumer {
    // Selects the action that accept() performs
    public final int action;
    /**
     * Its type depends on action: a BannerViewDelegate for 0, a WebResourceRequest for 1, the
     * presenter for 2, a HashMap for 3 and a String otherwise.
     */
    public final Object firstArg;
    /**
     * Its type also depends on action: an AdContentView for 0, a WebResourceResponse for 1, a
     * String for 2, a Verification for 3 and an Exception otherwise.
     */
    public final Object secondArg;

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                BannerViewDelegate.ʨ((BannerViewDelegate) this.firstArg, (AdContentView) this.secondArg, (BannerView) obj);
                return;
            case 1:
                BaseWebViewClient.ඪ((WebResourceRequest) this.firstArg, (WebResourceResponse) this.secondArg, (BaseWebViewClient.WebViewClientCallback) obj);
                return;
            case 2:
                ((BiConsumer) obj).accept((String) this.secondArg, ((MraidPresenterImpl$2) this.firstArg).this$0.mraidJsProperties.getExpandProperties());
                return;
            case 3:
                VerificationResourceMapper.ᐔ((HashMap) this.firstArg, (Verification) this.secondArg, (JavaScriptResource) obj);
                return;
            default:
                // Every code other than 0 to 3 lands here.
                RegistryXmlParser.ᐔ((String) this.firstArg, (Exception) this.secondArg, (Consumer) obj);
                return;
        }
    }

    /**
     * The code is the last parameter, though it is the first field set.
     */
    public DelegateCallbackConsumer(Object obj, Object obj2, int i) {
        this.action = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
