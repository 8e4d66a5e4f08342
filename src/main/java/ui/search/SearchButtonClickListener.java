/*
 * Runs a search with the input's current text when the button is clicked; unlike the keyboard
 * action, it neither stores history nor clears musicSearchLoader.
 */
package ui.search;

import android.view.View;

public class SearchButtonClickListener implements View.OnClickListener {
    public final SearchFragment fragment;

    public SearchButtonClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        SearchFragment.search(fragment, fragment.binding.searchInput.getText().toString(), true);
    }
}
