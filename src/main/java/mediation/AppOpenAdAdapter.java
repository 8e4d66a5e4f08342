/*
 * Mediation adapter for app-open ads. Loading comes from AppOpenAdBase. On show, the adapter lays
 * an empty RelativeLayout over the activity's content view and passes it, with adUnitId, to the
 * inherited handler, which renders into it.
 */
package mediation;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;

import mediationbase.AppOpenAdBase;

public class AppOpenAdAdapter extends AppOpenAdBase {

    /**
     * Must be set before showAd, or the handler receives null.
     */
    public String adUnitId;

    public AppOpenAdAdapter(@NonNull MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration, @NonNull MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> mediationAdLoadCallback) {
        super(mediationAppOpenAdConfiguration, mediationAdLoadCallback);
    }

    @Override
    public void showAd(@NonNull Context context) {
        // Without a handler the method returns and nothing is shown.
        if (appOpenHandler != null) {
            RelativeLayout relativeLayout = new RelativeLayout(activity);
            // android.R.id.content is the root of the activity's own layout, so the added view
            // sits above the app's views. The inherited activity is used, not the context
            // argument.
            ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            container.addView(relativeLayout);
            appOpenHandler.show(relativeLayout, adUnitId);
        }
    }
}
