package app.verify.ui;

import android.view.View;

import com.google.android.ump.UserMessagingPlatform;

/**
 * Click on the privacy settings row: opens the consent SDK's privacy options form.
 */
public class PrivacyOptionsClickListener implements View.OnClickListener {

    public final SettingsFragment fragment;

    public PrivacyOptionsClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UserMessagingPlatform.showPrivacyOptionsForm(fragment.getActivity(), new ConsentDismissedListener(fragment));
    }
}
