/*
 * Inflates a toast layout with no parent and binds its content text view under a LinearLayout
 * root. A missing text view breaks out of the labelled block, and the shared tail throws a
 * NullPointerException naming its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class ToastBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    public ToastBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root returns detached and carries no layout params
        // from a container.
        View root = inflater.inflate(R.layout.layout_toast, null, false);
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.tv_content;
            TextView contentText = (TextView) ViewBindings.findChildViewById(root, id);
            if (contentText == null) {
                break missingId;
            }

            return new ToastBinding((LinearLayout) root, contentText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
