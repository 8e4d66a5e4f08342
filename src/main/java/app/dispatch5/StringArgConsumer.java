/*
 * Pairs one string argument with a kind and, on accept, delivers that string to the object passed
 * in. Depending on kind, it goes to a static SmaatoSdkBrowserActivity helper, a static
 * MraidJsMethods helper with a BiConsumer, a resize-failure listener, a URL-click callback, or a
 * VAST element presenter wrapped in a VastElementLoadingException.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.widget.element.VastElementLoadingException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class StringArgConsumer implements Consumer<Object> {

    public final int kind;
    public final String argument;

    public StringArgConsumer(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            // Kinds 0 and 1 hand the string and the cast object to static helpers, while kinds 2
            // and 3 call the listener directly.
            case 0:
                SmaatoSdkBrowserActivity.ඪ(argument, (com.smaato.sdk.core.browser.u1414_2) object);
                break;
            case 1:
                MraidJsMethods.ᏽ(argument, (BiConsumer) object);
                break;
            case 2:
                ((ResizeManager.Listener) object).onResizeFailed(argument);
                break;
            case 3:
                ((RichMediaWebView.Callback) object).onUrlClicked(argument);
                break;
            // Kind 4 and any value outside 0 to 3 end here. Each call wraps the string in a new
            // exception.
            default:
                ((VastElementPresenter) object).logError(new VastElementLoadingException(argument));
                break;
        }
    }


}
