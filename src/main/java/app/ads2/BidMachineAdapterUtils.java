/*
 * Converts Ad Manager requests, errors and loaded ads into the BidMachine waterfall types. It
 * builds a request from an ad unit's configuration, wraps an AdError in a BMError, and packs an
 * estimated price with the response-info text into InternalAdLoadData. The price comes from a paid
 * AdValue, or through findEstimatedPrice, which walks a fixed field path through the loaded ad
 * object by reflection and reads three fields from the object it reaches. Each from* method passes
 * the path for its own ad type. All methods are static and keep no state.
 */
package app.ads2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.ReflectionUtils;

import java.util.Map;

public class BidMachineAdapterUtils {

    @NonNull
    public static AdManagerAdRequest buildAdManagerRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();

        // The request agent is set only when non-empty, so a null or blank value leaves the
        // builder's default in place.
        String requestAgent = adUnit.getRequestAgent();
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        // Pairs whose key or value is null or empty are skipped; e.g. {"tier":"1","slot":""} adds
        // only tier=1.
        Map<String, String> customTargeting = adUnit.getCustomTargetingMap();
        for (Map.Entry<String, String> entry : customTargeting.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }

        return builder.build();
    }

    @NonNull
    public static BMError toBMError(@NonNull BMError to, @NonNull AdError from) {
        // The given BMError is the base, and the AdError's code and message are carried over.
        return new BMError(to, from.getCode(), from.getMessage());
    }


    @Nullable
    public static InternalAdLoadData fromBannerView(@Nullable BaseAdView baseAdView) {
        if (baseAdView == null) {
            return null;
        }
        // This path is the one used for banner views; if any step is missing, findEstimatedPrice
        // returns null instead of throwing.
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(baseAdView, new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});

        // The string form of the response info is passed on as the token.
        @Nullable String token = null;
        ResponseInfo responseInfo = baseAdView.getResponseInfo();
        if (responseInfo != null) {
            token = responseInfo.toString();
        }

        // Data is returned when either part was found, and null only when there is neither a price
        // nor response info.
        if (estimatedPrice != null || token != null) {
            return new InternalAdLoadData(estimatedPrice, token);
        } else {
            return null;
        }
    }

    @Nullable
    public static InternalAdLoadData fromInterstitialAd(@Nullable InterstitialAd interstitialAd) {
        if (interstitialAd == null) {
            return null;
        }
        // Unlike the banner case, a non-null ad always yields a new InternalAdLoadData, whether or
        // not a price was found.
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(interstitialAd, new String[]{"zzc", "zza", "a", "a", "k", "ae"});
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }

    @Nullable
    public static InternalAdLoadData fromRewardedAd(@Nullable RewardedAd rewardedAd) {
        if (rewardedAd == null) {
            return null;
        }
        // Rewarded ads use their own shorter path; the result has the same shape as for
        // interstitials.
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }


    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // The value stays in micros, so 1500000 becomes 1500000.0 rather than 1.5; precision is
        // the AdValue precision type code.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    // Reads precision, currency and value from the ad's internal meta info found by reflection.
    @Nullable
    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(@NonNull Object rootObj, @NonNull String[] path) {
        // Catching Throwable turns any reflection failure, such as a missing field or a wrong
        // type, into a null price, so callers never see an exception.
        try {
            Object metaInfoObj = ReflectionUtils.findValueByPath(rootObj, path);
            if (metaInfoObj == null) return null;

            // If a field holds a different type, the assignment fails and the catch below returns
            // null.
            Integer precision = ReflectionUtils.findValue(metaInfoObj, "b");
            String currency = ReflectionUtils.findValue(metaInfoObj, "c");
            Double valueMicros = null;
            // The value is read as a Number so that either an integer or a floating field converts
            // to double.
            Number valueMicrosObj = ReflectionUtils.findValue(metaInfoObj, "d");
            if (valueMicrosObj != null) {
                valueMicros = valueMicrosObj.doubleValue();
            }

            // A price is built when at least one field was found, and missing fields stay unset;
            // e.g. a currency alone gives a price with no value or precision.
            if (precision != null || currency != null || valueMicros != null) {
                Waterfall.Result.EstimatedPrice.Builder estimatedPriceBuilder = Waterfall.Result.EstimatedPrice.newBuilder();
                if (valueMicros != null) {
                    estimatedPriceBuilder.setValue(DoubleValue.newBuilder().setValue(valueMicros).build());
                }
                if (currency != null) {
                    estimatedPriceBuilder.setCurrency(StringValue.newBuilder().setValue(currency).build());
                }
                if (precision != null) {
                    estimatedPriceBuilder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
                }

                return estimatedPriceBuilder.build();
            }
            // None of the three fields were present.
            return null;
        } catch (Throwable t) {
            return null;
        }
    }
}
