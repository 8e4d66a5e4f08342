/*
 * Packs many unrelated one-argument callbacks into a single Consumer type. Each instance holds
 * only an integer code. accept() switches on that code, casts the argument to the type the code
 * expects, and then either makes one call on it or hands it to a static helper. The shared
 * constants carry no other state, so any of them can be reused wherever a Consumer is needed. An
 * argument of the wrong type for the code fails at the cast with a ClassCastException.
 */
package app.callbacks;

import android.content.ClipData;
import android.webkit.CookieSyncManager;
import android.widget.ProgressBar;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.u1414_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.mvvm.injections.MvvmCommonInterface;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate$1;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.richmedia.widget.RichMediaWebView$2;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.u52a_2;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

/**
 * Implements the raw Consumer, so accept takes Object and types are checked only at run time by
 * the casts in each case.
 */
public final class ActionConsumer implements Consumer {
    /**
     * Each constant's code picks one case in accept(). Codes 6, 10, 21 and 27 all run the argument
     * as a Runnable; 27 gets there through the default branch.
     */
    public static final ActionConsumer CLEAR_BANNER_VIEWS = new ActionConsumer(0);
    public static final ActionConsumer CLOSE_BROWSER = new ActionConsumer(1);
    public static final ActionConsumer PAUSE_BROWSER = new ActionConsumer(3);
    public static final ActionConsumer HIDE_PROGRESS_BAR = new ActionConsumer(4);
    public static final ActionConsumer COPY_LINK = new ActionConsumer(5);
    public static final ActionConsumer RUN_FIRST_TASK = new ActionConsumer(6);
    public static final ActionConsumer REGISTER_LOCATION_AWARE = new ActionConsumer(7);
    public static final ActionConsumer REGISTER_MVVM = new ActionConsumer(8);
    public static final ActionConsumer STOP_TRACKING = new ActionConsumer(9);
    public static final ActionConsumer RUN_SECOND_TASK = new ActionConsumer(10);
    public static final ActionConsumer ACTIVITY_RESUME = new ActionConsumer(11);
    public static final ActionConsumer REQUEST_INTERSTITIAL_CALLBACK = new ActionConsumer(12);
    public static final ActionConsumer NOTIFY_TRUE = new ActionConsumer(13);
    public static final ActionConsumer MRAID_LOAD_COMPLETED = new ActionConsumer(14);
    public static final ActionConsumer MRAID_CALLBACK_REGISTER = new ActionConsumer(15);
    public static final ActionConsumer MRAID_VISIBILITY_CHECK = new ActionConsumer(16);
    public static final ActionConsumer RICH_MEDIA_ERROR = new ActionConsumer(17);
    public static final ActionConsumer RICH_MEDIA_VIOLATION = new ActionConsumer(18);
    public static final ActionConsumer REGISTER_VIDEO_MODULE = new ActionConsumer(19);
    public static final ActionConsumer VAST_PARSE_ERROR = new ActionConsumer(20);
    public static final ActionConsumer RUN_FOURTH_TASK = new ActionConsumer(21);
    public static final ActionConsumer COMPANION_SHOWN = new ActionConsumer(22);
    public static final ActionConsumer AD_CLICKED = new ActionConsumer(23);
    public static final ActionConsumer VIDEO_RESUMED = new ActionConsumer(24);
    public static final ActionConsumer PRESENTER_SETUP = new ActionConsumer(25);
    public static final ActionConsumer SET_VAST_TIMEOUT = new ActionConsumer(26);
    public static final ActionConsumer RUN_DEFAULT_TASK = new ActionConsumer(27);

    // Selects the action that accept() performs
    public final int action;

