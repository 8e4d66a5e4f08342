/*
 * Groups a player bar layout: a root ConstraintLayout, a FrameLayout container, previous and next
 * buttons, a controls row and a nested MusicPlayerBinding for an included layout. The caller
 * builds the nested binding first and then passes it, with the views, to the constructor, which
 * stores them as final fields.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

/**
 * Strict ViewBinding style wrapper for a ConstraintLayout with a FrameLayout,
 * a fragment container, two image buttons and an included player layout.
 */
public final class PlayerBarBinding
{
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final AppCompatImageButton previousButton;

    @NonNull
    public final AppCompatImageButton nextButton;

    @NonNull
    public final LinearLayoutCompat controlsLayout;

    /**
     * Binding for the included layout, so its views are reached through this object rather than
     * found again.
     */
    @NonNull
    public final MusicPlayerBinding includedInfo;

    /**
     * fragmentContainer is set from the FrameLayout argument, not from the FragmentContainerView
     * one, so code that needs a FragmentContainerView must not cast this field to one.
     */
    public PlayerBarBinding(@NonNull ConstraintLayout rootView,
                            @NonNull FrameLayout fragmentContainer,
                            @NonNull ConstraintLayout cardLayout,
                            @NonNull FragmentContainerView fragmentContainer0,
                            @NonNull AppCompatImageButton previousButton,
                            @NonNull AppCompatImageButton nextButton,
                            @NonNull LinearLayoutCompat controlsLayout,
                            @NonNull MusicPlayerBinding includedInfo)
    {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.includedInfo = includedInfo;
    }
}
