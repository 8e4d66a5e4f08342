/*
 * Ad listener whose constructor and callbacks do nothing; the fragment argument is not stored.
 */
package app.artist;

import com.android.billingclient.api.AdEventListener;

public class NoOpAdListener extends AdEventListener {

    public NoOpAdListener(ArtistFragment fragment) {
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdShowFailed(Object error) {
    }
}
