/*
 * Click handler that plays the fragment's whole offline list from its first track and then
 * refreshes the adapter's rows. A null or empty list makes the tap do nothing.
 */
package app.verify.ui;

import android.view.View;

import app.dialog.PlayManager;

public class PlayAllClickListener implements View.OnClickListener{

    public final OfflineSongsFragment fragment;

    public PlayAllClickListener(OfflineSongsFragment fragment2) {
        fragment = fragment2;
    }

    @Override
    public void onClick(View v) {
        if (fragment.adapter.items==null || fragment.adapter.items.size()<=0){
            return;
        }

        PlayManager.getInstance().playList(fragment.adapter.items, 0);
        fragment.adapter.notifyDataChanged();
    }
}
