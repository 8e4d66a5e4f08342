/*
 * Gathers a ConstraintLayout root, an AppBarLayout, several image and text views, one PAGView, one
 * RecyclerView and four nested bindings. The constructor stores sixteen arguments in fields of the
 * same name, then fills thirteen more fields purely as aliases of those. As a result many views
 * can be reached under two names, and subtitleText under three, so a change through any alias
 * lands on the shared object.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.libpag.PAGView;

public final class SearchFragmentBinding {

    @NonNull public final ConstraintLayout root;
    @NonNull public final AppBarLayout appBar;
    @NonNull public final EmptyLayoutBinding emptyLayout;
    @NonNull public final TextRowBinding headerLayout;
    @NonNull public final AppCompatImageView searchIcon;
    @NonNull public final AppCompatImageView clearButton;
    @NonNull public final PlayControlsBinding videosLayout;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final PAGView loadingView;
    @NonNull public final PermissionBinding videosGrid;
    @NonNull public final AppCompatImageView moreButton;
    @NonNull public final AppCompatTextView emptyText;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final RecyclerView resultsList;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final TextRowBinding emptyPlaylistLayout;
    @NonNull public final AppCompatImageView headerMore;
    @NonNull public final PlayControlsBinding headerRecycle;
    @NonNull public final AppCompatTextView headerTitle;
    @NonNull public final PAGView pagView;
    @NonNull public final PermissionBinding permissionLayout;
    @NonNull public final AppCompatImageView playlistCover;
    @NonNull public final AppCompatTextView playlistTitle;
    @NonNull public final AppCompatTextView playlistTitleText;
    @NonNull public final AppCompatTextView rankTitle;
    @NonNull public final AppCompatTextView rankRegion;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final AppCompatTextView songCountText;

    public SearchFragmentBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final AppBarLayout appBar,
            @NonNull final EmptyLayoutBinding emptyLayout,
            @NonNull final TextRowBinding headerLayout,
            @NonNull final AppCompatImageView searchIcon,
            @NonNull final LinearLayout emptyState,
            @NonNull final AppCompatImageView clearButton,
            @NonNull final PlayControlsBinding videosLayout,
            @NonNull final AppCompatTextView titleText,
            @NonNull final PAGView loadingView,
            @NonNull final PermissionBinding videosGrid,
            @NonNull final AppCompatImageView moreButton,
            @NonNull final CollapsingToolbarLayout toolbar,
            @NonNull final AppCompatTextView emptyText,
            @NonNull final AppCompatTextView subtitleText,
            @NonNull final RecyclerView resultsList,
            @NonNull final AppCompatTextView countText,
            @NonNull final AppCompatTextView statusText
    ) {
        this.root = root;
        this.appBar = appBar;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.videosLayout = videosLayout;
        this.titleText = titleText;
        this.loadingView = loadingView;
        this.videosGrid = videosGrid;
        this.moreButton = moreButton;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
        this.resultsList = resultsList;
        this.countText = countText;
        this.statusText = statusText;
        // From here on each field is an alias of one stored above: emptyPlaylistLayout is
        // headerLayout, headerMore is clearButton, headerRecycle is videosLayout and headerTitle
        // is titleText.
        this.emptyPlaylistLayout = headerLayout;
        this.headerMore = clearButton;
        this.headerRecycle = videosLayout;
        this.headerTitle = titleText;
        // pagView is loadingView and permissionLayout is videosGrid, so the same PAGView and
        // PermissionBinding appear under two names each.
        this.pagView = loadingView;
        this.permissionLayout = videosGrid;
        // playlistCover is the moreButton image view.
        this.playlistCover = moreButton;
        // Both playlistTitle and playlistTitleText point at subtitleText, making that one text
        // view reachable under three names.
        this.playlistTitle = subtitleText;
        this.playlistTitleText = subtitleText;
        // rankTitle is statusText and rankRegion is countText, so text written to a rank field
        // changes the status or count view.
        this.rankTitle = statusText;
        this.rankRegion = countText;
        // recyclerview is resultsList and songCountText is emptyText; setting an adapter or text
        // through either name acts on one object.
        this.recyclerview = resultsList;
        this.songCountText = emptyText;
    }
}
