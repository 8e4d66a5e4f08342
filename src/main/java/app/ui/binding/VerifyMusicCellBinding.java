/*
 * Inflates a music cell layout and binds its icon, more button, subtitle and title under the new
 * root, in that order. Inflation takes the parent for layout params but never attaches through the
 * inflater; a separate addView attaches the cell when asked. The first null lookup leaves the
 * labelled block with id still set, and the tail throws a NullPointerException naming that view.
 * If every view is found, the root must be a ConstraintLayout for the final cast to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class VerifyMusicCellBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatImageView moreButton;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;
    @NonNull public final ConstraintLayout root;

    public VerifyMusicCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull AppCompatImageView moreButton, @NonNull AppCompatTextView subtitle,
            @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.moreButton = moreButton;
        this.subtitle = subtitle;
        this.title = title;
        this.root = rootView;
    }

    @NonNull
    public static VerifyMusicCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here even when attachToParent is true, so inflate returns the cell
        // root instead of the parent.
        View root = inflater.inflate(R.layout.verify_music_cell, parent, false);
        // A true flag with a null parent fails on addView, because parent is used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Uses the same music_icon id name as MusicPlayerBinding's icon lookup, but here the
            // result is cast to plain ImageView, so any ImageView subclass is accepted.
            id = R.id.music_icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.music_more;
            AppCompatImageView moreButton = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (moreButton == null) {
                break missingId;
            }

            id = R.id.music_subtitle;
            AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.music_title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (title == null) {
                break missingId;
            }

            return new VerifyMusicCellBinding((ConstraintLayout) root, icon, moreButton,
                subtitle, title);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
