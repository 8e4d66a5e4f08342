/*
 * Dialog dismiss listener that turns the audioDownload button of a SearchSongHolder back on after
 * its delete-cache dialog closes.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableSearchClickOnDismiss implements DialogInterface.OnDismissListener {
    public final SearchSongHolder holder;

    public ReenableSearchClickOnDismiss(SearchSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.audioDownload.setClickable(true);
    }
}
