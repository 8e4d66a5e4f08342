/*
 * Bridges a GAM fullscreen ad's present events to a BidMachine unified fullscreen callback. Close,
 * completion and load each forward to the matching callback method, and error handling comes from
 * BillingErrorListener.
 */
package app.ads.bidmachine;

import androidx.annotation.NonNull;

import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAd;
import io.bidmachine.ads.networks.gam.InternalGAMFullscreenAdPresentListener;
import io.bidmachine.unified.UnifiedFullscreenAdCallback;

public class FullscreenAdPresentAdapter<GAMAdType extends InternalGAMFullscreenAd>
        extends BillingErrorListener<GAMAdType, UnifiedFullscreenAdCallback>
        implements InternalGAMFullscreenAdPresentListener {

    public FullscreenAdPresentAdapter(@NonNull UnifiedFullscreenAdCallback callback) {
        super(callback);
    }

    @Override
    public void onAdClosed() {
        getCallback().onAdClosed();
    }

    @Override
    public void onAdComplete() {
        // Completion of the GAM ad is reported to BidMachine as onAdFinished.
        getCallback().onAdFinished();
    }

    @Override
    public void onAdLoaded(@NonNull GAMAdType ad) {
        getCallback().onAdLoaded();
    }

}
