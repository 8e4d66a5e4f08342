/*
 * Holds typed references to the views of a confirm dialog layout: a root LinearLayout, cancel and
 * confirm buttons, and a title text. The static inflate method builds the view tree, looks up each
 * required child by id and passes them to the constructor. Callers then use the public fields to
 * set text and click listeners without further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class ConfirmDialogBinding
{
    @NonNull public final LinearLayout root;
    @NonNull public final AppCompatButton cancelButton;
    @NonNull public final AppCompatButton confirmButton;
    @NonNull public final AppCompatTextView titleText;
    /**
     * The constructor sets this and root from the same argument, so either name reaches the
     * inflated top-level layout.
     */
    @NonNull public final LinearLayout rootView;

    public ConfirmDialogBinding(
        @NonNull LinearLayout root,
        @NonNull AppCompatButton cancelButton,
        @NonNull AppCompatButton confirmButton,
        @NonNull AppCompatTextView titleText)
    {
        this.root = root;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.rootView = root;
    }

    @NonNull public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflating with no parent and attachToRoot false returns a detached tree, so the caller
        // must place it somewhere, for example as a dialog's content view.
        View rootView = inflater.inflate(R.layout.dialog_confirm, null, false);
        // id of the child view being looked up, reported if it is missing
        int id;
        id = R.id.cancel;
        AppCompatButton cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (cancelButton != null) {
            id = R.id.confirm;
            AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm);
            if (confirmButton != null) {
                id = sg.bigo.ads.R.id.title;
                AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, sg.bigo.ads.R.id.title);
                if (titleText != null) {
                    // The cast requires the layout's top element to be a LinearLayout, otherwise
                    // it throws ClassCastException.
                    return new ConfirmDialogBinding((LinearLayout)rootView, cancelButton, confirmButton, titleText);
                }
            }
        }
        // Reached only when a lookup returns null. Because id is updated just before each lookup,
        // it names the first missing child: if cancel is present but confirm is absent, the
        // message carries the confirm resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
