// Stand-in for NastParams of BidMachine's native (NAST) network (BidMachine is not served): a
// native ad's assets, read from the mediation params. The stand-in's params come from no ad server
// and carry none, so the assets stay unset and the params are never valid: no ad is made.
package io.bidmachine.ads.networks.nast;

import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public class NastParams {
    public String title;
    public String description;
    public String callToAction;
    public String iconUrl;
    public String imageUrl;
    public String videoUrl;
    public String videoAdm;
    public String clickUrl;
    public Float rating;

    public NastParams(UnifiedMediationParams mediationParams) {
    }

    public boolean isValid(UnifiedNativeAdRequestParams requestParams, UnifiedNativeAdCallback callback) {
        return title != null;
    }
}
