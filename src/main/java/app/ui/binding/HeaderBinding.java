/*
 * Binds an already inflated header layout by looking up its back button, a second image button and
 * the title, in that order, under the given root. Each lookup that returns null leaves the
 * labelled block early with id still holding that view's id, so the thrown exception names the
 * first missing view. The holder is built only when all three are found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class HeaderBinding {
    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView headerTitle;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView back,
            @NonNull AppCompatImageView headerMore, @NonNull AppCompatTextView headerTitle) {
        this.back = back;
        this.headerTitle = headerTitle;
    }

    /**
     * rootView must be a LinearLayout; otherwise the cast in the return step throws
     * ClassCastException, and that happens only after every lookup has succeeded.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.header_back;
            AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.header_more;
            AppCompatImageView headerMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (headerMore == null) {
                break missingId;
            }

            id = R.id.header_title;
            AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new HeaderBinding((LinearLayout) rootView, back, headerMore, headerTitle);
        }
        // Turns the numeric id into its package:type/name form for the message, e.g. a missing
        // title reports the header_title entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
