/*
 * Binds a dialog layout holding close, delete and rename rows plus an icon, a title and a
 * subtitle. inflate builds the layout, checks for each of the six children in a fixed order and
 * hands them to the constructor. If any child is absent, it throws instead of returning a partly
 * filled binding. Callers then fill the texts and icon and attach click listeners to the three
 * rows.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class LocalMoreDialogBinding
{
    @NonNull public final ConstraintLayout root;
    @NonNull public final LinearLayoutCompat closeLayout;
    @NonNull public final LinearLayoutCompat deleteLayout;
    @NonNull public final AppCompatImageView musicIcon;
    @NonNull public final AppCompatTextView musicSubtitle;
    @NonNull public final AppCompatTextView musicTitle;
    @NonNull public final LinearLayoutCompat renameLayout;

    public LocalMoreDialogBinding(
        @NonNull ConstraintLayout root,
        @NonNull LinearLayoutCompat closeLayout,
        @NonNull LinearLayoutCompat deleteLayout,
        @NonNull AppCompatImageView musicIcon,
        @NonNull AppCompatTextView musicSubtitle,
        @NonNull AppCompatTextView musicTitle,
        @NonNull LinearLayoutCompat renameLayout)
    {
        this.root = root;
        this.closeLayout = closeLayout;
        this.deleteLayout = deleteLayout;
        this.musicIcon = musicIcon;
        this.musicSubtitle = musicSubtitle;
        this.musicTitle = musicTitle;
        this.renameLayout = renameLayout;
    }

    @NonNull public static LocalMoreDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Uses no parent and attachToRoot false, so the returned tree is detached and stays
        // detached until the caller places it.
        View rootView = inflater.inflate(R.layout.dialog_local_more, null, false);
        // id of the child view being looked up, reported if it is missing
        int id;
        // The lookups run close, delete, icon, subtitle, title, then rename. Each one sets id
        // first, so a missing view is reported by the earliest absent child in that order, even if
        // later ones are also missing.
        id = R.id.close_layout;
        LinearLayoutCompat closeLayout = ViewBindings.findChildViewById(rootView, R.id.close_layout);
        if (closeLayout != null) {
            id = R.id.delete_layout;
            LinearLayoutCompat deleteLayout = ViewBindings.findChildViewById(rootView, R.id.delete_layout);
            if (deleteLayout != null) {
                id = R.id.music_icon;
                AppCompatImageView musicIcon = ViewBindings.findChildViewById(rootView, R.id.music_icon);
                if (musicIcon != null) {
                    id = R.id.music_subtitle;
                    AppCompatTextView musicSubtitle = ViewBindings.findChildViewById(rootView, R.id.music_subtitle);
                    if (musicSubtitle != null) {
                        id = R.id.music_title;
                        AppCompatTextView musicTitle = ViewBindings.findChildViewById(rootView, R.id.music_title);
                        if (musicTitle != null) {
                            id = R.id.rename_layout;
                            LinearLayoutCompat renameLayout = ViewBindings.findChildViewById(rootView, R.id.rename_layout);
                            if (renameLayout != null) {
                                // The cast requires the layout's top element to be a
                                // ConstraintLayout; any other type throws ClassCastException.
                                return new LocalMoreDialogBinding((ConstraintLayout)rootView, closeLayout, deleteLayout, musicIcon, musicSubtitle, musicTitle, renameLayout);
                            }
                        }
                    }
                }
            }
        }
        // Builds the error text from the full resource name of id, which getResourceName gives in
        // package:type/entry form. For example, if music_title is missing, the message ends with
        // that entry's qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
