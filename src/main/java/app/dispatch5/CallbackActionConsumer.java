/*
 * Maps an int kind to one fixed action on the object given to accept, so a single Consumer class
 * can serve as many small callbacks across the browser, repository, dependency-injection, MRAID,
 * rich-media and VAST video code. Each shared constant fixes a kind once. accept switches on that
 * kind, casts the argument to the type the kind expects, and then either calls one method on it or
 * passes it to a static helper. Instances hold nothing beyond kind, so one constant can be reused
 * for any number of calls.
 */
package app.dispatch5;

import android.webkit.CookieSyncManager;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackActionConsumer implements Consumer<Object> {

    /**
     * The named constants cover kinds 1 to 17. Kind 0, which stops CookieSyncManager sync, has no
     * constant here and needs new CallbackActionConsumer(0).
     */
    public static final CallbackActionConsumer BROWSER_CLEAR_CALLBACK = new CallbackActionConsumer(1);
    public static final CallbackActionConsumer BROWSER_RELOAD = new CallbackActionConsumer(2);
    public static final CallbackActionConsumer REPOSITORY_CONSUME = new CallbackActionConsumer(3);
    public static final CallbackActionConsumer IAHB_REGISTER = new CallbackActionConsumer(4);
    public static final CallbackActionConsumer INTERSTITIAL_TRUE = new CallbackActionConsumer(5);
    /**
     * Kinds 6 and 7 make the same processVisibilityParamsCheck call, so either constant has the
     * same effect.
     */
    public static final CallbackActionConsumer MRAID_VISIBILITY_A = new CallbackActionConsumer(6);
    public static final CallbackActionConsumer MRAID_VISIBILITY_B = new CallbackActionConsumer(7);
    public static final CallbackActionConsumer MRAID_CALLBACK_DO = new CallbackActionConsumer(8);
    public static final CallbackActionConsumer RICHMEDIA_LOADED = new CallbackActionConsumer(9);
    public static final CallbackActionConsumer RICHMEDIA_ERROR = new CallbackActionConsumer(10);
    public static final CallbackActionConsumer VIDEO_UI = new CallbackActionConsumer(11);
    public static final CallbackActionConsumer VIDEO_DI = new CallbackActionConsumer(12);
    public static final CallbackActionConsumer PLAYER_DI = new CallbackActionConsumer(13);

    public static final CallbackActionConsumer VAST_CLOSE = new CallbackActionConsumer(14);
    public static final CallbackActionConsumer VAST_COMPLETED = new CallbackActionConsumer(15);
    public static final CallbackActionConsumer VAST_VOLUME_TOGGLE = new CallbackActionConsumer(16);
    public static final CallbackActionConsumer VAST_RENDERED = new CallbackActionConsumer(17);

    /**
     * Selects the branch in accept. Any value outside 0 to 16 reaches the default branch.
     */
    public final int kind;

    public CallbackActionConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // The cast in each case must match what the caller passes for that kind. Otherwise the
        // cast throws ClassCastException before any action runs.
        switch (kind) {
            case 0:
                ((CookieSyncManager) object).stopSync();
                break;
            case 1:
                ((com.smaato.sdk.core.browser.u1414_2) object).ᓩ = null;
                break;
            case 2:
                // Ԫ.ʨ is passed through Objects.requireNonNull, and reload is called on the
                // result.
                Objects.requireNonNull(((com.smaato.sdk.core.browser.u1414_2) object).Ԫ.ʨ).reload();
                break;
            case 3:
                SmaatoSdkRepository.ࠈ((Consumer) object);
                break;
            case 4:
                IahbModuleInterface.Ԫ((DiRegistry) object);
                break;
            case 5:
                ((Consumer<Boolean>) object).accept(true);
                break;
            case 6:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            case 7:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            case 8:
                MraidInteractor.ዮ((MraidInteractor.Callback) object);
                break;
            case 9:
                ((RichMediaWebView.Callback) object).onWebViewLoaded();
                break;
            case 10:
                ((RichMediaWebView.Callback) object).onError();
                break;
            case 11:
                VideoModuleInterface.ୱ((DiRegistry) object);
                break;
            case 12:
                VideoModuleInterface.ᓄ((DiRegistry) object);
                break;
            case 13:
                DiPlayerLayer.ฝ((DiRegistry) object);
                break;
            case 14:
                ((VastVideoPlayer.EventListener) object).onClose();
                break;
            case 15:
                ((com.smaato.sdk.video.vast.vastplayer.u52a_2.u1414_2) object).onVideoCompleted();
                break;
            case 16:
                com.smaato.sdk.video.vast.vastplayer.u52a_2 player = (com.smaato.sdk.video.vast.vastplayer.u52a_2) object;
                // Toggles mute by comparing the volume exactly with zero. A volume of 0 becomes 1,
                // and any other volume, such as 0.4 or 1, becomes 0.
                boolean isMuted = player.ᐔ.getCurrentVolume() == 0F;
                player.ᐔ.setVolume(isMuted ? 1F : 0F);
                break;
            // Kind 17 (VAST_RENDERED) lands here, as does any kind above 16 or below 0.
            default:
                ((VastElementPresenter.Listener) object).onVastElementRendered();
                break;
        }
    }

}
