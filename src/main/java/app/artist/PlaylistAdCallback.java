package app.artist;

/**
 * Ad callback used when a playlist opens from the artist page or the home feed; both overrides
 * do nothing.
 */
public class PlaylistAdCallback extends com.android.billingclient.api.AdEventListener {

    public PlaylistAdCallback(ArtistFragment fragment) {
    }

    public PlaylistAdCallback(app.music.adapter.HomeAdapter adapter) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object subId) {

    }
}
