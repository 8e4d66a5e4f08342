// Stand-in for LoadAdError of the Google Mobile Ads SDK (play-services-ads is not served). The
// stand-in loads all end with code 3 (ERROR_CODE_NO_FILL), "No fill.", as the SDK reports an
// unfilled request.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, ResponseInfo responseInfo) {
        super(code, message, domain);
    }
}
