/*
 * Packs another set of single-argument actions into one Consumer. Each instance holds a fixed
 * selector, and accept casts the incoming object to the type its branch needs before acting on it.
 * Twenty-four shared constants cover selectors 0 to 23. The branches cover browser cookie syncing,
 * redirect-then-close handling, viewability impressions, DI registry hooks, MRAID and rich media
 * callbacks, VAST parse errors and player events. The selector is the only state.
 */
package app.dispatch5;

import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$2;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

// Shared consumer that runs one of several actions, chosen by the selector.
public final class ModuleTeardownConsumer implements Consumer {

    /**
     * ACTION_n carries selector n. This set stops at 23, which is also the selector served by the
     * default branch.
     */
    public static final ModuleTeardownConsumer ACTION_0 = new ModuleTeardownConsumer(0);
    public static final ModuleTeardownConsumer ACTION_1 = new ModuleTeardownConsumer(1);
    public static final ModuleTeardownConsumer ACTION_2 = new ModuleTeardownConsumer(2);
    public static final ModuleTeardownConsumer ACTION_3 = new ModuleTeardownConsumer(3);
    public static final ModuleTeardownConsumer ACTION_4 = new ModuleTeardownConsumer(4);
    public static final ModuleTeardownConsumer ACTION_5 = new ModuleTeardownConsumer(5);
    public static final ModuleTeardownConsumer ACTION_6 = new ModuleTeardownConsumer(6);
    public static final ModuleTeardownConsumer ACTION_7 = new ModuleTeardownConsumer(7);
    public static final ModuleTeardownConsumer ACTION_8 = new ModuleTeardownConsumer(8);
    public static final ModuleTeardownConsumer ACTION_9 = new ModuleTeardownConsumer(9);
    public static final ModuleTeardownConsumer ACTION_10 = new ModuleTeardownConsumer(10);
    public static final ModuleTeardownConsumer ACTION_11 = new ModuleTeardownConsumer(11);
    public static final ModuleTeardownConsumer ACTION_12 = new ModuleTeardownConsumer(12);
    public static final ModuleTeardownConsumer ACTION_13 = new ModuleTeardownConsumer(13);
    public static final ModuleTeardownConsumer ACTION_14 = new ModuleTeardownConsumer(14);
    public static final ModuleTeardownConsumer ACTION_15 = new ModuleTeardownConsumer(15);
    public static final ModuleTeardownConsumer ACTION_16 = new ModuleTeardownConsumer(16);
    public static final ModuleTeardownConsumer ACTION_17 = new ModuleTeardownConsumer(17);
    public static final ModuleTeardownConsumer ACTION_18 = new ModuleTeardownConsumer(18);
    public static final ModuleTeardownConsumer ACTION_19 = new ModuleTeardownConsumer(19);
    public static final ModuleTeardownConsumer ACTION_20 = new ModuleTeardownConsumer(20);
    public static final ModuleTeardownConsumer ACTION_21 = new ModuleTeardownConsumer(21);
    public static final ModuleTeardownConsumer ACTION_22 = new ModuleTeardownConsumer(22);
    public static final ModuleTeardownConsumer ACTION_23 = new ModuleTeardownConsumer(23);
    /**
     * Fixed at construction. Values outside 0 to 22 all reach the default branch.
     */
    public final int selector;

    public ModuleTeardownConsumer(int selector) { this.selector = selector; }

    @Override
    public final void accept(Object target) {
        switch (selector) {
            case 0: {
                // Like the other DiRegistry branches (5, 16, 17 and 18), this branch only forwards
                // the registry to a static method.
                DiBrowserLayer.ʨ((DiRegistry) target);
                break;
            }
            case 1: {
                // Uses the same holder type as LifecycleEventConsumer selectors 2 and 3, but acts
                // on the model's ሸ field rather than ʨ.
                com.smaato.sdk.core.browser.u1414_2 holder = (com.smaato.sdk.core.browser.u1414_2) target;
                BrowserModel model = holder.Ԫ;
                // stopSync runs first and forceCookieSync second, so the forced sync is the last
                // action taken on this field.
                model.ሸ.stopSync();
                //ensure cookies are synced
                model.ሸ.forceCookieSync();
                break;
            }
            case 2: {
                com.smaato.sdk.core.browser.u1414_2 holder = (com.smaato.sdk.core.browser.u1414_2) target;
                // Nothing happens unless the holder's ᓩ field is set, because that field is used
                // below to close the browser.
                if (holder.ᓩ != null) {
                    BrowserModel model = holder.Ԫ;
                    // A missing URL is only logged. Execution continues to the null check below,
                    // which then skips both the redirect and the close.
                    if (model.ᏽ == null) {
                        model.ᐔ.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                    }
                    final String urlToRedirectAfterAgree = model.ᏽ;

                    if (urlToRedirectAfterAgree != null) {
                        // The URL is handled with both extra arguments null before closeBrowser
                        // runs. When no URL is set, the browser stays open.
                        holder.ሸ.handleUrlOnBackGround(urlToRedirectAfterAgree, null, null);
                        holder.ᓩ.closeBrowser();
                    }
                }
                break;
            }
            case 3: {
                ((Runnable) target).run();
                break;
            }
            case 4: {
                ViewabilityTracker vt = (ViewabilityTracker) target;
                // Each run of this action records one impression on the tracker.
                vt.trackImpression();
                break;
            }
            case 5: {
                OMViewabilityPlugin.ሸ((DiRegistry) target);
                break;
            }
            case 6: {
                ((InterstitialAdBaseDelegate) target).onActivityPause();
                break;
            }
            case 7: {
                InterstitialAdBaseDelegate.ϝ((Consumer) target);
                break;
            }
            case 8: {
                MraidJsMethods.ᅛ((BiConsumer) target);
                break;
            }
            case 9: {
                ((MraidInteractor.Callback) target).processVisibilityParamsCheck();
                break;
            }
            case 10: {
                ((MraidInteractor.Callback) target).processVisibilityParamsCheck();
                break;
            }
            case 11: {
                ((Consumer) target).accept(Whatever.INSTANCE);
                break;
            }
            case 12: {
                ((RichMediaWebView) target).destroy();
                break;
            }
            case 13: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) target;
                int i = RichMediaWebView$2.Ԫ;
                // Same violation report as LifecycleEventConsumer selector 20, but labelled
                // JS_CONFIRM_DIALOG with an empty second argument.
                callback.onAdViolation("JS_CONFIRM_DIALOG", "");
                break;
            }
            case 14: {
                // the parse error is ignored
                ParseError error = (ParseError) target;
                break;
            }
            case 15: {
                // Selector 14 only casts the error, while this branch passes it to the media file
                // parser's static helper.
                MediaFileParser.ሸ((ParseError) target);
                break;
            }
            case 16: {
                DiMacros.ቕ((DiRegistry) target);
                break;
            }
            case 17: {
                DiPlayerLayer.ᏽ((DiRegistry) target);
                break;
            }
            case 18: {
                DiPlayerLayer.ʨ((DiRegistry) target);
                break;
            }
            case 19: {
                ((VastVideoPlayer.EventListener) target).onAdClick();
                break;
            }
            case 20: {
                ((VastVideoPlayer.EventListener) target).onUnmute();
                break;
            }
            case 21: {
                ((VastVideoAdPlayerView) target).showProgressIndicator(false);
                break;
            }
            case 22: {
                ((com.smaato.sdk.video.vast.vastplayer.u52a_2) target).ᏽ.clear();
                break;
            }
            default: {
                ((VastElementPresenter) target).onRenderProcessGone();
                break;
            }
        }
    }
}
