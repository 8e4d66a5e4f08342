/*
 * Ad-event listener whose close handler does nothing; the holder argument is not kept.
 */
package app.download.ui;

public class PlaylistCellAction extends com.android.billingclient.api.AdEventListener {

    public PlaylistCellAction(ArtistDownloadHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
