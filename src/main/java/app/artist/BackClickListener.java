/*
 * Toolbar navigation handler for ArtistFragment: it restores the saved system UI flags and status
 * bar color, then hands off to MainActivity's back handling.
 */
package app.artist;

import android.view.View;

import music.weezer.ui.MainActivity;

public class BackClickListener implements View.OnClickListener {

    public final ArtistFragment fragment;

    public BackClickListener(ArtistFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int none = ArtistFragment.NONE;
        fragment.restoreSystemUi();

        ((MainActivity) fragment.getActivity()).onBackPressed();
    }
}
