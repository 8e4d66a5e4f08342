/*
 * Row-tap callback for the offline songs list: it plays the tapped adapter item at once through
 * PlayManager's playNow and then opens the activity's play controls.
 */
package app.verify.ui;

import android.view.View;

import app.callback4.ItemClickCallback;
import app.dialog.PlayManager;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

public class VerifyItemClickListener implements ItemClickCallback {

    public final OfflineSongsFragment fragment;

    public VerifyItemClickListener(OfflineSongsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position must be a valid index into adapter.items; NO_POSITION (-1) would throw
        // here.
        PlayManager.getInstance().playNow(
                fragment.adapter.items.get(position)
        );

        ((VerifyActivity) fragment.getActivity()).showPlayControl();
    }
}
