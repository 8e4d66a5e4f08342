/*
 * Bundles a ConstraintLayout root with a title, an image, an edit text, a PAGView animation and
 * five nested bindings: controls, retry, two tab slots and home, plus a grid list. Ten of the
 * fifteen fields are stored straight from constructor arguments, and the other five are aliases of
 * those ten.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.libpag.PAGView;

public final class PlayerScreenBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatTextView title;
    @NonNull public final ControlsBinding controls;
    @NonNull public final PAGView animation;
    @NonNull public final RetryBinding player;
    @NonNull public final AppCompatImageView cover;
    @NonNull public final AppCompatEditText input;
    @NonNull public final TabBinding toolbar;
    @NonNull public final HomeBinding panel;
    @NonNull public final GridListBinding content;
    @NonNull public final TabBinding banner;
    @NonNull public final AppCompatImageView clearButton;
    @NonNull public final ControlsBinding emptyState;
    @NonNull public final PAGView loadingView;
    @NonNull public final AppCompatEditText searchInput;

    public PlayerScreenBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatTextView title,
            @NonNull final ControlsBinding controls,
            @NonNull final PAGView animation,
            @NonNull final RetryBinding player,
            @NonNull final AppCompatImageView cover,
            @NonNull final AppCompatEditText input,
            @NonNull final TabBinding toolbar,
            @NonNull final HomeBinding panel,
            @NonNull final LinearLayoutCompat list,
            @NonNull final GridListBinding content
    ) {
        this.root = root;
        this.title = title;
        this.controls = controls;
        this.animation = animation;
        this.player = player;
        this.cover = cover;
        this.input = input;
        this.toolbar = toolbar;
        this.panel = panel;
        this.content = content;
        // Each alias holds the same object as its source: banner is toolbar, clearButton is cover,
        // emptyState is controls, loadingView is animation and searchInput is input, so a change
        // made through either name affects one view.
        this.banner = toolbar;
        this.clearButton = cover;
        this.emptyState = controls;
        this.loadingView = animation;
        this.searchInput = input;
    }
}
