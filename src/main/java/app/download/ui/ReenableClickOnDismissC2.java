/*
 * When the confirm dialog closes in any way, the recommendation row's image1 view can be tapped
 * again.
 */
package app.download.ui;

import android.content.DialogInterface;

public class ReenableClickOnDismissC2 implements DialogInterface.OnDismissListener {
    public final RecommendDownloadHolder holder;

    public ReenableClickOnDismissC2(RecommendDownloadHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        holder.binding.image1.setClickable(true);
    }
}
