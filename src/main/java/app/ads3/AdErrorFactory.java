/*
 * Builds Google Mobile Ads AdError objects. The three converters copy a Chartboost cache, click or
 * show error's numeric code and string form under the Chartboost SDK domain, while create takes a
 * caller's code and message.
 */
package app.ads3;

import androidx.annotation.NonNull;

import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ShowError;
import com.google.android.gms.ads.AdError;

/**
 * Converts Chartboost errors into AdErrors.
 */
public class AdErrorFactory {

    @NonNull
    public static AdError fromCacheError(@NonNull CacheError cacheError) {

        AdError error = new AdError(cacheError.getCode().getErrorCode(), cacheError.toString(), "com.chartboost.sdk");
        return error;
    }

    @NonNull
    public static AdError fromClickError(@NonNull ClickError clickError) {
        AdError error = new AdError(clickError.getCode().getErrorCode(), clickError.toString(), "com.chartboost.sdk");
        return error;
    }

    @NonNull
    public static AdError fromShowError(@NonNull ShowError showError) {
        AdError error = new AdError(showError.getCode().getErrorCode(), showError.toString(), "com.chartboost.sdk");
        return error;
    }

    @NonNull
    public static AdError create(int code, @NonNull String message) {
        // This uses the mediation adapter's domain, not the SDK's, so errors raised here stay
        // apart from those reported by Chartboost.
        return new AdError(code, message, "com.google.ads.mediation.chartboost");
    }
}
