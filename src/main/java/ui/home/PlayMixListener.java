package ui.home;

import android.view.View;

import music.weezer.ui.MainActivity;

/**
 * The header's premium icon (shown when remote config allows purchases): opens the premium page.
 */
public class PlayMixListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public PlayMixListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.getActivity()).openPurchaseFragment();
    }
}
