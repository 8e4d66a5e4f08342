package app.verify.ui;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/**
 * Result of the audio permission request launched from VerifyHomeFragment: the permission panel
 * shows again when any permission was denied, otherwise the pager is built.
 */
public class PermissionResultCallback implements ActivityResultCallback {

    public final VerifyHomeFragment fragment;

    public PermissionResultCallback(VerifyHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        Map map = (Map) obj;
        // show the view again when any permission was denied
        if (map.containsValue(Boolean.FALSE)) {
            fragment.binding.includedContent.root.setVisibility(View.VISIBLE);
        } else {
            fragment.setupContent();
        }
    }
}
