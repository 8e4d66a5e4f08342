/*
 * Item-tap callback for VerifyContentFragment: it sets the fragment's set id as PlayManager's
 * pendingId, plays the adapter's items starting at the tapped position, opens the activity's play
 * controls and then asks AdManager to show the play interstitial.
 */
package app.verify.ui;

import android.view.View;

import app.ads.AdManager;
import app.callback4.ItemClickCallback;
import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class PlayItemClickListener implements ItemClickCallback {
    public final VerifyContentFragment fragment;

    public PlayItemClickListener(VerifyContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        PlayManager.getInstance().pendingId = this.fragment.musicSet.id;
        PlayManager.getInstance().playList(this.fragment.adapter.items, position);
        ((VerifyActivity) this.fragment.getActivity()).showPlayControl();
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
        });
    }
}
