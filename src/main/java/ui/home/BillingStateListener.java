package ui.home;

import android.view.View;

import music.weezer.ui.MainActivity;
import ui.search.SearchFragment;

/**
 * The home search field only opens the search page: when it takes focus, the focus is given back
 * and a SearchFragment is pushed.
 */
public class BillingStateListener implements View.OnFocusChangeListener {
    public final HomeFragment fragment;

    public BillingStateListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.clearFocus();
            ((MainActivity) fragment.getActivity()).addFragment(new SearchFragment(), true, "SearchFragment");
        }
    }
}
