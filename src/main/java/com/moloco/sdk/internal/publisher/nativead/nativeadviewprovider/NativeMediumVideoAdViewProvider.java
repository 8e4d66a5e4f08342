/*
 * Supplies the view for a medium native ad with video. createView checks the required bindings and
 * the video item, then releases any earlier ad and scope through destroy. It then creates a VastAd
 * for the item, collects its load events on a new main scope, calls load and returns a ComposeView
 * that renders NativeMediumVideoAdTemplate with that ad. The renderedAd and scope fields are the
 * state shared by createView and destroy. Load events become onLoadingChanged and onAdError calls
 * until the scope is cancelled.
 */
package com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.moloco.sdk.internal.publisher.nativead.ui.templates.MusicClickInfo;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideoAdAssets;
import com.moloco.sdk.internal.publisher.nativead.ui.templates.NativeMediumVideoAdTemplateKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.Destroyable;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.AdErrorType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.NativeAdErrorType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.LoadingIndicator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.NativeAdModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdLoadEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdImpl;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdKt;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.CustomUserEventBuilderService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u162f.u115b_2;
import u377.u1500_2;

public final class NativeMediumVideoAdViewProvider implements NativeAdViewProvider {
    /**
     * Passed to createVastAd for every ad this provider builds.
     */
    @NotNull
    public final AdRenderer adRenderer;
    /**
     * Ad from the latest successful createView; null before any call and after destroy.
     */
    @Nullable
    public VastAd renderedAd;
    /**
     * Scope collecting the current ad's load events; cancelling it stops those callbacks.
     */
    @Nullable
    public CoroutineScope scope;

    public NativeMediumVideoAdViewProvider(@NotNull AdRenderer adRenderer) {
        this.adRenderer = adRenderer;
    }

