/*
 * Creates and loads AppLovin MAX native and banner ads and turns each SDK callback into a call on
 * the caller's AdEventListener. Each load method puts a new object in its field (nativeAdLoader or
 * bannerAdView), so a second load drops the reference to the first. The other ad fields are not
 * assigned here. MaxOpenAdListener and MaxRewardedAdListener2 read appOpenAd and rewardedAd from
 * this object when a load succeeds.
 */
package app.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.ads.MaxRewardedInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.android.billingclient.api.AdEventListener;

import app.support.DensityUtils;
import text.LogMessageBuilder;

public class MaxAdManager {

    /**
     * Not assigned in this class. MaxOpenAdListener.onAdLoaded passes this field to the listener,
     * so the listener gets null unless the field was set elsewhere.
     */
    public MaxAppOpenAd appOpenAd;
    public MaxRewardedInterstitialAd rewardedInterstitialAd;
    public MaxInterstitialAd interstitialAd;
    /**
     * Replaced on every loadNativeAd call.
     */
    public MaxNativeAdLoader nativeAdLoader;
    public MaxNativeAdView nativeAdView;
    public MaxAdView bannerAdView;
    public MaxRewardedAd rewardedAd;

    /**
     * Both listeners are attached before loadAd, so callbacks from this load reach them. A null
     * nativeAdView loads with no view, and a non-null one is handed to the loader to render into.
     */
    public void loadNativeAd(final Context context, MaxNativeAdView nativeAdView, String adUnitId, AdEventListener listener) {
        nativeAdLoader = new MaxNativeAdLoader(adUnitId, context);
        nativeAdLoader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                Log.i("mixad", "max onAdRevenuePaid");
                Log.i("mixad", "max onAdDisplayed ad.getRevenue()= " + ad.getRevenue());
                listener.onAdImpression();
                // The native path reports impressions only from this revenue callback. Revenue is
                // scaled by one million, so a revenue of 0.0025 is sent as 2500.0.
                listener.onPaidEvent("max", ad.getNetworkName(), ad.getRevenue() * 1000000,
                        "USD", 0, "Native", "13.0.0");
            }
        });
        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdClicked(final MaxAd ad) {
                super.onNativeAdClicked(ad);
                Log.i("mixad", "max onNativeAdClicked");
                listener.onAdClicked();
            }
            @Override
            public void onNativeAdLoadFailed(final String s, final MaxError maxError) {
                super.onNativeAdLoadFailed(s, maxError);
                Log.i("mixad", LogMessageBuilder
                        .start("max onNativeAdLoadFailed errorCode = ")
                        .append(maxError.getCode())
                        .append(" message = ")
                        .append(maxError.getMessage())
                        .toString());
                listener.onAdLoadFailed(maxError.getCode());
            }

            @Override
            public void onNativeAdLoaded(@Nullable final MaxNativeAdView maxNativeAdView, final MaxAd maxAd)
            {
                super.onNativeAdLoaded(maxNativeAdView, maxAd);
                Log.i("mixad", "max onNativeAdLoaded");
                // This may be null, since the callback marks the view @Nullable. onAdLoaded receives the
                // MaxNativeAd, not the view.
                MaxAdManager.this.nativeAdView = maxNativeAdView;
                listener.onAdLoaded(maxAd.getNativeAd());
            }
        });

        // Load an ad
        if (null == nativeAdView) {
            nativeAdLoader.loadAd();
        } else {
            nativeAdLoader.loadAd(nativeAdView);
        }
    }

    public void loadBannerAd(Context context, String adId, AdEventListener listener,
                             int width, int height) {
        // The height is compared with 50 dp converted to pixels. Only a strictly greater height
        // picks MREC, so a height equal to that pixel value gets the default banner.
        if(height > DensityUtils.dpToPx(50.0F)){
            // if container ht > 50 load 300x250
            bannerAdView = new MaxAdView(adId, MaxAdFormat.MREC, context);
        }else{
            // load default banner
            bannerAdView = new MaxAdView( adId, context );
        }
        // A final local copy is captured so that onAdLoaded hands the listener the view made by
        // this call, even if a later loadBannerAd replaces bannerAdView.
        final MaxAdView adView = bannerAdView;
        // Width and height go to LayoutParams unchanged, so they are pixels, the same unit as the
        // height test above.
        bannerAdView.setLayoutParams( new FrameLayout.LayoutParams(width, height) );
        bannerAdView.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(MaxAd ad) {
                Log.i("mixad", "max BannerAd onAdRevenuePaid");
                Log.i("mixad", "max BannerAd onAdDisplayed ad.getRevenue()= " + ad.getRevenue());
                // onAdImpression is also called from onAdDisplayed below, so it can run twice for one banner
                // ad.
                listener.onAdImpression();
                listener.onPaidEvent("max",
                        ad.getNetworkName(),
                        ad.getRevenue() * 1000000,
                        "USD", 0,
                        "banner",
                        "13.0.0");
            }
        });
        bannerAdView.setListener( new MaxAdViewAdListener() {
            @Override
            public void onAdExpanded(@NonNull MaxAd ad) {
                // do nothing
            }

            @Override
            public void onAdCollapsed(@NonNull MaxAd ad) {
                // do nothing
            }

            @Override
            public void onAdLoaded(@NonNull MaxAd ad) {
                Log.i("mixad", "max BannerAd onAdLoaded ");
                listener.onAdLoaded(adView);
            }

            @Override
            public void onAdDisplayed(@NonNull MaxAd ad) {
                Log.i("mixad", "max BannerAd OnAdImpression ");
                listener.onAdImpression();
            }

            @Override
            public void onAdHidden(@NonNull MaxAd ad) {
                Log.i("mixad", "max BannerAd onAdHidden");
                listener.onAdClosed();
            }

            @Override
            public void onAdClicked(@NonNull MaxAd ad) {
                Log.i("mixad", "max BannerAd onAdClicked ");
                listener.onAdClicked();
            }

            @Override
            public void onAdLoadFailed(@NonNull final String adUnitId, @NonNull final MaxError error)
            {
                Log.i("mixad", LogMessageBuilder
                        .start("max BannerAd onAdLoadFailed errorCode = ")
                        .append(error.getCode())
                        .append(" message = ")
                        .append(error.getMessage())
                        .toString());
                listener.onAdLoadFailed(error.getCode());
            }

            @Override
            public void onAdDisplayFailed(@NonNull final MaxAd ad, @NonNull final MaxError error)
            {
                // Display failures are only logged, so on the banner path the listener never gets
                // onAdShowFailed.
                Log.i("mixad", "max BannerAd onAdDisplayFailed ");
            }
        } );
        // The load starts only after both listeners are attached.
        bannerAdView.loadAd();
    }
}
