/*
 * Shows SearchSubFragment's empty layout when the song adapter reports an empty list.
 */
package ui.search;

import android.view.View;

import java.util.List;

import app.ads.SmallNativeAdAdapter;
import app.callback4.ListCallback;

public class SongResultListener implements ListCallback {
    public final SearchSubFragment fragment;

    public SongResultListener(SearchSubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItems(List list) {
        // A null or non-empty list leaves the layout's visibility unchanged, so once shown it
        // stays visible.
        if (list != null && list.size() == 0) {
            fragment.binding.emptyLayout.view.setVisibility(View.VISIBLE);
        } else {
            SmallNativeAdAdapter adAdapter = fragment.layoutManager;
        }
    }
}
