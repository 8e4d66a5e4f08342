/*
 * Binds an inflated permission prompt layout by finding its single request button under the root
 * and wrapping both in a holder of final fields. A null lookup breaks out of the labelled block,
 * and the shared tail throws a NullPointerException carrying the missing view's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class PermissionBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton requestPermission;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull public final LinearLayout root;

    public PermissionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton requestPermission) {
        this.rootView = rootView;
        this.requestPermission = requestPermission;
        this.root = rootView;
    }

    @NonNull
    public static PermissionBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Looks the view up under its resource spelling, request_premission, so the layout
            // must declare that exact id name.
            id = R.id.request_premission;
            AppCompatButton requestPermission = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (requestPermission == null) {
                break missingId;
            }

            return new PermissionBinding((LinearLayout) rootView, requestPermission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
