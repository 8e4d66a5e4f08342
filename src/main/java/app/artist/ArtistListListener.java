/*
 * Receives results for a SearchResultFragment and shows its empty-state layout when the list
 * arrives empty; a null or non-empty list leaves that layout as it is.
 */
package app.artist;

import android.view.View;

import java.util.List;
import java.util.Objects;

import app.ads.SmallNativeAdAdapter;
import app.callback4.ListCallback;

public class ArtistListListener implements ListCallback {

    public final SearchResultFragment fragment;

    public ArtistListListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItems(List items) {
        if (items != null && items.size() == 0) {
            fragment.binding.emptyLayout.root.setVisibility(View.VISIBLE);
        } else {
            SmallNativeAdAdapter adapter = fragment.layoutHelper;
            if (adapter != null) {
                Objects.requireNonNull(adapter);
            }
        }
    }
}
