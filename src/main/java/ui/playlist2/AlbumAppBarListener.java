/*
 * Receives app bar state changes on the album screen; AlbumFragment registers it once, when it
 * first inflates its view.
 */
package ui.playlist2;

import ui.AppBarStateChangeListener;

import com.google.android.material.appbar.AppBarLayout;

public class AlbumAppBarListener extends AppBarStateChangeListener {

    public AlbumAppBarListener(AlbumFragment fragment) {

    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
    }
}
