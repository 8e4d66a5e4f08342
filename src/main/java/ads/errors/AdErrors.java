/*
 * Builds AdError objects that differ only in their fixed domain string, so callers pass just a
 * code and a message.
 */
package ads.errors;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public class AdErrors {

    @NonNull
    public static AdError createMbridgeError(int code, @NonNull String message) {
        return new AdError(code, message, "com.mbridge.msdk");
    }

    /**
     * Same as above, but tagged with the other fixed domain.
     */
    @NonNull
    public static AdError createMintegralError(int code, @NonNull String message) {
        return new AdError(code, message, "com.google.ads.mediation.mintegral");
    }
}
