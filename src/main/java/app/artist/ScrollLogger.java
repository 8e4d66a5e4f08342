/*
 * Scroll listener that ignores scroll-state changes and logs each vertical scroll delta under the
 * "ttzzhh" tag. It does not keep the fragment passed to its constructor.
 */
package app.artist;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollLogger extends RecyclerView.OnScrollListener {

    public ScrollLogger(ArtistFragment fragment) {
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        Log.i("ttzzhh", "onScrollChange dy = " + dy);
    }
}
