// Stand-in for the Google Mobile Ads SDK's mediation ad configuration (not served): only the
// members this project calls.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

public interface MediationAdConfiguration {
    Bundle getMediationExtras();
}
