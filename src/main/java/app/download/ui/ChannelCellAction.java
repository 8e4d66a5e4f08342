/*
 * Ad-event listener whose close handler does nothing; the holder argument is not kept.
 */
package app.download.ui;

public class ChannelCellAction extends com.android.billingclient.api.AdEventListener {

    public ChannelCellAction(ArtistSongHolder holder) {
    }

    @Override
    public void onAdClosed() {
    }
}
