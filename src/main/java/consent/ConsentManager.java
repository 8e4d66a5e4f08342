package consent;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's consent manager over Google's UMP SDK: asks for the user's consent status when the
 * main screens open, and shows the consent form when the SDK requires one.
 */
public class ConsentManager {
    private static ConsentManager instance;

    public final ConsentInformation consentInformation;

    public interface OnConsentGatheredListener {
        // null when consent was gathered or not needed
        void onConsentGathered(FormError formError);
    }

    public interface ConsentUpdateListener {
        // null when the consent status was updated
        void onConsentInfoUpdated(FormError formError);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Updates the consent status, then loads and shows the consent form if one is required. The
     * listener hears once: the first error, or null.
     */
    public void gatherConsent(final Activity activity, final OnConsentGatheredListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    @Override
                                    public void onConsentFormDismissed(FormError formError) {
                                        listener.onConsentGathered(formError);
                                    }
                                });
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        listener.onConsentGathered(formError);
                    }
                });
    }

    /** Updates the consent status only; no form is shown. */
    public void requestUpdate(Activity activity, final ConsentUpdateListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        consentInformation.requestConsentInfoUpdate(activity, params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        listener.onConsentInfoUpdated(null);
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        listener.onConsentInfoUpdated(formError);
                    }
                });
    }
}
