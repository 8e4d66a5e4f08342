/*
 * Home screen fragment showing a tabbed pager under a row of header icons, gated by audio read
 * permission. On first view creation it binds the layout by hand and asks for the permission if it
 * is missing; otherwise it calls setupContent, which builds the pager, custom tab views and icon
 * actions. The binding and pager adapter are kept on the fragment and reused when the view is
 * created again, so inflation and tab building run once per instance. Taps on the permission
 * button and a header icon go through onClick, which opens either the settings fragment or the
 * system app-details screen.
 */
package app.verify.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.weezerlite.and.R;

import analytics.EventTracker;
import androidx.activity.result.contract.ActivityResultContracts;
import app.music.renderer.MusicUtils;
import app.remoteconfig.RemoteConfigManager;
import app.ui.binding.PermissionBinding;
import app.ui.binding.TabbedPagerBinding;
import app.ui.binding.ThreeIconBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class VerifyHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Built once in onCreateView and kept across view recreations; null means the layout has not
     * been inflated yet.
     */
    public TabbedPagerBinding binding;
    /**
     * Null until setupContent first runs; once set, it stops tabs and their listener from being
     * built again.
     */
    public TabPagerAdapter pagerAdapter;
    /**
     * Registered during construction, since it is a field initializer. It ignores the returned
     * result: whatever comes back, it posts an AlbumFragment built from this fragment to the root
     * view as a task, 200 ms later.
     */
    public ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback() {
                @Override
                public void onActivityResult(Object result) {
                    binding.rootView.postDelayed(new AlbumFragment(VerifyHomeFragment.this), 200);
                }
            });

    /**
     * Restyles a tab's custom title as selected (bold, main color) or unselected (normal weight,
     * small text color) and re-applies the tab's text. The tab must already carry the custom view
     * that setupContent gives it.
     */
    public static void updateTabTitle(VerifyHomeFragment fragment, TabLayout.Tab tab, boolean isSelected) {
        if (isSelected) {
            TextView view = (TextView) tab.getCustomView().findViewById(sg.bigo.ads.R.id.title);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            view.setTextColor(fragment.getContext().getColor(R.color.main_color));
            view.setText(tab.getText());
        } else {
            TextView view = (TextView) tab.getCustomView().findViewById(sg.bigo.ads.R.id.title);
            view.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            view.setTextColor(fragment.getContext().getColor(R.color.main_small_text_color));
            view.setText(tab.getText());
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null binding means the view was built before, so the code at the end of the method
        // only refreshes the activity's bottom view and returns the same root.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_verify_home, container, false);
            // id and id2 track the view currently being looked up so a failed lookup can name it.
            // id is for children of the root layout, id2 for icons inside the header.
            int id = R.id.header_layout;
            View bind = ViewBindings.findChildViewById(view, R.id.header_layout);
            if (bind != null) {
                int id2 = R.id.header_download;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(bind, R.id.header_download);
                if (appCompatImageView != null) {
                    id2 = R.id.header_purcharse;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(bind, R.id.header_purcharse);
                    if (appCompatImageView2 != null) {
                        id2 = R.id.header_setting;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(bind, R.id.header_setting);
                        if (appCompatImageView3 != null) {
                            id2 = R.id.home_logo;
                            AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(bind, R.id.home_logo);
                            if (appCompatImageView4 != null) {
                                id2 = R.id.home_logo_title;
                                AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(bind, R.id.home_logo_title);
                                if (appCompatImageView5 != null) {
                                    ThreeIconBinding threeIconBinding = new ThreeIconBinding((LinearLayout) bind, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5);
                                    id = R.id.permission_layout;
                                    View bind2 = ViewBindings.findChildViewById(view, R.id.permission_layout);
                                    if (bind2 != null) {
                                        PermissionBinding bind3 = PermissionBinding.bind(bind2);
                                        id = R.id.tabs;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabs);
                                        if (tabLayout != null) {
                                            id = R.id.view_pager;
                                            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.view_pager);
                                            if (viewPager != null) {
                                                binding = new TabbedPagerBinding((CoordinatorLayout) view, threeIconBinding, bind3, tabLayout, viewPager);

                                                bind3.requestPermission.setOnClickListener(this);
                                                binding.includedAppBar.thirdIcon.setOnClickListener(this);

                                                String[] permissions = Build.VERSION.SDK_INT >= 33 ?
                                                        new String[]{Manifest.permission.READ_MEDIA_AUDIO} :
                                                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

                                                // Without the permission, setupContent is not called
                                                // here. The request result goes to a
                                                // PermissionResultCallback holding this fragment,
                                                // and the null launch argument means no options.
                                                if (!MusicUtils.hasPermissions(getContext(), permissions)) {
                                                    ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
                                                            new ActivityResultContracts.RequestMultiplePermissions(),
                                                            new PermissionResultCallback(this)
                                                    );

                                                    permissionLauncher.launch(permissions, null);
                                                    ((VerifyActivity) getActivity()).updateBottomView(true);
                                                    return binding.rootView;
                                                }

                                                // Permission already held, so the pager and header
                                                // actions are built right away.
                                                setupContent();
                                                ((VerifyActivity) getActivity()).updateBottomView(true);
                                                return binding.rootView;
                                            }
                                        }
                                    }
                                    // Reached when the permission layout, tabs or view pager is
                                    // missing; id still holds the one that failed.
                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                                }
                            }
                        }
                    }
                }
                // Reached when any header icon is missing; id2 names it, resolved through the
                // header view's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(bind.getResources().getResourceName(id2)));
            }
            // Reached only when the header layout itself is missing, because id still holds
            // header_layout.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        ((VerifyActivity)getActivity()).updateBottomView(true);
        return binding.rootView;
    }

    /**
     * Hides the permission panel and shows the second header icon only when remote config allows
     * purchase. It builds the pager and tabs on the first call only, and attaches the first and
     * second icon actions on every call.
     */
    public final void setupContent() {
        binding.includedContent.root.setVisibility(View.GONE);
        if (RemoteConfigManager.getInstance().isShowPurchase()) {
            binding.includedAppBar.secondIcon.setVisibility(View.VISIBLE);
        } else {
            binding.includedAppBar.secondIcon.setVisibility(View.GONE);
        }

        // Guarded so repeated calls reuse the adapter instead of adding duplicate tab views and
        // selection listeners.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getContext(), getChildFragmentManager());

            ViewPager viewPager = binding.viewPager;
            viewPager.setAdapter(pagerAdapter);
            // Keeps up to four pages on each side of the current one alive instead of recreating
            // them on swipe.
            viewPager.setOffscreenPageLimit(4);

            TabLayout tabLayout = binding.tabLayout;
            // Creates one tab per adapter page, so getTabCount below equals the page count.
            // TAB_TITLES must have at least that many entries, or indexing it at i throws.
            tabLayout.setupWithViewPager(viewPager);

            for (int i=0; i <tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);

                // Each tab gets its own title layout, inflated without a parent. A layout missing
                // its title child throws, naming that id.
                View view = getLayoutInflater().inflate(R.layout.layout_tab_item, null, false);
                int id = sg.bigo.ads.R.id.title;
                AppCompatTextView view1 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (view1 != null) {
                    LinearLayout linearLayout = (LinearLayout) view;
                    view1.setText(TabPagerAdapter.TAB_TITLES[i]);
                    // The initial tab starts in the same style updateTabTitle gives a selected
                    // tab, and is also made focusable.
                    if (i == INITIAL_TAB) {
                        view1.setTextColor(getContext().getColor(R.color.main_color));
                        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                        view1.setTypeface(typeface);
                        view1.setFocusable(true);
                    } else {
                        view1.setTextColor(getContext().getColor(R.color.main_small_text_color));
                    }

                    tab.setCustomView(linearLayout);
                }else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }

                // Must follow setCustomView, because setTabBackground finds the title inside the
                // tab's custom view.
                if (i == INITIAL_TAB) {
                    setTabBackground(tab, true);
                } else {
                    setTabBackground(tab, false);
                }
            }

            // Added once, inside the adapter guard, so each selection change reaches a single
            // listener holding this fragment.
            tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        }

        // A new listener replaces the previous one on each setupContent call. Tapping pushes a new
        // offline songs fragment through the activity under the tag OfflineFragment.
        binding.includedAppBar.firstIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VerifyActivity) getActivity()).addFragment(new OfflineSongsFragment(), true, "OfflineFragment");
            }
        });
        // Pushes a new purchase fragment under its tag; the icon is hidden when remote config
        // turns purchase off.
        binding.includedAppBar.secondIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((VerifyActivity) getActivity()).addFragment(new PurchaseFragment(), true, "purcharse_fragment_tag");
            }
        });
    }

    /**
     * Gives a tab's title view a rounded background, choosing one drawable for selected and
     * another for unselected. The tab's custom view must already be set.
     */
    public final void setTabBackground(TabLayout.Tab tab, boolean isSelected) {
        Drawable drawable;
        if (isSelected) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_round_5aeeee_r16);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_round_14ffffff_r16);
        }

        View view = tab.getCustomView().findViewById(sg.bigo.ads.R.id.title);
        ViewCompat.setBackground(view, drawable);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs an analytics exposure event each time the fragment is created, not each time its
        // view is.
        EventTracker.logEvent("home_expose_and", "cloak");
    }

    /**
     * Handles taps from the views that registered this fragment as their listener; any id other
     * than the two checked is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.request_premission) {
            // Opens the system details screen for this app, addressed by a package URI, so the
            // permission can be granted by hand. Returning from it fires permissionLauncher's
            // delayed task.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
            intent.setData(uri);
            permissionLauncher.launch(intent, null);
        } else if (id == R.id.header_setting) {
            SettingsFragment mFragment = new SettingsFragment();
            ((VerifyActivity)getActivity()).addFragment(mFragment, true, "VerifySettingFragment");
        }
    }

    /**
     * Index of the tab that gets the selected title style and background when the tabs are first
     * built.
     */
    public static final int INITIAL_TAB = 0;
}
