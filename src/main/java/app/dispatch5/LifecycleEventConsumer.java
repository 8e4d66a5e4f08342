/*
 * Packs many single-argument callbacks into one Consumer type. Each instance keeps a fixed
 * selector, and accept casts the incoming object to the type its branch expects, then either calls
 * a method on it or passes it to a static helper. Thirty shared constants cover selectors 0 to 29.
 * The branches cover browser callbacks and navigation, DI registry hooks, interstitial and rich
 * media callbacks, and VAST player events. Apart from the final selector, no state is kept between
 * calls.
 */
package app.dispatch5;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate$1;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$2;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

// Shared consumer that runs one of several actions, chosen by the selector.
public final class LifecycleEventConsumer implements Consumer {

    /**
     * ACTION_n carries selector n. Instances differ only by that number, so reusing these
     * constants avoids allocating a new consumer at each call site.
     */
    public static final LifecycleEventConsumer ACTION_0 = new LifecycleEventConsumer(0);
    public static final LifecycleEventConsumer ACTION_1 = new LifecycleEventConsumer(1);
    public static final LifecycleEventConsumer ACTION_2 = new LifecycleEventConsumer(2);
    public static final LifecycleEventConsumer ACTION_3 = new LifecycleEventConsumer(3);
    public static final LifecycleEventConsumer ACTION_4 = new LifecycleEventConsumer(4);
    public static final LifecycleEventConsumer ACTION_5 = new LifecycleEventConsumer(5);
    public static final LifecycleEventConsumer ACTION_6 = new LifecycleEventConsumer(6);
    public static final LifecycleEventConsumer ACTION_7 = new LifecycleEventConsumer(7);
    public static final LifecycleEventConsumer ACTION_8 = new LifecycleEventConsumer(8);
    public static final LifecycleEventConsumer ACTION_9 = new LifecycleEventConsumer(9);
    public static final LifecycleEventConsumer ACTION_10 = new LifecycleEventConsumer(10);
    public static final LifecycleEventConsumer ACTION_11 = new LifecycleEventConsumer(11);
    public static final LifecycleEventConsumer ACTION_12 = new LifecycleEventConsumer(12);
    public static final LifecycleEventConsumer ACTION_13 = new LifecycleEventConsumer(13);
    public static final LifecycleEventConsumer ACTION_14 = new LifecycleEventConsumer(14);
    public static final LifecycleEventConsumer ACTION_15 = new LifecycleEventConsumer(15);
    public static final LifecycleEventConsumer ACTION_16 = new LifecycleEventConsumer(16);
    public static final LifecycleEventConsumer ACTION_17 = new LifecycleEventConsumer(17);
    public static final LifecycleEventConsumer ACTION_18 = new LifecycleEventConsumer(18);
    public static final LifecycleEventConsumer ACTION_19 = new LifecycleEventConsumer(19);
    public static final LifecycleEventConsumer ACTION_20 = new LifecycleEventConsumer(20);
    public static final LifecycleEventConsumer ACTION_21 = new LifecycleEventConsumer(21);
    public static final LifecycleEventConsumer ACTION_22 = new LifecycleEventConsumer(22);
    public static final LifecycleEventConsumer ACTION_23 = new LifecycleEventConsumer(23);
    public static final LifecycleEventConsumer ACTION_24 = new LifecycleEventConsumer(24);
    public static final LifecycleEventConsumer ACTION_25 = new LifecycleEventConsumer(25);
    public static final LifecycleEventConsumer ACTION_26 = new LifecycleEventConsumer(26);
    public static final LifecycleEventConsumer ACTION_27 = new LifecycleEventConsumer(27);
    public static final LifecycleEventConsumer ACTION_28 = new LifecycleEventConsumer(28);
    public static final LifecycleEventConsumer ACTION_29 = new LifecycleEventConsumer(29);
    /**
     * Read on every accept. Values outside 0 to 28 all take the default branch.
     */
    public final int selector;

    public LifecycleEventConsumer(int selector) { this.selector = selector; }

