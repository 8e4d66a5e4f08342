/*
 * Dispatches one of 25 fixed actions onto the object given to accept, chosen by kind. The actions
 * span browser navigation, lifecycle, ad content, view models, interstitial, MRAID, rich-media,
 * parser, macro and player registration, and VAST player and element events. Each branch casts to
 * the type its kind expects and either calls one method or passes the object to a static helper.
 * Instances keep only their kind, so the shared constants can be reused for any number of calls.
 */
package app.dispatch5;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.mvvm.viewmodel.SmaatoSdkViewModel;
import com.smaato.sdk.core.ub.UbCommonInterface;
import com.smaato.sdk.core.ui.AdContentView;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.richmedia.widget.OrientationChangeWatcher;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class ViewActionConsumer implements Consumer<Object> {

    /**
     * BROWSER_START_SYNC is kind 0, which calls startSync on the Ԫ.ሸ of the cast object.
     */
    public static final ViewActionConsumer BROWSER_START_SYNC = new ViewActionConsumer(0);
    public static final ViewActionConsumer BROWSER_GO_BACK = new ViewActionConsumer(1);
    public static final ViewActionConsumer LIFECYCLE_LAST_STOP = new ViewActionConsumer(2);
    public static final ViewActionConsumer AD_CONTENT_DESTROY = new ViewActionConsumer(3);
    public static final ViewActionConsumer VIEWMODEL_CONSUME = new ViewActionConsumer(4);
    public static final ViewActionConsumer UB_INJECT = new ViewActionConsumer(5);
    public static final ViewActionConsumer FUNCTION_APPLY = new ViewActionConsumer(6);
    public static final ViewActionConsumer INTERSTITIAL_CLOSE = new ViewActionConsumer(7);
    public static final ViewActionConsumer INTERSTITIAL_BIND = new ViewActionConsumer(8);
    public static final ViewActionConsumer RUNNABLE_RUN = new ViewActionConsumer(9);
    public static final ViewActionConsumer RICHMEDIA_DI = new ViewActionConsumer(10);
    public static final ViewActionConsumer MRAID_ORIENTATION_RESTORE = new ViewActionConsumer(11);
    public static final ViewActionConsumer MRAID_HIDE = new ViewActionConsumer(12);
    public static final ViewActionConsumer CLOSE_CLICK = new ViewActionConsumer(13);
    public static final ViewActionConsumer ORIENTATION_CHANGE = new ViewActionConsumer(14);
    public static final ViewActionConsumer AD_VIOLATION = new ViewActionConsumer(15);
    /**
     * AD_VIOLATION and VIOLATION_DIALOG both use kind 15, so both report the same JS_PROMPT_DIALOG
     * violation.
     */
    public static final ViewActionConsumer VIOLATION_DIALOG = new ViewActionConsumer(15);
    /**
     * From here on, each constant's kind is one lower than its zero-based position in the list,
     * because kind 15 is shared. VAST_CONFIG_CHANGED is therefore 23.
     */
    public static final ViewActionConsumer MEDIA_PARSER_ERROR = new ViewActionConsumer(16);
    public static final ViewActionConsumer MACROS_DI = new ViewActionConsumer(17);
    public static final ViewActionConsumer PLAYER_DI = new ViewActionConsumer(18);

    public static final ViewActionConsumer VAST_SKIPPED = new ViewActionConsumer(19);
    public static final ViewActionConsumer VAST_MUTE = new ViewActionConsumer(20);
    public static final ViewActionConsumer VAST_IMPRESSION = new ViewActionConsumer(21);
    public static final ViewActionConsumer VAST_PLAYER_VIEW = new ViewActionConsumer(22);
    /**
     * Kind 24 and above reach the default onContentLoaded branch and have no named constant.
     */
    public static final ViewActionConsumer VAST_CONFIG_CHANGED = new ViewActionConsumer(23);

    /**
     * Selects the branch. Any value outside 0 to 23 runs onContentLoaded.
     */
    public final int kind;

    public ViewActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                ((com.smaato.sdk.core.browser.u1414_2) object).Ԫ.ሸ.startSync();
                break;
            case 1:
                // Reaches the same Ԫ.ʨ that CallbackActionConsumer's reload kind uses. Here it
                // passes through Objects.requireNonNull and then goBack is called on it.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.u1414_2) object).Ԫ.ʨ).goBack();
                break;
            case 2:
                ((ProcessLifecycleOwner.Listener) object).onLastActivityStopped();
                break;
            case 3:
                ((AdContentView) object).destroy();
                break;
            case 4:
                SmaatoSdkViewModel.ᐔ((Consumer) object);
                break;
            case 5:
                // Kinds 5, 10, 17 and 18 hand a DiRegistry to static helpers of UbCommonInterface,
                // RichMediaLightModuleInterface, DiMacros and DiPlayerLayer.
                UbCommonInterface.ሸ((DiRegistry) object);
                break;
            case 6:
                // The object goes to FunctionUtils.ᐔ uncast, unlike every other branch.
                FunctionUtils.ᐔ(object);
                break;
            case 7:
                ((InterstitialAdBaseDelegate) object).onCloseClicked();
                break;
            case 8:
                InterstitialAdBaseDelegate.ʨ((Consumer) object);
                break;
            case 9:
                ((Runnable) object).run();
                break;
            case 10:
                RichMediaLightModuleInterface.ബ((DiRegistry) object);
                break;
            case 11:
                ((MraidInteractor.Callback) object).processRestoreOriginalOrientation();
                break;
            case 12:
                ((MraidInteractor.Callback) object).processHide();
                break;
            case 13:
                ((ClosableView.OnCloseClickListener) object).onCloseClick();
                break;
            case 14:
                ((OrientationChangeWatcher.Listener) object).onOrientationChange();
                break;
            case 15:
                ((RichMediaWebView.Callback) object).onAdViolation("JS_PROMPT_DIALOG", "");
                break;
            case 16:
                MediaFileParser.ඪ((ParseError) object);
                break;
            case 17:
                DiMacros.ඪ((DiRegistry) object);
                break;
            case 18:
                DiPlayerLayer.ᚾ((DiRegistry) object);
                break;
            case 19:
                ((VastVideoPlayer.EventListener) object).onSkipped();
                // Kinds 19 to 21 send skip, mute and impression events to the same
                // VastVideoPlayer.EventListener interface.
                break;
            case 20:
                ((VastVideoPlayer.EventListener) object).onMute();
                break;
            case 21:
                ((VastVideoPlayer.EventListener) object).onVideoImpression();
                break;
            case 22:
                VastVideoAdPlayerView.ᐔ((VideoPlayerView) object);
                break;
            case 23:
                ((VastElementPresenter) object).onConfigurationChanged();
                break;
            // Reached for kind 24 and for any kind below 0 or above 23.
            default:
                ((VastElementPresenter) object).onContentLoaded();
                break;
        }
    }

}
