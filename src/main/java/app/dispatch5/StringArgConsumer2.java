/*
 * Keeps one captured string and, on accept, passes it with the incoming object to one of seven
 * branches. Every branch except selector 4 hands both to a static helper, string first and target
 * second.
 */
package app.dispatch5;

import android.widget.TextView;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

// Shared consumer that passes a captured string to one of several actions, chosen by the selector.
public final class StringArgConsumer2 implements Consumer {

    public final int selector;
    public final String argument;

    /**
     * The constructor takes the string before the selector, and the string is stored as given,
     * null included.
     */
    public StringArgConsumer2(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final void accept(Object target) {
        switch (selector) {
            case 0: {
                // Selector 0 needs a TextView target.
                SmaatoSdkBrowserActivity.ϝ(argument, (TextView) target);
                break;
            }
            case 1: {
                BaseWebViewClient.ᐔ(argument, (BaseWebViewClient.WebViewClientCallback) target);
                break;
            }
            case 2: {
                MraidJsMethods.ඪ(argument, (BiConsumer) target);
                break;
            }
            case 3: {
                MraidInteractor.ʨ(argument, (MraidInteractor.Callback) target);
                break;
            }
            case 4: {
                String value = this.argument;
                ((Consumer) target).accept(value);
                break;
            }
            case 5: {
                VastElementPresenterImpl.ඪ(argument, (VastElementPresenter.Listener) target);
                break;
            }
            default: {
                // Selector 6 and every unmatched value, such as 7 or -1, land here with the target
                // cast to VastElementPresenter.
                VastElementView.ᓩ(argument, (VastElementPresenter) target);
                break;
            }
        }
    }
}