    @Override
    public final void accept(Object target) {
        switch (selector) {
            case 0: {
                ((BrowserModel.Callback) target).onRenderProcessGone();
                break;
            }
            case 1: {
                // Selector 1 needs a ProgressBar target and hands it to a static helper of the
                // browser activity.
                SmaatoSdkBrowserActivity.ࠈ((ProgressBar) target);
                break;
            }
            case 2: {
                // Selectors 2 and 3 both unwrap the holder's BrowserModel and act on the object in
                // its ʨ field. They differ only in calling onResume or goForward.
                com.smaato.sdk.core.browser.u1414_2 holder = (com.smaato.sdk.core.browser.u1414_2) target;
                BrowserModel model = holder.Ԫ;
                Objects.requireNonNull(model.ʨ).onResume();
                break;
            }
            case 3: {
                com.smaato.sdk.core.browser.u1414_2 holder = (com.smaato.sdk.core.browser.u1414_2) target;
                BrowserModel model = holder.Ԫ;
                Objects.requireNonNull(model.ʨ).goForward();
                break;
            }
            case 4: {
                // Selectors 4, 5, 10, 12, 17 and 21 to 23 each forward a DiRegistry to a static
                // method of the named layer. The registry is their only input.
                DiDataCollectorLayer.ᅛ((DiRegistry) target);
                break;
            }
            case 5: {
                DiDns.ᐔ((DiRegistry) target);
                break;
            }
            case 6: {
                // Selectors 6, 7, 9, 14 and 15 pass the incoming Consumer on to a static helper
                // rather than giving it a value here.
                SmaatoSdkRepository.Ԫ((Consumer) target);
                break;
            }
            case 7: {
                SmaatoSdkRepository.ᑥ((Consumer) target);
                break;
            }
            case 8: {
                ((ViewVisibilityObserver) target).finishObserving();
                break;
            }
            case 9: {
                SmaatoSdkViewModel.ᓩ((Consumer) target);
                break;
            }
            case 10: {
                DiAdQualityViolationReporterLayer.Ԫ((DiRegistry) target);
                break;
            }
            case 11: {
                ((BaseWebViewClient.WebViewClientCallback) target).onRenderProcessGone();
                break;
            }
            case 12: {
                DiWebViewLayer.Ԫ((DiRegistry) target);
                break;
            }
            case 13: {
                ((InterstitialAdBaseDelegate) target).onActivityFinishing();
                break;
            }
            case 14: {
                InterstitialAdBaseDelegate.ᏽ((Consumer) target);
                break;
            }
            case 15: {
                InterstitialAdBaseDelegate.ᓩ((Consumer) target);
                break;
            }
            case 16: {
                Consumer consumer = (Consumer) target;
                int i = InterstitialAdBaseDelegate$1.Ԫ;
                // Gives the consumer Boolean.FALSE directly, whereas selectors 14 and 15 go
                // through the delegate's static helpers.
                consumer.accept(Boolean.FALSE);
                break;
            }
            case 17: {
                RichMediaLightModuleInterface.Ԫ((DiRegistry) target);
                break;
            }
            case 18: {
                // Hands the BiConsumer to a static method of MraidJsMethods, with no captured
                // value involved.
                MraidJsMethods.ჿ((BiConsumer) target);
                break;
            }
            case 19: {
                ((MraidInteractor.Callback) target).processCollapse();
                break;
            }
            case 20: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) target;
                int i = RichMediaWebView$2.Ԫ;
                // Reports a violation labelled JS_ALERT_DIALOG with an empty second argument.
                // ModuleTeardownConsumer selector 13 does the same with JS_CONFIRM_DIALOG.
                callback.onAdViolation("JS_ALERT_DIALOG", "");
                break;
            }
            case 21: {
                VideoModuleInterface.ᚾ((DiRegistry) target);
                break;
            }
            case 22: {
                VideoModuleInterface.ም((DiRegistry) target);
                break;
            }
            case 23: {
                DiPlayerLayer.ᔀ((DiRegistry) target);
                break;
            }
            case 24: {
                ((VastVideoPlayer.EventListener) target).onAdClick();
                break;
            }
            case 25: {
                ((VastVideoPlayer.EventListener) target).onPaused();
                break;
            }
            case 26: {
                // Selector 26 passes the view to the presenter's static helper instead of calling
                // the view directly.
                VastVideoPlayerPresenter.ඪ((VastVideoAdPlayerView) target);
                break;
            }
            case 27: {
                ((VastVideoAdPlayerView) target).showProgressIndicator(true);
                break;
            }
            case 28: {
                ((VastVideoAdPlayerView) target).showProgressIndicator(false);
                break;
            }
            default: {
                // Reached by selector 29 and by any unmatched value, such as 30 or -1. The target
                // must then be this listener type, or the cast throws.
                com.smaato.sdk.video.vast.vastplayer.u52a_2.u1414_2 listener =
                        (com.smaato.sdk.video.vast.vastplayer.u52a_2.u1414_2) target;
                listener.onVideoResumed();
                break;
            }
        }
    }
}
