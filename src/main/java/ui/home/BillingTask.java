/*
 * Click listener for HomeFragment that pushes a new SettingsFragment onto MainActivity under the
 * tag "setting_fragment_tag"; the cast assumes the fragment is attached to a MainActivity.
 */
package ui.home;

import android.view.View;

import app.consent.SettingsFragment;
import music.weezer.ui.MainActivity;

/**
 * The header's settings icon: pushes a new SettingsFragment.
 */
public class BillingTask implements View.OnClickListener {
    public final HomeFragment fragment;

    public BillingTask(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.getActivity()).addFragment(new SettingsFragment(), true, "setting_fragment_tag");
    }
}
