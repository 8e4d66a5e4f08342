/*
 * Shows the local-song count on the add-songs picker. The result is taken as a List, and its size
 * decides both whether container2 is visible and the number placed into text2.
 */
package ui.playlist;

import android.view.View;

import com.weezerlite.and.R;

import app.callback4.ResultObserver;

import java.util.List;

public class SongCountCallback implements ResultObserver {

    public final PlaylistAddSongsFragment fragment;

    public SongCountCallback(final PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(final Object result) {
        final List musicItems = (List) result;
        // Null and empty lists are handled alike: the row is hidden and the text gets 0. Example:
        // 12 items show the row with audio_num_str formatted with "12".
        if (musicItems != null && musicItems.size() != 0) {
            this.fragment.binding.container2.setVisibility(View.VISIBLE);
            this.fragment.binding.text2.setText(String.format(this.fragment.getString(R.string.audio_num_str), String.valueOf(musicItems.size())));
        } else {
            this.fragment.binding.container2.setVisibility(View.GONE);
            this.fragment.binding.text2.setText(String.format(this.fragment.getString(R.string.audio_num_str), String.valueOf(0)));
        }
    }

    @Override
    public void onError(final Throwable throwable) {

    }
}
