/*
 * Shows the search fragment's empty-state view when the reported list has no items and hides it
 * when the list has any, so each report sets the visibility anew.
 */
package ui.search;

import android.view.View;

import java.util.List;

import app.callback4.ListCallback;

public class EmptyResultListener implements ListCallback {
    public final SearchFragment fragment;

    public EmptyResultListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItems(List list) {
        if (list.size() == 0)
            fragment.binding.emptyState.view.setVisibility(View.VISIBLE);
        else
            fragment.binding.emptyState.view.setVisibility(View.GONE);
    }
}
