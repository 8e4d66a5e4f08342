/*
 * Focus-change listener for the search screen that takes no action when focus changes.
 */
package ui.search;

import android.view.View;

public class SearchFocusChangeListener implements View.OnFocusChangeListener {

    public SearchFocusChangeListener(SearchFragment fragment) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    }
}
