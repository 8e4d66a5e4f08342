/*
 * Connects an ad SDK to Google Mobile Ads mediation through the Adapter contract. The two version
 * getters parse fixed dotted strings into VersionInfo. Initialization reports success at once.
 * Each of the four load methods builds a fresh format-specific loader around the caller's load
 * callback and passes it the request configuration, so results go back through that callback
 * rather than through this class.
 */
package com.google.ads.mediation.bidmachine;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationConfiguration;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.List;

import adloader.BannerAdLoader;
import adloader.InterstitialAdLoader;
import adloader.NativeAdLoader;
import adloader.RewardedAdLoader;

public final class BidMachineAdapter extends Adapter {

    /* Initialization Methods */

    @Override
    @NonNull
    public VersionInfo getSDKVersionInfo() {
        // The SDK version is reported from a fixed string, not read from the SDK at runtime.
        String versionString = "3.0.1";
        // String.split takes a regular expression, so the dot is escaped; an unescaped "." would
        // match every character and leave no parts.
        String[] splits = versionString.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        int revision = Integer.parseInt(splits[2]);
        return new VersionInfo(major, minor, revision);
    }

    @Override
    @NonNull
    public VersionInfo getVersionInfo() {
        // The adapter version has four parts, one more than VersionInfo holds, so the last two are
        // folded into one field below.
        String versionString = "3.0.1.38";
        String[] splits = versionString.split("\\.");
        int major = Integer.parseInt(splits[0]);
        int minor = Integer.parseInt(splits[1]);
        int micro = (Integer.parseInt(splits[2]) * 100) + Integer.parseInt(splits[3]);
        return new VersionInfo(major, minor, micro);
    }

    @Override
    public void initialize(final @NonNull Context context,
                           final @NonNull InitializationCompleteCallback completionHandler,
                           final @NonNull List<MediationConfiguration> configuration) {

        // Success is signalled straight away without reading the context or the configuration
        // list.
        completionHandler.onInitializationSucceeded();
    }


    /* Load Methods */

    @Override
    public void loadBannerAd(final @NonNull MediationBannerAdConfiguration configuration,
                             final @NonNull MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadHandler) {

        // A new loader is made per request, bound to this request's callback.
        new BannerAdLoader(loadHandler).load(configuration);
    }

    @Override
    public void loadInterstitialAd(final @NonNull MediationInterstitialAdConfiguration configuration,
                                   final @NonNull MediationAdLoadCallback<MediationInterstitialAd, MediationInterstitialAdCallback> loadHandler) {

        // Same pattern as the banner path, with the interstitial callback type.
        new InterstitialAdLoader(loadHandler).load(configuration);
    }

    @Override
    public void loadRewardedAd(final @NonNull MediationRewardedAdConfiguration configuration,
                               final @NonNull MediationAdLoadCallback<MediationRewardedAd, MediationRewardedAdCallback> loadHandler) {

        // Same pattern, for rewarded ads.
        new RewardedAdLoader(loadHandler).load(configuration);
    }

    @Override
    public void loadNativeAd(final @NonNull MediationNativeAdConfiguration configuration,
                             final @NonNull MediationAdLoadCallback<UnifiedNativeAdMapper, MediationNativeAdCallback> loadHandler) {

        // The native callback's ad type is UnifiedNativeAdMapper rather than a Mediation*Ad
        // interface.
        new NativeAdLoader(loadHandler).load(configuration);
    }
}
