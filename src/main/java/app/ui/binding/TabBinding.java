/*
 * Holds a ConstraintLayout with a FrameLayout, an icon, a text view and a Material TabLayout. The
 * frame is exposed twice, as frame and as container.
 */
package app.ui.binding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final FrameLayout frame;
    @NonNull public final AppCompatImageView icon;
    @NonNull public final AppCompatTextView text;
    @NonNull public final TabLayout tabLayout;
    @NonNull public final FrameLayout container;

    public TabBinding(
        @NonNull ConstraintLayout root,
        @NonNull FrameLayout frame,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView text,
        @NonNull TabLayout tabLayout)
    {
        this.root = root;
        this.frame = frame;
        this.icon = icon;
        this.text = text;
        this.tabLayout = tabLayout;
        // container aliases frame, so adding or removing children through either field changes the
        // same FrameLayout.
        this.container = frame;
    }


}
