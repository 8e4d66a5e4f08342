/*
 * Holds a string argument and a kind code as a Consumer. accept() casts the callback object
 * according to kind and passes it, with the stored string, to a static method on the web view
 * client, the MRAID JS methods or the MRAID interactor.
 */
package app.richmedia;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class MraidCallbackConsumer implements Consumer {
    public final int kind;
    public final String argument;

    /**
     * The string comes first and the kind second, the reverse of the field order.
     */
    public MraidCallbackConsumer(String s, int i) {

        this.kind = i;
        this.argument = s;
    }

@Override
public final void accept(Object callbackObject) {

    switch (kind) {
        case 0:
            BaseWebViewClient.WebViewClientCallback clientCallback = (

                    BaseWebViewClient.WebViewClientCallback) callbackObject;

            BaseWebViewClient.ሸ(argument, clientCallback);
            return;
        case 1:
            BiConsumer consumer = (

                    BiConsumer) callbackObject;

            MraidJsMethods.ᓩ(argument, consumer);
            return;
        // Any kind other than 0 or 1 treats the object as a MraidInteractor.Callback.
        default:
            MraidInteractor.Callback callback = (

                    MraidInteractor.Callback) callbackObject;

            MraidInteractor.ᑥ(argument, callback);
            return;
    }
}}
