/*
 * On click, creates a new SearchFragment and hands it to the main activity's addFragment under the
 * tag "SearchFragment".
 */
package app.ui.listeners;

import android.view.View;

import music.weezer.ui.MainActivity;

import ui.search.SearchFragment;

public class SearchClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SearchClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A fresh fragment is built on every click, so no search state carries over from an
        // earlier instance.
        SearchFragment searchFragment = new SearchFragment();

        activity.addFragment(searchFragment, true, "SearchFragment");
    }
}
