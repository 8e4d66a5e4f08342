/*
 * Switches the artist page's top bar between two looks. When expanded, the collapsed title is
 * shown over a transparent toolbar. When collapsed, the title is hidden and the toolbar gets a
 * dark background.
 */
package app.artist;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.weezerlite.and.R;

import ui.AppBarStateChangeListener;

public class AppBarStateListener extends AppBarStateChangeListener {

    public final ArtistFragment owner;

    public AppBarStateListener(ArtistFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state) {
        if (state == State.EXPANDED) {
            owner.binding.collapsedTitle.setVisibility(View.VISIBLE);
            owner.binding.toolbar.setBackgroundColor(owner.getContext().getColor(R.color.transparent));
        } else if (state == State.COLLAPSED) {
            owner.binding.collapsedTitle.setVisibility(View.INVISIBLE);
            owner.binding.toolbar.setBackgroundColor(owner.getContext().getColor(R.color.c_bf000000));
        } else {
            owner.binding.collapsedTitle.setVisibility(View.INVISIBLE);
        }
    }
}
