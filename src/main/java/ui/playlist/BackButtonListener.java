/*
 * Click handler that forwards to MainActivity.onBackPressed. The cast throws if the fragment sits
 * in another activity, and a detached fragment gives null.
 */
package ui.playlist;

import android.view.View;

import music.weezer.ui.MainActivity;

public class BackButtonListener implements View.OnClickListener {

    public final PlaylistAddSongsFragment fragment;

    public BackButtonListener(PlaylistAddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        MainActivity activity = (MainActivity) fragment.getActivity();
        activity.onBackPressed();
    }
}
