/*
 * Shows a VAST ad's Compose content inside a FrameLayout. The constructor first registers this
 * layout with the shared lifecycle owner. It then gets a ComposeView from ComposeAdViewFactory,
 * whose content is an AdContentLambda carrying the ad, the visibility tracker and the close
 * callback, and adds that view to fill the layout. When Compose runs the lambda, it builds a sound
 * button style and an action button and passes them, with the ad, to
 * ComposeAdComponents.AdContent, which receives onClose in every callback slot.
 */
package com.moloco.sdk.internal.publisher.nativead;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;

import com.moloco.sdk.internal.ViewLifecycleOwnerSingleton;
import com.moloco.sdk.internal.publisher.nativead.nativeadviewprovider.ComposeAdViewFactory;
import com.moloco.sdk.internal.publisher.nativead.ui.NativeVastDefaults;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ViewVisibilityTracker;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAd;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ActionButtonContent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.ComposeAdComponents;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.VastComposeCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The lint warning is suppressed because the only constructor takes the ad and its callbacks, so
 * the view cannot be inflated from XML through the standard View constructors.
 */
@SuppressLint("ViewConstructor")
public final class ComposeNativeAdView extends FrameLayout {

    /**
     * References the ComposeView that the constructor adds as this layout's child.
     */
    @Nullable
    public ComposeView composeView;

    public ComposeNativeAdView(@NotNull Context context, @NotNull VastAd vastAd, @NotNull ViewVisibilityTracker viewVisibilityTracker, @NotNull ViewLifecycleOwnerSingleton viewLifecycleOwnerSingleton, @NotNull Function0<Unit> onClose) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewVisibilityTracker, "viewVisibilityTracker");
        Intrinsics.checkNotNullParameter(viewLifecycleOwnerSingleton, "viewLifecycleOwnerSingleton");
        // This runs before the ComposeView is created, so the lifecycle owner is tied to this
        // layout ahead of any Compose content.
        viewLifecycleOwnerSingleton.attach(this);
        // The ad content is passed as a three-argument composable lambda (modifier, composer,
        // change flags) built from AdContentLambda.
        ComposeView view = ComposeAdViewFactory.createComposeView(
                context,
                (Function3) ComposableLambdaKt.composableLambdaInstance(
                    326144304,
                    true,
                    new AdContentLambda(onClose, vastAd, viewVisibilityTracker)
                )
        );

        // MATCH_PARENT on both axes makes the ad content take the full size of this layout.
        addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        composeView = view;
    }

    /**
     * The composable body that Compose runs with a modifier, a composer and change flags. Its
     * three fields are captured once at construction and reused on every recomposition.
     */
    public static final class AdContentLambda extends Lambda implements Function3 {

        public final Function0<Unit> onClose;
        public final VastAd vastAd;
        public final ViewVisibilityTracker viewVisibilityTracker;

        @Override
        public Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
            Modifier modifier = (Modifier) modifierArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // When the low three bits of changed are zero, the caller gave no change information
            // for the modifier, so the composer is asked: 4 if the modifier changed, 2 if not. For
            // example, changed 0 with an unchanged modifier gives dirty 2.
            int dirty = (changed & 14) == 0 ? changed | (composer.changed(modifier) ? 4 : 2) : changed;
            // Skips only when the masked flags equal 18 and the composer allows skipping. For
            // example, dirty 18 gives 18 & 91 = 18 and the previous output is kept, while dirty 2
            // gives 2 and the content is rebuilt.
            if ((dirty & 91) == 18 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                long backgroundColor = u14c4.ue1d_2.ඪ;
                // The same onClose is passed in all three callback slots of VastComposeCallbacks.
                VastComposeCallbacks compentenAdCallbacks = new VastComposeCallbacks(onClose, onClose, onClose);
                // The start and end calls of this replaceable group must stay paired around the
                // button style, or the composer's group structure breaks.
                composer.startReplaceableGroup(-314360066);
                long iconColor = u14c4.ue1d_2.ʨ;
                // The muted and unmuted icon drawables are loaded through the composer, so this
                // call must run inside the composition.
                u16a0.u1547_2 soundButtonStyle = ComposeAdComponents.createButtonStyle(
                    0L,
                    0L,
                    null,
                    0L,
                    u162f.u1414_2.u1414_3.ᅛ,
                    null,
                    iconColor,
                    u1152.u52a_2.ᐔ(com.weezerlite.and.R.drawable.moloco_twotone_volume_off_24, composer, 0),
                    u1152.u52a_2.ᐔ(com.weezerlite.and.R.drawable.moloco_twotone_volume_up_24, composer, 0),
                    null,
                    composer, 152592384, 559
                );
                composer.endReplaceableGroup();
                Function5<u15ee.u14e9_2, Boolean, Function0<Unit>, Composer, Integer, Unit> actionButton = NativeVastDefaults.actionButton;
                composer.startReplaceableGroup(1756131298);
                // Wraps NativeVastDefaults.actionButton in ActionButtonContent as a composable
                // lambda, keyed inside its own replaceable group.
                ComposableLambda buttonContent = ComposableLambdaKt.composableLambda(composer, -1279825651, true, new ActionButtonContent(actionButton, 6));
                composer.endReplaceableGroup();

                // The modifier's dirty bits are shifted left by 3 and masked with 0x70 to fit the
                // slot of the second argument. For example, dirty 4 becomes 32, which is OR-ed
                // with the fixed flags for the other arguments.
                ComposeAdComponents.AdContent(
                    vastAd,
                    modifier,
                    backgroundColor,
                    null,
                    soundButtonStyle,
                    null,
                    null,
                    null,
                    compentenAdCallbacks,
                    null,
                    null,
                    (u16a0.u1547_2) buttonContent,
                    viewVisibilityTracker,
                    composer,
                    dirty << 3 & 0x70 | 0x30DB0D80, 0, 1024
                );
            }
            // Compose lambdas produce no value, so Unit is returned.
            return Unit.INSTANCE;
        }

        /**
         * Arity 3 matches the invoke that takes a modifier, a composer and flags.
         */
        public AdContentLambda(Function0<Unit> onClose, VastAd vastAd, ViewVisibilityTracker viewVisibilityTracker) {
            super(3);
            this.onClose = onClose;
            this.vastAd = vastAd;
            this.viewVisibilityTracker = viewVisibilityTracker;
        }
    }

}
