/*
 * Opens the settings screen from the playlist tab. Each click creates a new SettingsFragment and
 * adds it through the host activity under "setting_fragment_tag"; that host must be a
 * MainActivity, or the cast fails.
 */
package ui.playlist;

import android.view.View;

import app.consent.SettingsFragment;
import music.weezer.ui.MainActivity;

public class SettingsClickListener implements View.OnClickListener {
    public final PlaylistFragment fragment;

    public SettingsClickListener(final PlaylistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        final SettingsFragment settingsFragment = new SettingsFragment();
        ((MainActivity) this.fragment.getActivity()).addFragment(settingsFragment, true, "setting_fragment_tag");
    }
}
