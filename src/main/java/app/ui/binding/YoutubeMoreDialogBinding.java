/*
 * Inflates the dialog_youtube_more layout and gives typed access to its root, action rows, icons,
 * animation view and track texts. inflate builds the view tree with no parent and looks up each
 * required child by id in a fixed order. It throws a NullPointerException naming the first missing
 * id, and otherwise passes all views to the constructor. The constructor only stores them, and
 * getRoot hands back the root for the ViewBinding interface. The fields are final, so a binding
 * stays tied to one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.weezerlite.and.R;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Strict ViewBinding style wrapper for dialog_youtube_more.xml.
 */
public final class YoutubeMoreDialogBinding implements ViewBinding
{
    /**
     * Root of the inflated tree; inflate casts it to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat addToPlaylistLayout;

    @NonNull
    public final LinearLayoutCompat closeLayout;

    @NonNull
    public final LinearLayoutCompat deleteLayout;

    @NonNull
    public final LinearLayoutCompat detailLayout;

    @NonNull
    public final LinearLayoutCompat downloadLayout;

    /**
     * Plain image found by id ic_download. It is a separate view from the PAGView in
     * icDownloadAnimation, and this class does not switch between them.
     */
    @NonNull
    public final AppCompatImageView icDownload;

    /**
     * Required like every other view, so a layout without it makes inflate throw.
     */
    @NonNull
    public final PAGView icDownloadAnimation;

    @NonNull
    public final AppCompatImageView icLike;

    @NonNull
    public final LinearLayoutCompat likeLayout;

    @NonNull
    public final AppCompatImageView musicIcon;

    /**
     * musicSubtitle and musicTitle share a type, so their order in the constructor call must be
     * kept or the texts swap without any error.
     */
    @NonNull
    public final AppCompatTextView musicSubtitle;

    @NonNull
    public final AppCompatTextView musicTitle;

    @NonNull
    public final LinearLayoutCompat nextPlayLayout;

    @NonNull
    public final LinearLayoutCompat removeFromPlaylistLayout;

    @NonNull
    public final LinearLayoutCompat renameLayout;

    @NonNull
    public final AppCompatTextView tvDownload;

    /**
     * Parameters follow the order inflate passes them in. Many share LinearLayoutCompat, so a
     * swapped pair compiles and silently binds a row to the wrong field.
     */
    public YoutubeMoreDialogBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat addToPlaylistLayout,
        @NonNull AppBarLayout appBarLayout,
        @NonNull LinearLayoutCompat closeLayout,
        @NonNull LinearLayoutCompat deleteLayout,
        @NonNull LinearLayoutCompat detailLayout,
        @NonNull LinearLayoutCompat downloadLayout,
        @NonNull AppCompatImageView icDownload,
        @NonNull PAGView icDownloadAnimation,
        @NonNull AppCompatImageView icLike,
        @NonNull LinearLayoutCompat likeLayout,
        @NonNull AppCompatImageView musicIcon,
        @NonNull AppCompatTextView musicSubtitle,
        @NonNull AppCompatTextView musicTitle,
        @NonNull LinearLayoutCompat nextPlayLayout,
        @NonNull LinearLayoutCompat removeFromPlaylistLayout,
        @NonNull LinearLayoutCompat renameLayout,
        @NonNull AppCompatTextView tvDownload)
    {
        this.rootView = rootView;

        this.addToPlaylistLayout = addToPlaylistLayout;
        this.closeLayout = closeLayout;
        this.deleteLayout = deleteLayout;
        this.detailLayout = detailLayout;
        this.downloadLayout = downloadLayout;
        this.icDownload = icDownload;
        this.icDownloadAnimation = icDownloadAnimation;
        this.icLike = icLike;
        this.likeLayout = likeLayout;

        this.musicIcon = musicIcon;
        this.musicSubtitle = musicSubtitle;
        this.musicTitle = musicTitle;

        this.nextPlayLayout = nextPlayLayout;
        this.removeFromPlaylistLayout = removeFromPlaylistLayout;
        this.renameLayout = renameLayout;

        this.tvDownload = tvDownload;
    }

    @NonNull
    public static YoutubeMoreDialogBinding inflate(@NonNull LayoutInflater inflater)
    {
        // A null parent with attachToRoot false returns the layout's root detached, so the caller
        // must place it somewhere, for example as a dialog's content.
        View view = inflater.inflate(R.layout.dialog_youtube_more, null, false);

        // Each lookup casts before the null check: a missing id gives null and the throw below,
        // while a view of another class with that id throws ClassCastException instead.
        LinearLayoutCompat addToPlaylistLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.add_to_playlist_layout);
        // The message uses the id's resource name, such as one ending in
        // id/add_to_playlist_layout, so the log shows which view the layout lacks.
        if (addToPlaylistLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.add_to_playlist_layout));

        // The app bar must be present for inflate to succeed, just like the views that get fields.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
        if (appBarLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.appbar_layout));

        LinearLayoutCompat closeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.close_layout);
        if (closeLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.close_layout));

        LinearLayoutCompat deleteLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.delete_layout);
        if (deleteLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.delete_layout));

        LinearLayoutCompat detailLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.detail_layout);
        if (detailLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.detail_layout));

        LinearLayoutCompat downloadLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.download_layout);
        if (downloadLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(sg.bigo.ads.R.id.download_layout));

        AppCompatImageView icDownload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_download);
        if (icDownload == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ic_download));

        // A missing animation view ends inflate here, before any later view is looked up.
        PAGView icDownloadAnimation = (PAGView) ViewBindings.findChildViewById(view, R.id.ic_download_animation);
        if (icDownloadAnimation == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ic_download_animation));

        AppCompatImageView icLike = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_like);
        if (icLike == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.ic_like));

        LinearLayoutCompat likeLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.like_layout);
        if (likeLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.like_layout));

        AppCompatImageView musicIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.music_icon);
        if (musicIcon == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.music_icon));

        AppCompatTextView musicSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.music_subtitle);
        if (musicSubtitle == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.music_subtitle));

        AppCompatTextView musicTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.music_title);
        if (musicTitle == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.music_title));

        // The id is nextplay_layout, without an underscore between next and play, while the field
        // is named nextPlayLayout.
        LinearLayoutCompat nextPlayLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.nextplay_layout);
        if (nextPlayLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nextplay_layout));

        LinearLayoutCompat removeFromPlaylistLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.remove_from_playlist_layout);
        if (removeFromPlaylistLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.remove_from_playlist_layout));

        LinearLayoutCompat renameLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.rename_layout);
        if (renameLayout == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.rename_layout));

        // Last lookup; control reaches the constructor only when every view above was found.
        AppCompatTextView tvDownload = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_download);
        if (tvDownload == null) throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_download));

        // The root is cast to ConstraintLayout only here, after all child lookups, so a wrong root
        // type fails only once every child is known to exist.
        return new YoutubeMoreDialogBinding(
                (ConstraintLayout) view,
                addToPlaylistLayout,
                appBarLayout,
                closeLayout,
                deleteLayout,
                detailLayout,
                downloadLayout,
                icDownload,
                icDownloadAnimation,
                icLike,
                likeLayout,
                musicIcon,
                musicSubtitle,
                musicTitle,
                nextPlayLayout,
                removeFromPlaylistLayout,
                renameLayout,
                tvDownload
        );
    }

    /**
     * Meets the ViewBinding contract by returning the stored root, the same view inflate created.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
