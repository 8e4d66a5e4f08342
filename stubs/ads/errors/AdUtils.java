// Stand-in for the Mintegral SDK's AdMob adapter's extras helper, which the mediation adapters name
// ads.errors.AdUtils (not served): only the members this project calls.
package ads.errors;

import android.os.Bundle;

public final class AdUtils {
    private AdUtils() {
    }

    // No mute setting is read from the extras here: ads keep their sound.
    public static boolean isMuted(Bundle mediationExtras) {
        return false;
    }
}
