package app.download.ui;

/**
 * The holder argument is not kept, and onAdClosed is overridden to do nothing.
 */
public class NoOpBillingListener extends com.android.billingclient.api.udaa_2 {
    public NoOpBillingListener(DownloadViewHolderB holder) {
        super();
    }

    @Override
    public void onAdClosed() {
    }
}