    /**
     * Every case returns right after its single action, so no case falls through to the next.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                ((BannerView) obj).removeAllViews();
                return;
            case 1:
                ((BrowserView) obj).closeBrowser();
                return;
            case 2:
                ((CookieSyncManager) obj).sync();
                return;
            case 3:
                // Reaches the browser model through the argument, takes an object held in one of
                // the model's fields, and pauses it; the value returned by requireNonNull is used
                // directly as the receiver.
                Objects.requireNonNull(((u1414_2) obj).Ԫ.ʨ).onPause();
                return;
            case 4:
                // The progress bar is not changed here; it is handed to a static helper of the
                // browser activity.
                SmaatoSdkBrowserActivity.ᅛ((ProgressBar) obj);
                return;
            case 5: {
                BrowserModel browserModel = ((u1414_2) obj).Ԫ;
                // A missing value is only logged and the method does not stop, so the copy below
                // still runs and then stores a clip whose text is null.
                if (browserModel.ᏽ == null) {
                    browserModel.ᐔ.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called", new Object[0]);
                }
                ((u1414_2) obj).ʨ.setPrimaryClip(ClipData.newPlainText(null, ((u1414_2) obj).Ԫ.ᏽ));
                ((u1414_2) obj).ᐔ.debug(LogDomain.BROWSER, "Link copied", new Object[0]);
                return;
            }
            case 6:
                ((Runnable) obj).run();
                return;
            case 7:
                // Codes 7, 8 and 19 all take a DiRegistry and differ only in which class's static
                // helper receives it.
                DiLocationAware.ሸ((DiRegistry) obj);
                return;
            case 8:
                MvvmCommonInterface.ᐔ((DiRegistry) obj);
                return;
            case 9:
                ((ViewabilityTracker) obj).stopTracking();
                return;
            case 10:
                ((Runnable) obj).run();
                return;
            case 11:
                ((InterstitialAdBaseDelegate) obj).onActivityResume();
                return;
            case 12:
                // The consumer is passed to a static helper of the delegate rather than called
                // here, unlike code 13, which calls it directly.
                InterstitialAdBaseDelegate.ࠈ((Consumer) obj);
                return;
            case 13: {
                Consumer consumer = (Consumer) obj;
                // Static field read, which also loads its class
                int i = InterstitialAdBaseDelegate$1.Ԫ;
                // Always passes true, whatever state exists elsewhere.
                consumer.accept(Boolean.TRUE);
                return;
            }
            case 14:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 15:
                // Like code 12, the callback goes to a static helper instead of having a method
                // called on it directly.
                MraidInteractor.ᘚ((MraidInteractor.Callback) obj);
                return;
            case 16:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 17:
                ((RichMediaWebView.Callback) obj).onError();
                return;
            case 18: {
                RichMediaWebView.Callback callback = (RichMediaWebView.Callback) obj;
                // Static field read, which also loads its class
                int i = RichMediaWebView$2.Ԫ;
                // Reports the violation under a fixed type string, with an empty string as the
                // second argument.
                callback.onAdViolation("JS_ON_BEFORE_UNLOAD_DIALOG", "");
                return;
            }
            case 19:
                VideoModuleInterface.Ϡ((DiRegistry) obj);
                return;
            case 20:
                // The parse error itself is the argument, forwarded unchanged to the parser's
                // static helper.
                CompanionParser.ᅛ((ParseError) obj);
                return;
            case 21:
                ((Runnable) obj).run();
                return;
            case 22:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 23:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 24:
                ((VastVideoPlayer.EventListener) obj).onResumed();
                return;
            case 25:
                // The player view is given to a static helper of the presenter, not configured
                // here.
                VastVideoPlayerPresenter.ሸ((VastVideoAdPlayerView) obj);
                return;
            case 26:
                ((u52a_2.u1414_2) obj).ᓩ(400);
                return;
            default:
                ((Runnable) obj).run();
                return;
        }
    }

    /**
     * Any int is accepted without a check. An unknown code only shows its effect when accept()
     * runs and lands in the default branch.
     */
    public ActionConsumer(int i) {
        this.action = i;
    }
}
