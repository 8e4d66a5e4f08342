/*
 * Builds full-screen Compose layouts that host an ad: a Box filled with a background colour, with
 * ad content, an optional close control and a back-button handler inside it. showWebViewAd hosts a
 * single View made by a caller-supplied renderer. showAdContent follows an AdViewModel's display
 * state and crossfades between a DEC rendering and the WebView, with skip and close controls drawn
 * over it. showWebViewAdWithPrivacyLink draws the WebView with an optional countdown close button
 * and a privacy link. The two Activity-based functions share one remembered MutableValue<Boolean>
 * per call site that decides whether a back press closes the ad. Each function opens a restart
 * group and, when the composer hands back a scope, registers a lambda that calls the same function
 * again.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import com.moloco.sdk.service_locator.ServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.AdParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ExternalLinkHandler;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.ActivitySetup;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdControls;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.AdUiDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.CountdownCloseButton;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.LinkOpener;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.PrivacyLinkContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.CountdownState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.AdViewModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.DecRenderer;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.DecModel;
import com.moloco.sdk.xenoss.sdkdevkit.android.core.services.AdEvents;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import activity.BackHandlerKt;

import animation.CrossfadeKt;

import containers.BoxKt;
import containers.BoxScope;
import containers.BoxScopeInstance;
import containers.PaddingModifiers;
import containers.SizeKt;

import foundation.BackgroundKt;

import functions.Function0;
import functions.Function1;
import functions.Function2;
import functions.Function3;
import functions.Function7;
import functions.Function8;

import graphics.Color;

import jvm.Intrinsics;
import jvm.Lambda;

import lambdas.ComposableLambda;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdaKt;

import layout.LayoutKt;
import layout.MeasurePolicy;

import node.ComposeUiNode;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.Composer;
import runtime.ComposerSupport;
import runtime.ScopeUpdateScope;
import runtime.SkippableUpdater;
import runtime.SnapshotStateKt;
import runtime.State;
import runtime.StateHolder;
import runtime.Updater;

import stdlib.Unit;
import stdlib.UnsignedInt;

import ui.Alignment;
import ui.Modifier;

import unit.Density;
import unit.LayoutDirection;

import values.MutableValue;
import values.MutableValues;

import viewinterop.AndroidViewKt;

/**
 * Holds only static composable entry points and no fields, so all per-screen state lives in the
 * composer's remembered slots.
 */
