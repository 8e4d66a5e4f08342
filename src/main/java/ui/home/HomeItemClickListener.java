/*
 * Handles taps on home rows; HomeFragment sets it as the adapter's dataHelper. Only items of type
 * 2 react: the pending id becomes the listen-now string, and the row's music list plays in order
 * or shuffled. The activity's play-control dialog and a play interstitial are then shown.
 */
package ui.home;

import android.view.View;

import com.weezerlite.and.R;

import app.ads.AdManager;
import app.callback4.ItemClickCallback;
import music.weezer.ui.MainActivity;
import app.dialog.PlayManager;
import app.dialog.PlayMode;

public class HomeItemClickListener implements ItemClickCallback {

    /**
     * Read on every click, so its adapter must exist by the time a row is tapped.
     */
    public final HomeFragment fragment;

    public HomeItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View itemView, int position) {
        switch (fragment.adapter.items.get(position).type) {
            case 2:
                    PlayManager.getInstance().pendingId = fragment.getString(R.string.listen_now);
                // Random mode 0 plays the list in order from index 0, and any other mode plays it
                // shuffled. An empty list starts nothing, but the dialog and ad below still run.
                if (PlayMode.getRandomMode() == 0) {
                    if (fragment.adapter.items.get(position).musicList.size() > 0) {
                        // 播放列表
                        PlayManager.getInstance().playList(fragment.adapter.items.get(position).musicList, 0);
                    }
                } else {
                    if (fragment.adapter.items.get(position).musicList.size() > 0) {
                        PlayManager.getInstance().playShuffled(fragment.adapter.items.get(position).musicList);
                    }
                }
                MainActivity activtiy = (MainActivity) fragment.getActivity();
                activtiy.showVerifyPlayControlDialog();

                // 展示播放中的插页广告
                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdShowFailed(Object o) {

                    }
                });



                break;
            default:
                break;
        }
    }
}
