/*
 * Item click callback for the fragment's offline list. It stores the first tab's title string as
 * the player's pending id, plays the list from the tapped position, shows the activity's play
 * controls, and then asks the ad manager for a play interstitial with an empty event listener.
 */
package app.verify.ui;

import android.view.View;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

import com.android.billingclient.api.AdEventListener;
import app.ads.AdManager;
import app.callback4.ItemClickCallback;
import app.dialog.PlayManager;

public class TabItemClickListener implements ItemClickCallback {
    public final MusicListFragment fragment;

    public TabItemClickListener(MusicListFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public void onItemClick(View view, int position) {
        PlayManager.getInstance().pendingId = fragment.getString(R.string.tab_text_1);
        PlayManager.getInstance().playList(fragment.offlineAdapter.items, position);
        ((VerifyActivity) fragment.getActivity()).showPlayControl();
        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new AdEventListener() {

        });
    }
}
