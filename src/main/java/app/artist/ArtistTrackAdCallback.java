/*
 * Passed to the play interstitial when an artist track starts from an audio section; both ad
 * events are ignored.
 */
package app.artist;

public class ArtistTrackAdCallback extends com.android.billingclient.api.AdEventListener {

    public ArtistTrackAdCallback(ArtistFragment fragment) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object subId) {

    }
}
