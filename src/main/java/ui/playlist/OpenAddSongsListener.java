/*
 * Click handler that pops the activity's back stack through the entry named
 * playlist_add_songs_fragment_tag, inclusive, so that entry and everything above it are removed.
 */
package ui.playlist;

import android.view.View;

import androidx.fragment.app.FragmentManager;

public class OpenAddSongsListener implements View.OnClickListener {

    public final AddSongsFragment fragment;

    public OpenAddSongsListener(AddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FragmentManager fm = (fragment.getActivity()).getSupportFragmentManager();
        if (fm != null) {
            // If no entry carries that name, nothing is popped.
            fm.popBackStack("playlist_add_songs_fragment_tag", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

}
