package app.artist;

/**
 * Ad callback used when an album opens from the artist page or the home feed; both overrides do
 * nothing.
 */
public class AlbumAdCallback extends com.android.billingclient.api.AdEventListener {

    public AlbumAdCallback(ArtistFragment fragment) {
    }

    public AlbumAdCallback(app.music.adapter.HomeAdapter adapter) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object subId) {

    }
}
