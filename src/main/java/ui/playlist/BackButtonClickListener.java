/*
 * Click handler that asks the hosting activity of the given add-songs fragment to handle a back
 * press, so the button acts like the system back key.
 */
package ui.playlist;

import android.view.View;

import music.weezer.ui.MainActivity;

public class BackButtonClickListener implements View.OnClickListener {
    public final AddSongsFragment fragment;

    public BackButtonClickListener(AddSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((MainActivity) fragment.getActivity()).onBackPressed();
    }
}
