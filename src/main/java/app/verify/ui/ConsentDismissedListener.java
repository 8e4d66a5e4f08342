/*
 * Callback for a dismissed consent form; both the constructor and onConsentFormDismissed ignore
 * their arguments and do nothing.
 */
package app.verify.ui;

import androidx.annotation.Nullable;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener{

    public ConsentDismissedListener(SettingsFragment settingsFragment) {
    }

    @Override
    public void onConsentFormDismissed(@Nullable FormError formError) {
    }
}
