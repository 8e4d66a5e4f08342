/*
 * Runs one of 24 fixed actions on the object passed to accept, picked by kind. The actions span
 * cookie sync, web-view teardown, lifecycle, viewability, interstitial, MRAID, rich-media, parser,
 * dependency-registry and VAST player code. Each branch casts the argument to the type its kind
 * expects, then either calls a method on it or hands it to a static helper. The named constants
 * cover kinds 1 to 23. The release branch reuses VIDEO_SKIPPED, so the number of that constant and
 * the number of its case must stay in step.
 */
package app.dispatch5;

import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.webview.WebViewHelperUtil;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class MultiActionConsumer implements Consumer<Object> {

    /**
     * Kind 0, which starts CookieSyncManager sync, has no constant here, so callers must build new
     * MultiActionConsumer(0).
     */
    public static final MultiActionConsumer WEBVIEW_RESET = new MultiActionConsumer(1);
    public static final MultiActionConsumer LIFECYCLE_FIRST_START = new MultiActionConsumer(2);
    public static final MultiActionConsumer VIEWABILITY_LOADED = new MultiActionConsumer(3);
    public static final MultiActionConsumer IMAGE_BUTTON_SHOW = new MultiActionConsumer(4);
    public static final MultiActionConsumer INTERSTITIAL_CONSENT = new MultiActionConsumer(5);
    public static final MultiActionConsumer RICHMEDIA_DI_A = new MultiActionConsumer(6);
    public static final MultiActionConsumer MRAID_BIND = new MultiActionConsumer(7);
    public static final MultiActionConsumer MRAID_COLLAPSE = new MultiActionConsumer(8);
    public static final MultiActionConsumer MRAID_CALLBACK_BIND = new MultiActionConsumer(9);
    /**
     * Calls the Consumer with the shared Whatever.INSTANCE as its argument.
     */
    public static final MultiActionConsumer WHATEVER_ACCEPT = new MultiActionConsumer(10);
    public static final MultiActionConsumer RICHMEDIA_GONE = new MultiActionConsumer(11);
    public static final MultiActionConsumer VIDEO_DI = new MultiActionConsumer(12);
    public static final MultiActionConsumer AD_PARSER_ERROR = new MultiActionConsumer(13);
    public static final MultiActionConsumer MEDIA_PARSER_ERROR = new MultiActionConsumer(14);
    public static final MultiActionConsumer RUN = new MultiActionConsumer(15);
    public static final MultiActionConsumer PLAYER_DI = new MultiActionConsumer(16);

    public static final MultiActionConsumer VAST_AD_ERROR = new MultiActionConsumer(17);
    public static final MultiActionConsumer VAST_COMPLETE = new MultiActionConsumer(18);
    public static final MultiActionConsumer SHOW_PROGRESS = new MultiActionConsumer(19);
    /**
     * Kind 20 is also used inside kind 22, where it is applied to player.ʨ.
     */
    public static final MultiActionConsumer VIDEO_SKIPPED = new MultiActionConsumer(20);
    public static final MultiActionConsumer VIDEO_PAUSED = new MultiActionConsumer(21);
    public static final MultiActionConsumer RELEASE_PLAYER = new MultiActionConsumer(22);
    public static final MultiActionConsumer DETACH_VIEW = new MultiActionConsumer(23);

    /**
     * Decides the branch. Any value not matched by cases 0 to 22 runs the default, detachView.
     */
    public final int kind;

    public MultiActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                ((CookieSyncManager) object).startSync();
                break;
            case 1:
                // The WebView work is left to WebViewHelperUtil, and this branch does nothing else
                // with it.
                WebViewHelperUtil.resetAndDestroyWebViewSafely((WebView) object);
                break;
            case 2:
                ((ProcessLifecycleOwner.Listener) object).onFirstActivityStarted();
                break;
            case 3:
                ((ViewabilityTracker) object).trackLoaded();
                break;
            case 4:
                ((ImageButton) object).setVisibility(View.VISIBLE);
                break;
            case 5:
                InterstitialAdBaseDelegate.ዮ((Consumer) object);
                break;
            case 6:
                // Kinds 6, 12 and 16 each hand a DiRegistry to a different module's static helper.
                RichMediaLightModuleInterface.ᑥ((DiRegistry) object);
                break;
            case 7:
                // Kinds 7 and 9 pass the MRAID callback to static MraidInteractor helpers, while
                // kind 8 calls processCollapse on it directly.
                MraidInteractor.ቕ((MraidInteractor.Callback) object);
                break;
            case 8:
                ((MraidInteractor.Callback) object).processCollapse();
                break;
            case 9:
                MraidInteractor.ም((MraidInteractor.Callback) object);
                break;
            case 10:
                ((Consumer<Whatever>) object).accept(Whatever.INSTANCE);
                break;
            case 11:
                ((RichMediaWebView.Callback) object).onRenderProcessGone();
                break;
            case 12:
                VideoModuleInterface.ঢ((DiRegistry) object);
                break;
            case 13:
                // Kinds 13 and 14 pass the ParseError to static helpers of AdParser and
                // MediaFileParser respectively. The two kinds differ only in which parser receives
                // it.
                AdParser.Ԫ((ParseError) object);
                break;
            case 14:
                MediaFileParser.ʨ((ParseError) object);
                break;
            case 15:
                ((Runnable) object).run();
                break;
            case 16:
                DiPlayerLayer.ബ((DiRegistry) object);
                break;
            case 17:
                ((VastVideoPlayer.EventListener) object).onAdError();
                break;
            case 18:
                ((VastVideoPlayer.EventListener) object).onComplete();
                break;
            case 19:
                ((VastVideoAdPlayerView) object).showProgressIndicator(true);
                break;
            case 20:
                ((com.smaato.sdk.video.vast.vastplayer.u52a_2.u1414_2) object).onVideoSkipped();
                break;
            case 21:
                ((com.smaato.sdk.video.vast.vastplayer.u52a_2.u1414_2) object).onVideoPaused();
                break;
            case 22:
                // Order matters in this branch. First, player.ʨ goes to VIDEO_SKIPPED (kind 20,
                // onVideoSkipped) through Objects.onNotNull. Next, ᏽ is cleared. Only then is ᐔ
                // stopped and released.
                com.smaato.sdk.video.vast.vastplayer.u52a_2 player = (com.smaato.sdk.video.vast.vastplayer.u52a_2) object;
                Objects.onNotNull(player.ʨ, VIDEO_SKIPPED);
                player.ᏽ.clear();
                // stop runs before release, and ᐔ is not touched again in this branch after
                // release.
                player.ᐔ.stop();
                player.ᐔ.release();
                break;
            // Kind 23 (DETACH_VIEW) lands here, as does any kind above 22 or below 0.
            default:
                ((VastElementPresenter) object).detachView();
                break;
        }
    }


}
