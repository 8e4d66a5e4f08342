/*
 * Builds a native ad from mediation parameters. NastParams reads the parameters and isValid gates
 * the load. The text, image, video and click fields are then copied into a NastNativeAdapter that
 * is handed to callback.onAdLoaded. The nested adapter overrides only hasVideo, deriving it from
 * the copied video fields.
 */
package app.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.bidmachine.ContextProvider;
import io.bidmachine.ImageDataImpl;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.nast.NastParams;
import io.bidmachine.core.VisibilitySource;
import io.bidmachine.nativead.NativeNetworkAdapter;
import io.bidmachine.unified.UnifiedMediationParams;
import io.bidmachine.unified.UnifiedNativeAd;
import io.bidmachine.unified.UnifiedNativeAdCallback;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public class NastNativeAd extends UnifiedNativeAd {

    @Override
    public void load(
            @NonNull ContextProvider context,
            @NonNull UnifiedNativeAdCallback callback,
            @NonNull UnifiedNativeAdRequestParams requestParams,
            @NonNull UnifiedMediationParams mediationParams,
            @NonNull NetworkAdUnit adUnit) throws Throwable {
        NastParams params = new NastParams(mediationParams);
        // When validation fails, load returns without calling onAdLoaded; the callback is passed
        // to isValid, and load itself does nothing further on that path.
        if (!params.isValid(requestParams, callback)) {
            return;
        }
        callback.setVisibilitySource(VisibilitySource.BidMachine);
        NativeNetworkAdapter networkAdapter = new NastNativeAdapter()
                .setTitle(params.title)
                .setDescription(params.description)
                .setCallToAction(params.callToAction)
                .setIcon(new ImageDataImpl(params.iconUrl))
                .setMainImage(new ImageDataImpl(params.imageUrl))
                .setVideoUrl(params.videoUrl)
                .setVideoAdm(params.videoAdm)
                .setClickUrl(params.clickUrl)
                .setNetworkControlLoadingAssets(false);
        // Rating is set only when present, so the adapter keeps its own default when the
        // parameters carry none.
        if (params.rating != null) {
            networkAdapter.setRating(params.rating);
        }
        callback.onAdLoaded(networkAdapter);
    }

    public static final class NastNativeAdapter extends NativeNetworkAdapter {

        /**
         * Private, so only the enclosing NastNativeAd can create adapters.
         */
        private NastNativeAdapter() {}

        @Override
        public boolean hasVideo() {
            // TextUtils.isEmpty treats null as empty, so markup alone, a URL alone or both count
            // as video. For example, null markup with a non-empty URL returns true, while both
            // null or empty returns false.
            return !TextUtils.isEmpty(getVideoAdm()) || !TextUtils.isEmpty(getVideoUrl());
        }
    }
}
