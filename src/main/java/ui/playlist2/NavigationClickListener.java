/*
 * Handles a tap on the album toolbar's navigation button: it first restores the system UI flags
 * and status bar color saved in onStart, then goes back.
 */
package ui.playlist2;

import android.view.View;

import music.weezer.ui.MainActivity;

public class NavigationClickListener implements View.OnClickListener {
    public final AlbumFragment fragment;

    public NavigationClickListener(AlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.restoreSystemUi();
        ((MainActivity) fragment.getActivity()).onBackPressed();
    }
}