public final class WebViewAdDisplay {
    /**
     * Must run inside a composition. The renderer receives the host Context, the WebView, the
     * delay, the shared close flag, the button callback, a guarded close callback and the ad
     * params, and returns the View to embed. changed carries the caller's change bits; the restart
     * path passes them back with bit 1 set.
     */
    public static final void showWebViewAd(@NotNull Activity activity, @NotNull WebView webView, int closeDelay,
            @NotNull Function1<? super AdEvents.Interaction.Button, Unit> onButtonRendered,
            @NotNull Function0<Unit> onClose,
            @NotNull Function7<? super Context, ? super WebView, ? super Integer, ? super MutableValue<Boolean>, ? super Function1<? super AdEvents.Interaction.Button, Unit>, ? super Function0<Unit>, ? super AdParams, ? extends View> adWebViewRenderer,
            @Nullable AdParams adParams, @Nullable Composer outerComposer, int changed) {
        // The "<this>" label treats activity as the receiver. These checks fail before any
        // composer group is opened, so a null argument never leaves a half-opened group.
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        // The key identifies this call site in the slot table. Every group started below must be
        // closed in reverse order before the matching endRestartGroup call.
        Composer composer = outerComposer.startRestartGroup(956762180);
        Function3 groupChange = ComposerSupport.defaultChange;
        int modifierStable = Modifier.$stable;
        Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion.INSTANCE, 0.0F, 1);
        Color.Companion colorCompanion = Color.Companion;
        // fillMaxSize is applied before the background, so black fills the whole area the Box
        // takes.
        Modifier boxModifier = BackgroundKt.background(fullSize, Color.Black, null, 2);
        // Box layout node: measure policy plus density, layout direction and view configuration
        composer.startReplaceableGroup(733328855);
        int alignmentStable = Alignment.$stable;
        // Children are stacked from the top-start corner. Only the WebView host and the back
        // handler add content here.
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
        // The modifier chain is turned into a function that is applied to the node once it exists,
        // after its measure policy and locals are set.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
        // Creating a layout node needs a UI applier; any other applier stops composition here
        // instead of building a broken tree.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a new ComposeUiNode is built; on later passes the node already in
        // the slot table is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // Reuse is switched off while the four node properties are written. Updater.set only
        // writes a property when the node is new or the value differs from the stored one.
        composer.disableReusing();
        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(composer, density, ComposeUiNode.Companion.SetDensity);
        Updater.set(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration);
        composer.enableReusing();
        SkippableUpdater updater = new SkippableUpdater<>(composer);
        Integer materializerFlags = 0;
        ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, materializerFlags);
        // These two groups wrap the Box's content and are closed just before endNode.
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        // Closing is allowed right away only when there is no close delay
        Integer closeDelayKey = closeDelay;
        // This remember is keyed on closeDelay. Example: closeDelay 0 gives a flag of true, so a
        // back press closes at once; closeDelay 5 gives false, so back does nothing until
        // something sets the flag.
        composer.startReplaceableGroup(1157296644);
        // Reports whether closeDelay differs from the value stored on the previous pass. It also
        // stores the new value, so this call must come before rememberedValue.
        boolean delayChanged = composer.changed(closeDelayKey);
        Object remembered = composer.rememberedValue();
        if (!delayChanged) {
            int composerStable = Composer.$stable;
            // Empty means this slot has never been filled, which happens on the first composition
            // only.
            if (remembered == Composer.Companion.Empty) {
                remembered = MutableValues.of(closeDelay == 0);
                composer.updateRememberedValue(remembered);
            }
        } else {
            // A new delay replaces the flag, which discards a true that was set for the old delay.
            remembered = MutableValues.of(closeDelay == 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableValue closeAllowed;
        // Both names refer to the same MutableValue, so the renderer and the back handler see one
        // shared flag.
        MutableValue closeAllowedFlag = closeAllowed = (MutableValue) remembered;
        // The factory runs when AndroidView first needs its View. It hands the renderer the same
        // flag instance, and wraps onClose in a GuardedClose built from that flag.
        final class WebViewFactory extends Lambda implements Function1 {
            @Override
            public Object invoke(Object contextArg) {
                Context context = (Context) contextArg;
                Intrinsics.checkNotNullParameter(context, "it");
                Function7 renderer = adWebViewRenderer;
                WebView view = webView;
                Integer delay = closeDelay;
                MutableValue<Boolean> allowed = closeAllowed;
                return (View) renderer.invoke(context, view, delay, allowed, onButtonRendered, new GuardedClose(allowed, onClose), adParams);
            }

            public WebViewFactory() {
                super(1);
            }
        }
        // The returned View is embedded in the Box with the default modifier and no update block.
        AndroidViewKt.AndroidView(new WebViewFactory(), null, null, composer, 0, 6);
        // The flag is read when back is pressed, not at composition time. A value set after
        // composition is therefore honoured without recomposing. If the flag is false, the press
        // does not call onClose.
        final class CloseOnBack extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MutableValue<Boolean> allowed = closeAllowedFlag;
                Function0<Unit> close = onClose;
                if (allowed.getValue().booleanValue()) {
                    close.invoke();
                }
                return Unit.INSTANCE;
            }

            public CloseOnBack() {
                super(0);
            }
        }
        BackHandlerKt.BackHandler(false, new CloseOnBack(), composer, 0, 1);
        // Called after the content, inside the Box's groups, with this call site's composer.
        ActivitySetup.apply(activity, composer, 8);
        // The groups close in reverse order: the two content groups, the layout node, then the two
        // layout groups.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        // Returns null when this scope has nothing that can trigger a restart; in that case no
        // restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming change bits are ignored; the original changed value is reused
                    // with bit 1 set, and every captured argument is passed back unchanged.
                    WebViewAdDisplay.showWebViewAd(activity, webView, closeDelay, onButtonRendered, onClose, adWebViewRenderer, adParams, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * Like showWebViewAd, but the content follows adViewModel's display state. adCloseButton and
     * adSkipButton may be null; both are passed to AdControls as given.
     */
    public static final void showAdContent(@NotNull Activity activity,
            @NotNull AdViewModel adViewModel,
            @NotNull WebView webView, int closeDelay,
            @NotNull Function1<? super AdEvents.Interaction.Button, Unit> onButtonRendered,
            @NotNull Function0<Unit> onClose,
            @NotNull Function7<? super Context, ? super WebView, ? super Integer, ? super MutableValue<Boolean>, ? super Function1<? super AdEvents.Interaction.Button, Unit>, ? super Function0<Unit>, ? super AdParams, ? extends View> adWebViewRenderer,
            @Nullable AdParams adParams,
            @Nullable Function8<? super BoxScope, ? super Integer, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super AdEvents.Interaction.Button, Unit>, ? super Composer, ? super Integer, Unit> adCloseButton,
            @Nullable Function8<? super BoxScope, ? super Integer, ? super Boolean, ? super Boolean, ? super Function0<Unit>, ? super Function1<? super AdEvents.Interaction.Button, Unit>, ? super Composer, ? super Integer, Unit> adSkipButton,
            @Nullable Composer outerComposer, int changed) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(adViewModel, "adViewModel");
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(onButtonRendered, "onButtonRendered");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        Intrinsics.checkNotNullParameter(adWebViewRenderer, "adWebViewRenderer");
        // This key differs from showWebViewAd's, so the two calls never share slot-table entries.
        Composer composer = outerComposer.startRestartGroup(-989725454);
        Function3 groupChange = ComposerSupport.defaultChange;
        Modifier fullSize = SizeKt.fillMaxSize(Modifier.Companion.INSTANCE, 0.0F, 1);
        Color.Companion colorCompanion = Color.Companion;
        Modifier boxModifier = BackgroundKt.background(fullSize, Color.Black, null, 2);
        // Box layout node: measure policy plus density, layout direction and view configuration
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(composer, density, ComposeUiNode.Companion.SetDensity);
        Updater.set(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration);
        composer.enableReusing();
        SkippableUpdater updater = new SkippableUpdater<>(composer);
        Integer materializerFlags = 0;
        ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, materializerFlags);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Closing is allowed right away only when there is no close delay
        Integer closeDelayKey = closeDelay;
        composer.startReplaceableGroup(1157296644);
        boolean delayChanged = composer.changed(closeDelayKey);
        Object remembered = composer.rememberedValue();
        // Same rule as in showWebViewAd: the flag is rebuilt on the first pass or whenever
        // closeDelay changes. For example, changing the delay from 0 to 3 resets the flag to
        // false.
        if (delayChanged || remembered == Composer.Companion.Empty) {
            remembered = MutableValues.of(closeDelay == 0);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableValue closeAllowed = (MutableValue) remembered;
        // The model's display state becomes Compose State. Each new value recomposes this scope,
        // which feeds both Crossfade and AdControls.
        State adState = SnapshotStateKt.collectAsState(adViewModel.getDisplayState(), null, composer, 8, 1);
        // Crossfade's content lambda draws one display state. It runs for the current state and
        // also for an outgoing state while a fade is in progress.
        final class StateContent extends Lambda implements Function3 {
            @Override
            public Object invoke(Object stateArg, Object composerArg, Object changedArg) {
                AdViewModel.DisplayState state = (AdViewModel.DisplayState) stateArg;
                Composer contentComposer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // If the caller left the state's bits (0xe) unset, they are filled from
                // composer.changed: 4 means changed, 2 means unchanged. Example: intValue 0x10
                // with an unchanged state becomes 0x12; masked by 0x5b that equals 18, so an
                // already-skipping composer skips this group. If the state changed, the value
                // becomes 0x14, the masked result is 0x10, and the lambda draws.
                if ((((intValue & 0xe) == 0 ? intValue | (contentComposer.changed(state) ? 4 : 2) : intValue) & 0x5b) == 18
                        && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    Function3 contentGroupChange = ComposerSupport.defaultChange;
                    // Each branch opens its own group key. Switching between states replaces the
                    // whole group instead of reusing another branch's slots. Idle, Loading, null
                    // and any unknown state draw nothing.
                    if (state instanceof AdViewModel.DisplayState.Idle) {
                        contentComposer.startReplaceableGroup(-434584182);
                        contentComposer.endReplaceableGroup();
                    } else if (state instanceof AdViewModel.DisplayState.Loading) {
                        contentComposer.startReplaceableGroup(-434584119);
                        contentComposer.endReplaceableGroup();
                    } else if (state instanceof AdViewModel.DisplayState.DecShown) {
                        contentComposer.startReplaceableGroup(-434584039);
                        DecModel decModel = ((AdViewModel.DisplayState.DecShown) state).content;
                        int modifierStable = Modifier.$stable;
                        // The DEC model is drawn to fill the Crossfade area.
                        DecRenderer.render(decModel,
                                null, null, SizeKt.fillMaxSize(Modifier.Companion.INSTANCE, 0.0F, 1), contentComposer, 3504, 0);
                        contentComposer.endReplaceableGroup();
                    } else if (state instanceof AdViewModel.DisplayState.WebViewShown) {
                        contentComposer.startReplaceableGroup(-434583763);
                        // The WebView is embedded through AdWebViewFactory, which receives the
                        // renderer, WebView, delay, shared close flag and callbacks.
                        AndroidViewKt.AndroidView(new AdWebViewFactory(adWebViewRenderer, webView, closeDelay, closeAllowed, onButtonRendered, adParams, onClose), null, null, contentComposer, 0, 6);
                        contentComposer.endReplaceableGroup();
                    } else if (state == null) {
                        contentComposer.startReplaceableGroup(-434583243);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-434583227);
                        contentComposer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }

            public StateContent() {
                super(3);
            }
        }
        StateContent stateContent;
        // The content lambda is wrapped under its own key, so Compose can restart it separately
        // when only the display state changes.
        CrossfadeKt.Crossfade((AdViewModel.DisplayState) adState.getValue(),
                null, null, ComposableLambdaKt.composableLambda(composer, -739986328, true, stateContent = new StateContent()), composer, 3072, 6);
        // Caller change bits are moved to AdControls' argument slots. adViewModel keeps bits 4–6
        // (mask 112). adSkipButton's bits at 28–30 move down 18 places to 10–12 (7168).
        // adCloseButton's bits at 25–27 move down 12 places to 13–15 (57344). The state's slot
        // stays 0, so AdControls compares it itself.
        AdControls.render(boxScope, adViewModel, (AdViewModel.DisplayState) adState.getValue(),
                adSkipButton, adCloseButton, composer, (changed & 112) | 6 | ((changed >> 18) & 7168) | ((changed >> 12) & 57344));
        // Same rule as in showWebViewAd: onClose runs only if the shared flag is true at the
        // moment back is pressed.
        final class CloseOnBack extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                MutableValue<Boolean> allowed = closeAllowed;
                Function0<Unit> close = onClose;
                if (allowed.getValue().booleanValue()) {
                    close.invoke();
                }
                return Unit.INSTANCE;
            }

            public CloseOnBack() {
                super(0);
            }
        }
        BackHandlerKt.BackHandler(false, new CloseOnBack(), composer, 0, 1);
        ActivitySetup.apply(activity, composer, 8);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable on recomposition
            final class Restart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // All ten captured arguments are passed back with the original changed bits
                    // plus bit 1.
                    WebViewAdDisplay.showAdContent(activity, adViewModel, webView, closeDelay, onButtonRendered, onClose, adWebViewRenderer, adParams, adCloseButton, adSkipButton, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public Restart() {
                    super(2);
                }
            }
            scope.updateScope(new Restart());
        }
    }

    /**
     * In defaults, bit 0x20 selects a plain Modifier, 0x40 a black background and 0x80 a default
     * countdown button. canClose supplies both the button's enabled state and the holder its click
     * action is built from.
     */
    public static final void showWebViewAdWithPrivacyLink(WebView webView, int closeDelay, StateHolder canClose, Function1 onButtonRendered, Function0 onClose,
            Modifier modifier, long backgroundColor, Function8 adCloseCountdownButton, AdParams adParams, Composer outerComposer, int changed, int defaults) {
        Composer composer = outerComposer.startRestartGroup(-1434423309);
        Modifier boxBaseModifier;
        // A set bit means the caller omitted that argument, so the value passed in is ignored.
        if ((defaults & 0x20) != 0) {
            boxBaseModifier = Modifier.Companion.INSTANCE;
        } else {
            boxBaseModifier = modifier;
        }
        if ((defaults & 0x40) != 0) {
            Color.Companion colorCompanion = Color.Companion;
            backgroundColor = Color.Black;
        }
        Function8 countdownButton;
        int flags;
        // With a default button, mask 0xfe3fffff clears change bits 22–24. That is the button's
        // slot, so bits describing a value the caller did not really pass are dropped.
        if ((defaults & 0x80) != 0) {
            countdownButton = AdUiDefaults.closeCountdownButton(null, null, 0L, 0L, 0L, false, null, null, composer, 0, 255);
            flags = changed & 0xfe3fffff;
        } else {
            countdownButton = adCloseCountdownButton;
            flags = changed;
        }
        Function3 groupChange = ComposerSupport.defaultChange;
        // The caller's modifier is extended with fillMaxSize and then the chosen background
        // colour.
        Modifier boxModifier = BackgroundKt.background(SizeKt.fillMaxSize(boxBaseModifier, 0.0F, 1), backgroundColor, null, 2);
        // Box layout node: measure policy plus density, layout direction and view configuration
        composer.startReplaceableGroup(733328855);
        MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        Density density = composer.consume(CompositionLocalsKt.LocalDensity);
        LayoutDirection layoutDirection = composer.consume(CompositionLocalsKt.LocalLayoutDirection);
        ViewConfiguration viewConfiguration = composer.consume(CompositionLocalsKt.LocalViewConfiguration);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(boxModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        composer.disableReusing();
        Updater.set(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy);
        Updater.set(composer, density, ComposeUiNode.Companion.SetDensity);
        Updater.set(composer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
        Updater.set(composer, viewConfiguration, ComposeUiNode.Companion.SetViewConfiguration);
        composer.enableReusing();
        SkippableUpdater updater = new SkippableUpdater<>(composer);
        Integer materializerFlags = 0;
        ((ComposableLambdaImpl) (Object) materializer).invoke(updater, composer, materializerFlags);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-2137368960);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        // The WebView fills the Box. flags >> 18 & 0x380 moves adParams' bits from 25–27 down to
        // 7–9, its third-argument slot in AdWebView.render.
        AdWebView.render(webView, SizeKt.fillMaxSize(modifierCompanion, 0.0F, 1), adParams, composer, flags >> 18 & 0x380 | 0x38, 0);
        // One group wraps the optional countdown, so whether the button is present or absent, the
        // slots after it line up.
        composer.startReplaceableGroup(-461537679);
        if (countdownButton != null) {
            // Countdown restarts whenever the close delay changes; negative delays count from zero
            Integer closeDelayKey = closeDelay;
            composer.startReplaceableGroup(1157296644);
            boolean delayChanged = composer.changed(closeDelayKey);
            Object countdown = composer.rememberedValue();
            if (delayChanged || countdown == Composer.Companion.Empty) {
                // A negative delay starts the countdown at zero: -3 starts at 0, and 5 starts at
                // 5. A new delay replaces the whole CountdownState.
                int initialSeconds = closeDelay < 0 ? 0 : closeDelay;
                countdown = new CountdownState<>(new UnsignedInt(initialSeconds));
                composer.updateRememberedValue(countdown);
            }
            composer.endReplaceableGroup();
            CountdownState countdownState = (CountdownState) countdown;
            // The current value is read during composition, so a change in canClose recomposes
            // this scope.
            boolean booleanValue = (Boolean) canClose.getValue();
            composer.startReplaceableGroup(1157296644);
            boolean stateChanged = composer.changed(canClose);
            Object clickAction = composer.rememberedValue();
            // The click action is rebuilt only when a different StateHolder is passed, not when
            // its value changes.
            if (stateChanged || clickAction == Composer.Companion.Empty) {
                clickAction = new ButtonClickAction(canClose);
                composer.updateRememberedValue(clickAction);
            }
            composer.endReplaceableGroup();
            // onClose's bits move from 13–15 up to 16–18 (flags << 3), and onButtonRendered's bits
            // move from 10–12 up to 19–21 (flags << 9). The constant 0x186 marks the box scope and
            // the literal true argument.
            CountdownCloseButton.render(boxScope, countdownState, true, booleanValue, (Function0) clickAction, onClose, onButtonRendered, countdownButton, composer,
                    flags << 3 & 0x70000 | 0x186 | flags << 9 & 0x380000);
        }
        composer.endReplaceableGroup();
        // The link is placed at the box's LinkCorner alignment and padded by 12.
        Modifier linkModifier = PaddingModifiers.withPadding(boxScope.align(modifierCompanion, Alignment.Companion.LinkCorner), 12);
        composer.startReplaceableGroup(210063909);
        // The link handler is looked up from the service locator on every pass through this group.
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        ExternalLinkHandler linkHandler = ServiceLocator.externalLinkHandler();
        LinkOpener linkOpener = new LinkOpener(linkHandler,
                "https://ads-sdk.example/privacy-policy");
        // The lambda is keyed so the link content is its own restartable group. The same address
        // is given to both the opener and the link content.
        ComposableLambda privacyLink = ComposableLambdaKt.composableLambda(composer, 1426546556, true,
                new PrivacyLinkContent(linkModifier,
                "https://ads-sdk.example/privacy-policy", linkOpener, 0));
        composer.endReplaceableGroup();
        // onButtonRendered's bits at 10–12 shift down 6 places to 4–6, its slot in the link
        // lambda; 6 marks the box scope.
        Integer linkFlags = flags >> 6 & 0x70 | 6;
        ((ComposableLambdaImpl) privacyLink).invoke(boxScope, onButtonRendered, composer, linkFlags);
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the resolved modifier, colour and button are passed along with the
            // original changed and defaults masks.
            scope.updateScope(new WebViewAdRestart(webView, closeDelay, canClose, onButtonRendered, onClose, boxBaseModifier, backgroundColor, countdownButton, adParams, changed, defaults));
        }
    }

    /**
     * Bit 1 in defaults selects black and bit 2 the default countdown button. The null check runs
     * after this defaulting, so a null button passed with bit 2 set is replaced first. The result
     * is the seven-argument renderer that showWebViewAd and showAdContent accept.
     */
    public static Function7 createAdWebViewRenderer(long backgroundColor, Function2 adCloseCountdownButton, int defaults) {
        if ((defaults & 1) != 0) {
            Color.Companion colorCompanion = Color.Companion;
            backgroundColor = Color.Black;
        }
        if ((defaults & 2) != 0) {
            adCloseCountdownButton = DefaultThemeContent.defaultCountdownButton;
        }
        Intrinsics.checkNotNullParameter(adCloseCountdownButton, "adCloseCountdownButton");
        return new FullscreenAdContent(backgroundColor, adCloseCountdownButton);
    }
}
