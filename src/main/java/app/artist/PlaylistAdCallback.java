package app.artist;

/**
 * Ad callback used when a playlist opens from the artist page; both overrides do nothing.
 */
public class PlaylistAdCallback extends com.android.billingclient.api.udaa_2 {

    public PlaylistAdCallback(ArtistFragment fragment) {
    }

    @Override
    public void Ԫ() {

    }

    @Override
    public void ᏽ(Object subId) {

    }
}
