/*
 * Inflates the big template ad layout without a parent and wraps its root and its template child
 * in a holder of final fields. The single lookup runs inside a labelled block, so a missing child
 * skips construction and falls through to one shared error path that reports the resource name of
 * the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.ads.nativetemplates.TemplateView;
import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class AdmobBigTemplateBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TemplateView templateView;
    /**
     * Refers to the same object as rootView, giving a second name for the root.
     */
    @NonNull public final LinearLayout root;

    public AdmobBigTemplateBinding(@NonNull LinearLayout rootView,
            @NonNull TemplateView templateView) {
        this.rootView = rootView;
        this.templateView = templateView;
        this.root = rootView;
    }

    @NonNull
    public static AdmobBigTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and carries no layout params
        // from a container.
        View root = inflater.inflate(R.layout.admob_big_template_layout, null, false);
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.my_template;
            TemplateView templateView = (TemplateView) ViewBindings.findChildViewById(root, id);
            if (templateView == null) {
                break missingId;
            }

            return new AdmobBigTemplateBinding((LinearLayout) root, templateView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
