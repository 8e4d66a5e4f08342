// Stand-in for ConsentForm of Google's User Messaging Platform SDK (UMP is not served). Outside the
// EEA no form is required, so none is ever loaded.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
