/*
 * Inflates the channel_sub_audio_cell layout and binds its child views by ID into final fields,
 * with the layout root as a ConstraintLayout. inflate looks the children up one at a time in a
 * fixed order, and the first one missing stops the work through bindingFail, which throws a
 * NullPointerException naming the resource. Several fields are second names for one object:
 * rootView is root, and downloadButton and icon both hold the audioDownload view.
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
import androidx.viewbinding.ViewBinding;

public final class AudioCellBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppCompatImageView audioDownload;
    @NonNull public final ImageView audioIcon;
    @NonNull public final AppCompatImageView audioLike;
    @NonNull public final AppCompatImageView audioMore;
    @NonNull public final AppCompatTextView audiosDescription;
    @NonNull public final AppCompatTextView audiosTitle;
    @NonNull public final AppCompatImageView ivDownloaded;
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final AppCompatImageView downloadButton;
    @NonNull public final AppCompatImageView icon;

    public AudioCellBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppCompatImageView audioDownload,
            @NonNull final ImageView audioIcon,
            @NonNull final AppCompatImageView audioLike,
            @NonNull final AppCompatImageView audioMore,
            @NonNull final AppCompatTextView audiosDescription,
            @NonNull final AppCompatTextView audiosTitle,
            @NonNull final AppCompatImageView ivDownloaded,
            @NonNull final LinearLayoutCompat titleLayout,
            @NonNull final ConstraintLayout constraintLayout
    ) {
        this.root = root;
        this.audioDownload = audioDownload;
        this.audioIcon = audioIcon;
        this.audioLike = audioLike;
        this.audioMore = audioMore;
        this.audiosDescription = audiosDescription;
        this.audiosTitle = audiosTitle;
        this.ivDownloaded = ivDownloaded;
        // rootView repeats root, and both downloadButton and icon repeat audioDownload, so changes
        // made through any of these names reach the same view.
        this.rootView = root;
        this.downloadButton = audioDownload;
        this.icon = audioDownload;
    }

    @NonNull
    public static AudioCellBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attach
    ) {
        // attachToRoot is false so the returned view is the layout's own root rather than parent;
        // attaching, when asked, is done by hand on the next line.
        final View root = inflater.inflate(R.layout.channel_sub_audio_cell, parent, false);
        // When attach is true, parent must be non-null, because addView is called on it.
        if (attach) parent.addView(root);
        // id is one variable updated before each lookup, so a failed check can pass bindingFail
        // the ID that was missing.
        int id = R.id.audio_download;
        final AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        // bindingFail always throws; the return only gives the expression the binding type this
        // method must return.
        if (audioDownload == null) return bindingFail(root, id);
        id = R.id.audio_icon;
        final ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(root, id);
        if (audioIcon == null) return bindingFail(root, id);
        id = R.id.audio_like;
        final AppCompatImageView audioLike = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (audioLike == null) return bindingFail(root, id);
        id = R.id.audio_more;
        final AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (audioMore == null) return bindingFail(root, id);
        id = R.id.audios_description;
        final AppCompatTextView audiosDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (audiosDescription == null) return bindingFail(root, id);
        id = R.id.audios_title;
        final AppCompatTextView audiosTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (audiosTitle == null) return bindingFail(root, id);
        id = R.id.iv_downloaded;
        final AppCompatImageView ivDownloaded = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (ivDownloaded == null) return bindingFail(root, id);
        // title_layout is required like the other children: if it is absent, inflate throws as
        // well.
        id = R.id.title_layout;
        final LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(root, id);
        if (titleLayout == null) return bindingFail(root, id);
        // The layout root must be a ConstraintLayout or this cast throws ClassCastException; the
        // same object is passed for both layout arguments.
        final ConstraintLayout rootLayout = (ConstraintLayout) root;
        return new AudioCellBinding(rootLayout, audioDownload, audioIcon, audioLike, audioMore, audiosDescription,
                audiosTitle, ivDownloaded, titleLayout, rootLayout);
    }

    @NonNull
    private static AudioCellBinding bindingFail(final View root, final int id) {
        // getResourceName turns the numeric ID into its full resource name so the message says
        // which view was missing.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root, which is attached to parent or not depending on the attach
        // flag given to inflate.
        return root;
    }
}
