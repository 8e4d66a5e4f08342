/*
 * When the confirm dialog closes in any way, the search row's audioDownload view can be tapped
 * again.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismiss2 implements DialogInterface.OnDismissListener {
    public final SearchSongHolder holder;

    public ReenableClickOnDismiss2(SearchSongHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.audioDownload.setClickable(true);
    }
}
