package pangle.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;

public class AdErrors {

    /**
     * Generates an {@link AdError} in the Pangle SDK error domain.
     */
    @NonNull
    public static AdError createPangleError(int error_code,@NonNull String err_msg) {
        // Only the domain differs from createGoogleMediationError, so pick the factory that
        // matches where the error came from.
        return new AdError(error_code,err_msg,"com.pangle.ads");
    }

    /**
     * Generates an {@link AdError} in the Google mediation adapter error domain.
     */
    @NonNull
    public static AdError createGoogleMediationError(int error_code,@NonNull String err_msg) {
        return new AdError(error_code,err_msg,"com.google.ads.mediation.pangle");
    }
}
