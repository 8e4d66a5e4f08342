package app.download.ui;

/**
 * The holder argument is not kept, and onAdClosed is overridden to do nothing.
 */
public class NoOpBillingListener extends com.android.billingclient.api.AdEventListener {
    public NoOpBillingListener(DownloadViewHolderB holder) {
        super();
    }

    @Override
    public void onAdClosed() {
    }
}
