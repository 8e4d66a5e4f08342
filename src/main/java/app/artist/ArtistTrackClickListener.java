/*
 * Plays a SearchResultFragment's track list starting from the clicked row. It sets the pending id
 * to the section title, starts playback at that position and refreshes the rows. It then tracks
 * the play under the "artist" source, asks the activity for the play-control dialog and requests a
 * play interstitial whose callbacks do nothing.
 */
package app.artist;

import android.view.View;

import music.weezer.ui.MainActivity;

import app.ads.AdManager;

import analytics.EventTracker;

import app.callback4.ItemClickCallback;

import app.dialog.PlayManager;

public class ArtistTrackClickListener implements ItemClickCallback {

    public final SearchResultFragment owner;

    public ArtistTrackClickListener(SearchResultFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A position of -1, or a list not yet loaded, is ignored.
        if (owner.adapter.items != null && position != -1) {
            PlayManager.getInstance().pendingId = owner.data.title;
            PlayManager.getInstance().playList(owner.adapter.items, position);
            owner.adapter.notifyDataSetChanged();
            EventTracker.trackPlay(owner.adapter.items.get(position).getId(), "artist");
            ((MainActivity) owner.getActivity()).showVerifyPlayControlDialog();
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdShowFailed(Object o) {

                }
            });
        }
    }
}
