/*
 * Ad-event listener whose close handler does nothing; the holder argument is not kept.
 */
package app.download.ui;

public class ResultCellAction extends com.android.billingclient.api.AdEventListener {

    public ResultCellAction(MusicDownloadHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
