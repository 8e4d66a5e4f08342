/*
 * Ad-event listener whose close callback does nothing; the holder argument is not stored.
 */
package app.download.ui;

public class AlbumPlaceholderHolder extends com.android.billingclient.api.AdEventListener {
    public AlbumPlaceholderHolder(YoutubeHomeSongHolder holder) {
    }

    @Override
    public void onAdClosed(){
    }
}
