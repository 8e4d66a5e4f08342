/*
 * Inflates a search result cell and binds its download, icon, more, description and title views
 * plus a title layout, all looked up under the new root in that order. Inflation uses the parent
 * for layout params but never lets the inflater attach; when attaching is asked for, it is done by
 * a separate addView, so the root in hand is always the cell itself. The first null lookup breaks
 * out of the labelled block, and the shared tail throws a NullPointerException naming that id.
 * Otherwise the root, cast to a constraint layout, is passed twice to the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weezerlite.and.R;

import androidx.viewbinding.ViewBindings;

public final class SearchMusicCellBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView audioDownload;

    @NonNull
    public final ImageView audioIcon;

    @NonNull
    public final AppCompatImageView audioMore;

    @NonNull
    public final AppCompatTextView audiosDescription;

    @NonNull
    public final AppCompatTextView audiosTitle;
    @NonNull public final ConstraintLayout root;

    public SearchMusicCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView audioDownload, @NonNull ImageView audioIcon,
            @NonNull AppCompatImageView audioMore, @NonNull AppCompatTextView audiosDescription,
            @NonNull AppCompatTextView audiosTitle, @NonNull LinearLayoutCompat titleLayout,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.audioDownload = audioDownload;
        this.audioIcon = audioIcon;
        this.audioMore = audioMore;
        this.audiosDescription = audiosDescription;
        this.audiosTitle = audiosTitle;
        this.root = rootView;
    }

    @NonNull
    public static SearchMusicCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from the
        // parent while returning the cell root rather than the parent.
        View root = inflater.inflate(R.layout.search_music_normal_cell, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            id = R.id.audio_download;
            AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (audioDownload == null) {
                break missingId;
            }

            id = R.id.audio_icon;
            // Cast to plain ImageView, unlike the AppCompat casts around it, so the layout may use
            // any ImageView subclass for this id.
            ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(root, id);
            if (audioIcon == null) {
                break missingId;
            }

            id = R.id.audio_more;
            AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (audioMore == null) {
                break missingId;
            }

            id = R.id.audios_description;
            AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (audiosDescription == null) {
                break missingId;
            }

            id = R.id.audios_title;
            AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (audiosTitle == null) {
                break missingId;
            }

            // title_layout is checked last, so a layout missing both it and audios_title reports
            // audios_title.
            id = R.id.title_layout;
            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
            if (titleLayout == null) {
                break missingId;
            }

            ConstraintLayout rootLayout = (ConstraintLayout) root;

            return new SearchMusicCellBinding(rootLayout, audioDownload, audioIcon,
                audioMore, audiosDescription, audiosTitle, titleLayout, rootLayout);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
