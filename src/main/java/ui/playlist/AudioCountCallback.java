/*
 * Observer that updates the liked row of a PlaylistAddSongsFragment from a loaded list. A null or
 * empty list hides likedContainer; otherwise the row is shown with the list size formatted into
 * audio_num_str.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import java.util.List;

import app.callback4.ResultObserver;

public class AudioCountCallback implements ResultObserver {

    public final PlaylistAddSongsFragment fragment;

    public AudioCountCallback(PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        List infos = (List) o;
        if (infos == null || infos.size() == 0) {
            fragment.binding.likedContainer.setVisibility(View.GONE);
            // The text is still reset to 0 while the row is hidden, so it never keeps an older
            // count.
            fragment.binding.likedCountText.setText(String.format(fragment.getString(R.string.audio_num_str),
                    String.valueOf(0)));
        } else {
            fragment.binding.likedContainer.setVisibility(View.VISIBLE);
            fragment.binding.likedCountText.setText(String.format(fragment.getString(R.string.audio_num_str),
                    String.valueOf(infos.size())));
        }
    }

    /**
     * Errors change neither visibility nor text.
     */
    @Override
    public void onError(Throwable throwable) {

    }
}
