/*
 * Binds an inflated retry layout by finding its retry button under the given root and wrapping
 * both in a holder of final fields. A missing button breaks out of the labelled block, and the
 * tail throws a NullPointerException whose message ends with the button's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class RetryBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatButton retryButton;
    /**
     * Refers to the same object as rootView.
     */
    @NonNull public final LinearLayout root;

    public RetryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton retryButton) {
        this.rootView = rootView;
        this.retryButton = retryButton;
        this.root = rootView;
    }

    @NonNull
    public static RetryBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.retry;
            AppCompatButton retryButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (retryButton == null) {
                break missingId;
            }

            // The root must be a LinearLayout. This cast runs only after the lookup succeeds, so a
            // wrong root type surfaces as ClassCastException rather than as the missing-view
            // error.
            return new RetryBinding((LinearLayout) rootView, retryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
