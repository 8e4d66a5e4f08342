package app.download.ui;

/**
 * The holder argument is not kept, and onAdClosed is overridden to do nothing.
 */
public class NoOpBillingListenerB extends com.android.billingclient.api.AdEventListener {
    public NoOpBillingListenerB(DownloadCellHolder holder) {
        super();
    }

    @Override
    public void onAdClosed() {
        // No-op
    }
}
