// Stand-in for the Mintegral SDK's AdMob adapter base for bidding app-open ads, which
// mediation/AppOpenAdAdapter names mediationbase.AppOpenAdBase (not served): only the members this
// project calls.
package mediationbase;

import android.app.Activity;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.mbridge.msdk.out.MBSplashHandler;

// Nothing loads here, so appOpenHandler and activity stay unset.
public abstract class AppOpenAdBase implements MediationAppOpenAd {
    public MBSplashHandler appOpenHandler;
    public Activity activity;

    public AppOpenAdBase(MediationAppOpenAdConfiguration adConfiguration,
            MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> adLoadCallback) {
    }
}
