/*
 * Holds a fixed boolean and, on accept, hands it with the incoming object to one of two static
 * helpers: selector 0 treats the object as a View, and every other selector treats it as a
 * NetworkStateMonitor.Callback.
 */
package app.dispatch5;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.util.fi.Consumer;

// Shared consumer that passes a captured flag to one of two actions, chosen by the selector.
public final class BooleanArgConsumer implements Consumer {

    public final int selector;
    public final boolean notConnected;

    public BooleanArgConsumer(boolean notConnected, int selector) {
        this.selector = selector;
        this.notConnected = notConnected;
    }

    @Override
    public final void accept(Object target) {
        // Any selector other than 0, negative values included, takes the monitor branch.
        switch (selector) {
            case 0: {
                SmaatoSdkBrowserActivity.ሸ(notConnected, (View) target);
                break;
            }
            default: {
                NetworkStateMonitor.ᐔ(this.notConnected, (NetworkStateMonitor.Callback) target);
                break;
            }
        }
    }
}
