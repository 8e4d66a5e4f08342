/*
 * Receives the UMP consent form's dismissal callback; the constructor ignores its fragment
 * argument and the handler does nothing, whether or not an error is passed.
 */
package app.consent;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {

    public ConsentFormDismissListener(SettingsFragment fragment) {
    }

    @Override
    public void onConsentFormDismissed(@Nullable FormError formError) {
    }
}
