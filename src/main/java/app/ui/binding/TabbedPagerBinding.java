/*
 * Combines a CoordinatorLayout root with two nested bindings for included layouts, a TabLayout and
 * a ViewPager, all final and set once by the constructor. Callers must build the ThreeIconBinding
 * and PermissionBinding before this object. Nothing here links the tabs to the pager.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Strict ViewBinding style wrapper for a CoordinatorLayout with two included layouts,
 * a TabLayout and a ViewPager.
 */
public final class TabbedPagerBinding
{
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ThreeIconBinding includedAppBar;

    @NonNull
    public final PermissionBinding includedContent;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores the arguments as given; none is checked for null despite the annotations.
     */
    public TabbedPagerBinding(@NonNull CoordinatorLayout rootView,
                              @NonNull ThreeIconBinding includedAppBar,
                              @NonNull PermissionBinding includedContent,
                              @NonNull TabLayout tabLayout,
                              @NonNull ViewPager viewPager)
    {
        this.rootView = rootView;
        this.includedAppBar = includedAppBar;
        this.includedContent = includedContent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
