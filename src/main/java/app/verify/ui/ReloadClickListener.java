/*
 * On click, hands the owning fragment's adapter items to PlayManager for shuffled playback, then
 * refreshes the list so its rows redraw.
 */
package app.verify.ui;

import android.view.View;

import app.dialog.PlayManager;

public class ReloadClickListener implements View.OnClickListener {

    public final OfflineSongsFragment owner;

    public ReloadClickListener(OfflineSongsFragment f) {
        this.owner = f;
    }

    @Override
    public void onClick(View v) {
        PlayManager.getInstance().playShuffled(owner.adapter.items);
        owner.adapter.notifyDataChanged();
    }
}
