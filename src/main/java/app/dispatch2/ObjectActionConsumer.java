/*
 * Dispatches an accepted value to one of twenty-five actions picked by the kind fixed at
 * construction, in the same shape as ActionConsumer but with its own helpers and setters. accept
 * casts target and the value to the types that kind needs. It then calls a static helper, a
 * listener or builder method, or a short inline sequence. For most kinds target is the receiver,
 * but kind 5 and the default branch take the receiver from the accepted value instead.
 */
package app.dispatch2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.AndroidXLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.lifecycle.LifecycleAdapter;
import com.smaato.sdk.core.mvvm.model.om.OMTrackingRemoteSource;
import com.smaato.sdk.core.openmeasurement.ViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.Whatever;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.nativead.injections.NativeModuleInterface;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidExposureProperties;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$2;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;
import com.smaato.sdk.video.vast.model.Ad;
import com.smaato.sdk.video.vast.model.Advertiser;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Tracking;
import com.smaato.sdk.video.vast.model.UniversalAdId;
import com.smaato.sdk.video.vast.model.VastTree;
import com.smaato.sdk.video.vast.tracking.VastEventTrackerCreator;
import com.smaato.sdk.video.vast.vastplayer.u52a_2;

import java.util.LinkedList;

import app.dispatch4.TouchPoint;

/** Consumer whose action on the accepted value is selected by {@code kind}. */
public final class ObjectActionConsumer implements Consumer {

    /**
     * 0 to 23 select their own cases; any other value reaches the default branch that records a
     * touch point.
     */
    public final int kind;
    /**
     * Stored once and read on every accept, so one instance always acts on the same object.
     */
    public final Object target;

    public ObjectActionConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p) {
        // default is listed second but still only matches kinds without a case, so kind 0 goes to
        // the banner error helper.
        switch (kind) {
            case 0: BannerViewModel.ࠈ((BannerViewModel) this.target, (Throwable) p);
            break;
            default: {
                // Here target is the MotionEvent and the accepted value is the presenter, the
                // reverse of most other kinds.
                final MotionEvent event = (MotionEvent) this.target;
                final u52a_2 presenter = (u52a_2) p;
                // Coordinates are read when accept runs, not when the consumer is built; an event
                // at x 12.5 and y 40.0 yields TouchPoint(12.5, 40.0).
                final float x = event.getX();
                final float y = event.getY();
                // The TouchPoint is handed to Objects.onNotNull with the presenter's ʨ.
                Objects.onNotNull(presenter.ʨ, new TouchPoint(x, y));
            }
            break;
            case 1: ActivityLifecycle.ᐔ((ActivityLifecycle) this.target, (Lifecycle.Observer) p);
            break;
            case 2: AndroidXLifecycle.ᐔ((AndroidXLifecycle) this.target, (Lifecycle.Observer) p);
            break;
            case 3: LifecycleAdapter.ᓩ((LifecycleAdapter) this.target, (Lifecycle.Observer) p);
            break;
            case 4: OMTrackingRemoteSource.ᐔ((View) this.target, (ViewabilityTracker) p);
            break;
            // The accepted value is the listener and target the ad, so one consumer can report the
            // same InterstitialAd to several listeners.
            case 5: ((EventListener) p).onAdImpression((InterstitialAd) this.target);
            break;
            // Here the listener is target instead, and each accepted ad is reported to it as
            // opened.
            case 6: ((EventListener)this.target).onAdOpened((InterstitialAd) p);
            break;
            case 7: NativeModuleInterface.ʨ((NativeModuleInterface) this.target, (DiRegistry) p);
            break;
            case 8: NativeAdRendererImpl.Ԫ((NativeAdRendererImpl) this.target, (RichMediaAdContentView) p);
            break;
            case 9: NativeAdViewModel.ᏽ((NativeAdViewModel) this.target, (Throwable) p);
            break;
            case 10: RewardedAdEventListenerNotifications.ᏽ((RewardedAdEventListenerNotifications) this.target,
                    (com.smaato.sdk.rewarded.EventListener) p);
            break;
            // Kinds 11 to 13 pass a rectangle, exposure properties or orientation properties held
            // as target to a static MraidInteractor helper, along with the accepted callback.
            case 11: MraidInteractor.দ((Rect) this.target, (MraidInteractor.Callback) p);
            break;
            case 12: MraidInteractor.ฝ((MraidExposureProperties) this.target, (MraidInteractor.Callback) p);
            break;
            case 13: MraidInteractor.ᓩ((MraidOrientationProperties) this.target, (MraidInteractor.Callback) p);
            break;
            case 14: ((MraidInteractor)this.target).handleAddEventListener((String) p);
            break;
            case 15: MraidPresenterImpl.ᏽ((MraidPresenterImpl) this.target, (Whatever) p);
            break;
            case 16: {
                final MraidPresenterImpl$2 callback = (MraidPresenterImpl$2) this.target;
                final View view = (RichMediaAdContentView) p;
                // Restores the original orientation through the outer presenter's
                // orientationManager, using the accepted view's context.
                callback.this$0.orientationManager.restoreOriginalOrientation(view.getContext());
            }
            break;
            // Kinds 17 to 22 each set one field on a VAST builder held as target; kind 17 expects
            // a Boolean and the rest a String.
            case 17: ((Ad.Builder)this.target).setConditionalAd((Boolean) p);
            break;
            case 18: ((Advertiser.Builder)this.target).setId((String) p);
            break;
            case 19: ((Icon.Builder)this.target).setApiFramework((String) p);
            break;
            case 20: ((Tracking.Builder)this.target).setUrl((String) p);
            break;
            case 21: ((UniversalAdId.Builder)this.target).setValue((String) p);
            break;
            case 22: ((VastTree.Builder)this.target).setVersion((String) p);
            break;
            // Same argument pairing as ActionConsumer kind 27, but routed to a different static
            // helper.
            case 23: VastEventTrackerCreator.ᐔ((Tracking) this.target, (LinkedList) p);
            break;
        }
    }
}
