package app.download.ui;

/**
 * Ad listener of a playlist row's download interstitial. The holder argument is not kept, and onAdClosed
 * is overridden to do nothing.
 */
public class TitleTextBinding extends com.android.billingclient.api.AdEventListener {
    public TitleTextBinding(PlaylistHolder holder) {
        super();
    }

    @Override
    public void onAdClosed() {
    }
}
