/*
 * Routes one accepted value to one of many fixed actions, chosen by the integer kind given at
 * construction together with a target object. Each call to accept casts target and the value to
 * the types that kind expects. It then calls a static helper with both, calls a listener or
 * builder method on target, or runs a short inline sequence. No state is kept between calls beyond
 * the two final fields, and a kind that does not match the target or value types makes the casts
 * throw ClassCastException.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.u1414_2$1;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.lifecycle.ViewLifecycle;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.mvvm.view.ViewVisibilityObserver;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.interstitial.injections.InterstitialModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdActivity;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.rewarded.RewardedInterstitialAd;
import com.smaato.sdk.richmedia.mraid.RepeatableActionScheduler$1;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.AdParameters;
import com.smaato.sdk.video.vast.model.AdSystem;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u52a_2;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import app.dispatch3.IndexedConsumer;
import app.dispatch5.PairArgConsumer;

/** Consumer whose action on the accepted value is selected by {@code kind}. */
public final class ActionConsumer implements Consumer {

    /**
     * Selects the branch in accept: 0 to 27 have their own cases, and every other value, negative
     * ones included, falls into the default branch.
     */
    public final int kind;
    /**
     * Receiver or first argument for the chosen action; its required runtime type depends on kind,
     * for example a BannerView.EventListener for kind 0 or a Tracking for kind 27.
     */
    public final Object target;

    public ActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p) {
        // Java sends a kind with no matching case to default even though default is written first,
        // so kind 28 or -1 runs the video player branch.
        switch (kind) {
            default: {
                final u52a_2 presenter = (u52a_2) this.target;
                final VideoPlayerView view = (VideoPlayerView) p;
                // Throws NullPointerException on a null target before any of the presenter's state
                // is touched.
                java.util.Objects.requireNonNull(presenter);
                // The presenter holds the view only through a WeakReference, while the view is
                // given the presenter directly on the next line.
                presenter.ᏽ = new WeakReference<>(view);
                view.setVideoPlayerPresenter(presenter);
                // The mute icon shows muted exactly when the current volume equals 0.0F; a volume
                // of 0.5F shows it unmuted.
                view.changeMuteIcon(presenter.ᐔ.getCurrentVolume() == 0.0F);
                // Hands presenter.ࠈ to Objects.onNotNull together with an IndexedConsumer over the
                // same view with index 1.
                Objects.onNotNull(presenter.ࠈ, new IndexedConsumer(view, 1));
            }
            break;
            case 0: ((BannerView.EventListener)this.target).onAdImpression((BannerView) p);
            break;
            case 1: {
                final u1414_2$1 callback = (u1414_2$1) this.target;
                final String value = (String) p;
                // Pairs the callback with the accepted string in a PairArgConsumer of index 0 and
                // hands it to Objects.onNotNull with the outer instance's ᓩ.
                Objects.onNotNull(callback.this$0.ᓩ, new PairArgConsumer(callback, value, 0));
            }
            break;
            // Kinds 2 to 5 each forward a Lifecycle.Observer to a static helper of the lifecycle
            // class held as target.
            case 2: ActivityLifecycle.ᏽ((ActivityLifecycle) this.target, (Lifecycle.Observer) p);
            break;
            case 3: AndroidXLifecycle.ᏽ((AndroidXLifecycle) this.target, (Lifecycle.Observer) p);
            break;
            case 4: LifecycleAdapter.ᏽ((LifecycleAdapter) this.target, (Lifecycle.Observer) p);
            break;
            case 5: ViewLifecycle.Ԫ((ViewLifecycle) this.target, (Lifecycle.Observer) p);
            break;
            case 6: OMTrackingRemoteSource.Ԫ((View) this.target, (ViewabilityTracker) p);
            break;
            case 7: ViewVisibilityObserver.ᐔ((ViewVisibilityObserver) this.target, (View) p);
            break;
            case 8: InterstitialModuleInterface.ᐔ((InterstitialModuleInterface) this.target, (DiRegistry) p);
            break;
            case 9: InterstitialAdActivity.ᅛ((InterstitialAdActivity) this.target, (Boolean) p);
            break;
            case 10: ((EventListener)this.target).onAdClosed((InterstitialAd) p);
            break;
            case 11: EventListenerNotifications.ϝ((EventListenerNotifications) this.target, (EventListener) p);
            break;
            case 12: ((com.smaato.sdk.rewarded.EventListener)this.target).onAdClosed((RewardedInterstitialAd) p);
            break;
            case 13: {
                final RepeatableActionScheduler$1 this0 = (RepeatableActionScheduler$1) this.target;
                final Runnable run = (Runnable) p;
                // Checks target for null before run, so a null target leaves the runnable
                // unexecuted.
                java.util.Objects.requireNonNull(this0);
                run.run();
                // The action runs first and the next run is scheduled only after it returns; if
                // run throws, schedule is never reached.
                this0.this$0.schedule();
            }
            break;
            case 14: MraidInteractor.ჿ((Rect) this.target, (MraidInteractor.Callback) p);
            break;
            case 15: MraidPresenterImpl.ჿ((MraidPresenterImpl) this.target, (Whatever) p);
            break;
            case 16: RichMediaHtmlUtils.Ԫ((StringBuilder) this.target, (Integer) p);
            break;
            case 17: {
                // The close button is read from the manager's ሸ at each call and passed to the
                // accepted listener's onCloseClicked.
                final ResizeManager this2 = (ResizeManager)this.target;
                ((ResizeManager.Listener)p).onCloseClicked(this2.ሸ.getCloseButton());
            }
            break;
            // Kinds 18 to 26 each set one field on a VAST model builder held as target, with the
            // value cast to String, or to Integer for kind 19.
            case 18: ((AdParameters.Builder)this.target).setParameters((String) p);
            break;
            case 19: ((Ad.Builder)this.target).setSequence((Integer) p);
            break;
            case 20: ((AdSystem.Builder)this.target).setServerName((String) p);
            break;
            case 21: ((Extension.Builder)this.target).setType((String) p);
            break;
            case 22: ((Icon.Builder)this.target).setOffset((String) p);
            break;
            case 23: ((StaticResource.Builder)this.target).setUri((String) p);
            break;
            case 24: ((Tracking.Builder)this.target).setOffset((String) p);
            break;
            case 25: ((UniversalAdId.Builder)this.target).setIdValue((String) p);
            break;
            case 26: ((VastBeacon.Builder)this.target).setUri((String) p);
            break;
            // Passes the Tracking target and the accepted list to a static helper;
            // ObjectActionConsumer kind 23 pairs the same types with a different helper.
            case 27: VastEventTrackerCreator.Ԫ((Tracking) this.target, (LinkedList) p);
            break;
        }
    }
}
