// Stand-in for the base ad listener of BidMachine's Google Ad Manager network adapter (BidMachine
// is not served), under the name app/ads/bidmachine/FullscreenAdPresentAdapter gives it: it keeps
// the unified callback that the ad's events are told to.
package app.ads.bidmachine;

public abstract class BillingErrorListener<GAMAdType, UnifiedAdCallbackType> {
    private final UnifiedAdCallbackType callback;

    public BillingErrorListener(UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    public UnifiedAdCallbackType getCallback() {
        return callback;
    }

    public abstract void onAdLoaded(GAMAdType ad);
}
