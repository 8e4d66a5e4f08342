/*
 * Carries a receiver and an argument captured at construction. On accept, it combines them with
 * the incoming object in one of three branches: a browser redirect, a CSM interstitial loading
 * step, or a rewarded ad error notification.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.u1414_2$1;
import com.smaato.sdk.core.csm.Network;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmAdLoader;
import com.smaato.sdk.interstitial.model.csm.InterstitialCsmBaseDelegate;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

// Shared consumer that passes two captured values to one of several actions, chosen by the selector.
public final class PairArgConsumer implements Consumer {

    public final int selector;
    public final Object receiver;
    public final Object argument;

    /**
     * The parameter order is receiver, argument, selector. Both objects are stored as plain Object
     * and cast per branch, so a type mismatch shows up only when accept runs.
     */
    public PairArgConsumer(Object receiver, Object argument, int selector) {
        this.selector = selector;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void accept(Object target) {
        switch (selector) {
            case 0: {
                u1414_2$1 callback = (u1414_2$1) receiver;
                String url = (String) argument;
                BrowserView view = (BrowserView) target;
                // Logs the URL through the outer instance's logger first, then passes the same URL
                // to that instance's ᐔ method.
                callback.this$0.ᐔ.debug(LogDomain.BROWSER, "Redirecting to other url: %s", url);
                callback.this$0.ᐔ(url);
                break;
            }
            case 1: {
                InterstitialCsmAdLoader upper = (InterstitialCsmAdLoader) receiver;
                final Network network = (Network) argument;
                final InterstitialCsmBaseDelegate baseDelegate = (InterstitialCsmBaseDelegate) target;
                // Forwards the loader, network and delegate unchanged to the loader's static
                // helper.
                InterstitialCsmAdLoader.Ԫ(upper, network, baseDelegate);
                break;
            }
            default: {
                // Any selector other than 0 or 1 ends here. The receiver must then be the rewarded
                // notifications object and the argument a Throwable.
                final RewardedAdEventListenerNotifications rewardedAdEventListenerNotifications =
                        (RewardedAdEventListenerNotifications) receiver;
                Throwable error = (Throwable) argument;
                RewardedAdEventListenerNotifications.ϝ(rewardedAdEventListenerNotifications, error,
                        (EventListener) target);
                break;
            }
        }
    }
}