    /**
     * Destroys the current ad, cancels its scope and clears both fields; the null checks make
     * repeated calls, or calls before createView, do nothing.
     */
    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    public void destroy() {
        Destroyable destroyable = this.renderedAd;
        if (destroyable != null) {
            destroyable.destroy();
        }
        this.renderedAd = null;
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel(coroutineScope, null);
        }
        this.scope = null;
    }

    @Override // com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.NativeAdViewProvider
    @Nullable
    public View createView(@NotNull Context context, @NotNull CustomUserEventBuilderService customUserEventBuilderService, @NotNull LoadingIndicator loadingIndicator, @NotNull Function1<? super Integer, Unit> billingConsumeListener, @NotNull Function1<? super Boolean, Unit> onLoadingChanged, boolean showPrivacyIcon, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull Function0<Unit> onPrivacyClick, @NotNull Function2<? super AdErrorType, ? super Integer, Unit> onAdError) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(customUserEventBuilderService, "customUserEventBuilderService");
        Intrinsics.checkNotNullParameter(viewVisibilityTracker, "viewVisibilityTracker");
        // A missing required binding or video item returns null before destroy runs, so an ad and
        // scope from an earlier call stay in place.
        final MusicClickInfo.TextAsset fifthAssetBinding = NativeAdAssetBindingsKt.getFifthAssetBinding(loadingIndicator, billingConsumeListener);
        if (fifthAssetBinding == null) {
            return null;
        }
        final MusicClickInfo.ImageAsset firstAssetBinding = NativeAdAssetBindingsKt.getFirstAssetBinding(loadingIndicator, billingConsumeListener);
        if (firstAssetBinding == null) {
            return null;
        }
        final MusicClickInfo.ActionAsset ninthAssetBinding = NativeAdAssetBindingsKt.getNinthAssetBinding(loadingIndicator, billingConsumeListener);
        if (ninthAssetBinding == null) {
            return null;
        }
        // item id of the video asset
        final NativeAdModel.AdItem adItem = loadingIndicator.items.get(3);
        if (adItem == null) {
            return null;
        }
        // The fields hold only one ad and one scope, so the previous pair is released before being
        // replaced; otherwise the old collector would keep invoking callbacks.
        destroy();
        CoroutineScope createScope = CoroutineScopeKt.MainScope();
        this.scope = createScope;
        // Built from the item's ad with the renderer, context and event service.
        final VastAd vastAd = VastAdKt.createVastAd(adItem.ad, this.adRenderer, context, customUserEventBuilderService, true, Boolean.FALSE, 0, 0, 0, false, false);
        this.renderedAd = vastAd;
        // The cast throws ClassCastException if createVastAd returns another VastAd type; it is
        // needed to reach loadEvents.
        VastAdImpl vastAdImpl = (VastAdImpl) vastAd;
        Flow<AdLoadEvent> loadEvents = vastAdImpl.loadEvents;

        @DebugMetadata(c = "com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.NativeMediumVideoAdViewProvider$createNativeAdView$1", f = "NativeMediumVideoAdViewProvider.kt", l = {}, m = "invokeSuspend")
        final class LoadEventCollector extends SuspendLambda implements Function2 {
            public Object result;

            LoadEventCollector(Continuation<? super LoadEventCollector> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                AdLoadEvent event = (AdLoadEvent) o;
                Continuation continuation = (Continuation) o1;
                LoadEventCollector collector = new LoadEventCollector(continuation);
                collector.result = event;
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }

            @Override
            @Nullable
            public final Object invokeSuspend(@NotNull Object obj) {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                AdLoadEvent event = (AdLoadEvent) this.result;
                // Error reports NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR with 3, the value also
                // used as the video item key; Loading and NotLoading set the loading flag to true
                // and false; other events are ignored.
                if (event instanceof AdLoadEvent.Error) {
                    NativeAdErrorType errorType = NativeAdErrorType.NATIVE_AD_MEDIUM_VIEW_VAST_ASSET_LOAD_ERROR;
                    onAdError.invoke(errorType, 3);
                } else if (Intrinsics.areEqual(event, AdLoadEvent.NotLoading.INSTANCE)) {
                    onLoadingChanged.invoke(Boolean.FALSE);
                } else if (Intrinsics.areEqual(event, AdLoadEvent.Loading.INSTANCE)) {
                    onLoadingChanged.invoke(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            }

            @Override
            @NotNull
            public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
                // Starts a new collector bound to the given value and continuation.
                LoadEventCollector collector = new LoadEventCollector((Continuation) continuation);
                collector.result = obj;
                return (Continuation<Unit>) (Continuation) collector;
            }
        }

        // Collection runs in the new scope, so the cancel in destroy ends it; the Job returned by
        // launchIn is not kept.
        FlowKt.launchIn(new u978.u162f_2(loadEvents, new LoadEventCollector(null)), createScope);
        // load is called after collection is launched; load events reach the callbacks only
        // through that collector.
        vastAdImpl.load();

        // Like the non-video content, except that each run also rebuilds the sixth, rating and
        // privacy bindings and both click handlers from the captured inputs.
        final class VideoAdContent extends Lambda implements Function3 {
            VideoAdContent() {
                super(3);
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                u115b_2 it = (u115b_2) o;
                Composer composer = (Composer) o1;
                int changed = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 14 with no information asks the composer, giving 4 when it changed and 2
                // when it did not.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(it) ? 4 : 2;
                }
                // With flags 0 and an unchanged it, changed becomes 2, and 2 & 91 = 2, not 18, so
                // the template runs.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Function3 function3 = u1500_2.ᐔ;
                    // The video asset pairs the VastAd with a click handler made from the video
                    // item; the visibility tracker goes to the template.
                    NativeMediumVideoAdTemplateKt.NativeMediumVideoAdTemplate(it, new NativeMediumVideoAdAssets(new NativeMediumVideoAdAssets.Video(vastAd, NativeAdAssetBindingsKt.toClickHandler(adItem, billingConsumeListener)), fifthAssetBinding, NativeAdAssetBindingsKt.getSixthAssetBinding(loadingIndicator, billingConsumeListener), firstAssetBinding, NativeAdAssetBindingsKt.getRatingAssetBinding(loadingIndicator, billingConsumeListener), ninthAssetBinding, NativeAdAssetBindingsKt.getPrivacyClickHandler(showPrivacyIcon, onPrivacyClick), NativeAdAssetBindingsKt.createNullClickHandler(billingConsumeListener)), viewVisibilityTracker, composer, changed & 14, 0);
                }
                return Unit.INSTANCE;
            }
        }

        // The ad and its collector are held by this provider's fields, not by the view, and are
        // released only by destroy or the next createView that gets past the checks.
        return ComposeAdViewFactory.createComposeView(context, (Function3) ComposableLambdaKt.composableLambdaInstance(1684208511, true, new VideoAdContent()));
    }
}
