/*
 * Shows a full-height bottom sheet playback screen for the track held by the PlayManager
 * singleton, and routes taps on its controls to playback, repeat and random modes, download, and
 * song menus. onCreateDialog inflates and checks the layout, builds the binding, expands the sheet
 * and wires the listeners. It runs before onCreateView, which uses that binding and registers the
 * player and data listeners that onDestroyView removes. updatePlayState is the central refresh: it
 * reads playback state, modes and the current track, then calls updateDownloadView and loads a
 * blurred cover as the background. The status of the record from MusicDbController.findDownload
 * decides both which download icon is shown and what a tap on it does.
 */
package app.verify.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

import app.ads.AdManager;
import app.ui.binding.HeaderBinding;
import app.ui.binding.MusicPlayerBinding2;
import app.callback4.ConfirmCallback;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import app.network.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import app.support.MiscUtils;
import app.dialog.PlayManager;
import app.dialog.PlayMode;
import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import music.store.DownloadInfo;
import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import app.support.CoverUtils;
import app.support.ToastUtils;
import jp.wasabeef.glide.transformations.BlurTransformation;
import com.bumptech.glide.request.transition.Transition;
import analytics.EventTracker;
import androidx.viewbinding.ViewBindings;

import org.libpag.PAGView;

public class PlayControlDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    /**
     * Behavior of the material sheet frame around the content, taken in onCreateDialog once the
     * content is set.
     */
    public BottomSheetBehavior behavior;
    /**
     * Null until onCreateDialog reaches the end of its binding block; most methods below
     * dereference it without a check, so they must not run earlier.
     */
    public MusicPlayerBinding2 binding;

    /**
     * Re-read from PlayManager on each updatePlayState, so it can be null; the click paths check
     * for null in different places.
     */
    public MusicData currentMusic;
    /**
     * Dialog from the superclass, kept so its sheet frame can be looked up after setContentView.
     */
    public Dialog dialog;

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id, and every case returns, so one tap triggers at most
        // one action; the listeners are set on binding fields, and only the view ids decide the
        // branch.
        switch (view.getId()) {
            case R.id.player_download:
                // A null record means the track has never been queued, so control falls through to
                // startDownload below.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(currentMusic);
                if (downloadInfo != null) {
                    switch (downloadInfo.status) {
                        // Status -1 starts a new download, the same as having no record.
                        case -1:
                            startDownload();
                            return;
                        // Statuses 0 and 1 offer to cancel instead of starting a second download.
                        case 0:
                        case 1:
                            showCancelDownloadDialog();
                            return;
                        // The view in playButton is disabled first so that a second tap cannot
                        // open another confirm dialog while this one is showing.
                        case 2:
                            binding.playButton.setClickable(false);
                            PlaylistDialogs.showConfirmDialog(getContext(), getContext().getString(R.string.local_cache_delete_hint), new AudioPlayerHelper(this)).setOnDismissListener(new DismissEnableListener(this));
                            return;
                        // Any other status value makes the tap do nothing.
                        default:
                            return;
                    }
                }
                startDownload();
                return;
            case R.id.player_download_anim:
                DownloadInfo downloadInfo2 = MusicDbController.getInstance().findDownload(currentMusic);
                // The animation view only reacts while the status is 0 or 1, which is when
                // updateDownloadView shows it; otherwise the tap is ignored.
                if (downloadInfo2 != null && (downloadInfo2.status == 0 || downloadInfo2.status == 1)) {
                    showCancelDownloadDialog();
                    return;
                }
                return;
            case R.id.player_loop_mode:
                // The mode is cycled first, then both this sheet and the host's play bar are
                // redrawn so that they agree; the cast assumes the host activity is a
                // VerifyActivity.
                PlayMode.cycleRepeatMode();
                updatePlayState();
                ((VerifyActivity) getActivity()).updatePlayBar();
                return;
            case R.id.player_more:
                if (currentMusic != null) {
                    binding.previousButton.setClickable(false);
                    // Local tracks get the full song menu; other tracks get the playlist menu,
                    // whose confirm only removes the track from the playlist.
                    if (PlayManager.getInstance().isLocal(currentMusic)) {
                        SongDialogs.showSongMenu(getContext(), currentMusic, null, 0, false, new ConfirmCallback() {
                            @Override
                            public void onConfirm() {
                                // When the song menu's action leaves the playlist empty, nothing
                                // is left to play, so the sheet closes through the activity's back
                                // handling.
                                if (PlayManager.getInstance().playlist.size() == 0) {
                                    ((VerifyActivity) getActivity()).onBackPressed();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                // Re-enabled on any dismiss, confirmed or cancelled, undoing the
                                // disable made before the menu opened.
                                binding.previousButton.setClickable(true);
                            }
                        });
                        return;
                    }
                    SongDialogs.showPlaylistSongMenu(getContext(), currentMusic, new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            PlayManager.getInstance().removeFromPlaylist(currentMusic);
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            binding.previousButton.setClickable(true);
                        }
                    });
                    return;
                }
                return;
            case R.id.player_next:
                // Skips to the next track first, then asks AdManager for an interstitial under the
                // play placement key.
                PlayManager.getInstance().playNext();
                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                });
                return;
            case R.id.player_play_pause:
                // The playing flag is read after the toggle, so the interstitial is requested only
                // when the tap resumed playback, not when it paused.
                PlayManager.getInstance().togglePlayPause();
                if (PlayManager.getInstance().playing) {
                    AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                    });
                    return;
                }
                return;
            case R.id.player_playlist:
                // The picker receives the same view that was just disabled.
                binding.favoriteButton.setClickable(false);
                SongDialogs.showPlaylistPicker(getContext(), false, binding.favoriteButton);
                return;
            case R.id.player_prevs:
                PlayManager.getInstance().playPrevious();
                return;
            case R.id.player_rand_mode:
                // Random mode only changes the random icon, so the full updatePlayState refresh is
                // not needed here.
                PlayMode.toggleRandomMode();
                updateRandomModeIcon();
                return;
            case R.id.header_back:
                ((VerifyActivity) getActivity()).onBackPressed();
                return;
            default:
                return;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        // Inflated without a parent; the root must be a ConstraintLayout because of the cast made
        // after the checks.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_verify_play_control, null, false);

        // Every view of the layout is required; the first missing one ends in the exception after this block
        int missingId;
        // Labeled block: each break leaves with missingId naming the first absent view, while a
        // complete pass returns from inside the block, so the code after the block runs only on
        // failure.
        bindViews:
        {
            missingId = R.id.bottom_layout;
            LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.bottom_layout);
            if (bottomLayout == null) {
                break bindViews;
            }
            missingId = R.id.control_layout;
            LinearLayout controlLayout = (LinearLayout) ViewBindings.findChildViewById(contentView, R.id.control_layout);
            if (controlLayout == null) {
                break bindViews;
            }
            missingId = sg.bigo.ads.R.id.download_layout;
            FrameLayout downloadLayout = (FrameLayout) ViewBindings.findChildViewById(contentView, sg.bigo.ads.R.id.download_layout);
            if (downloadLayout == null) {
                break bindViews;
            }
            missingId = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(contentView, R.id.header_layout);
            if (headerLayout == null) {
                break bindViews;
            }
            // The header is an included layout, so it is bound through its own HeaderBinding
            // rather than held as a plain view.
            HeaderBinding headerBinding = HeaderBinding.bind(headerLayout);
            missingId = R.id.logo;
            AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.logo);
            if (logo == null) {
                break bindViews;
            }
            missingId = R.id.player_download;
            AppCompatImageView playerDownload = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.player_download);
            if (playerDownload == null) {
                break bindViews;
            }
            missingId = R.id.player_download_anim;
            PAGView playerDownloadAnim = (PAGView) ViewBindings.findChildViewById(contentView, R.id.player_download_anim);
            if (playerDownloadAnim == null) {
                break bindViews;
            }
            missingId = R.id.player_loop_mode;
            ImageView playerLoopMode = (ImageView) ViewBindings.findChildViewById(contentView, R.id.player_loop_mode);
            if (playerLoopMode == null) {
                break bindViews;
            }
            missingId = R.id.player_more;
            AppCompatImageView playerMore = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.player_more);
            if (playerMore == null) {
                break bindViews;
            }
            missingId = R.id.player_next;
            ImageView playerNext = (ImageView) ViewBindings.findChildViewById(contentView, R.id.player_next);
            if (playerNext == null) {
                break bindViews;
            }
            missingId = R.id.player_play_pause;
            ImageView playerPlayPause = (ImageView) ViewBindings.findChildViewById(contentView, R.id.player_play_pause);
            if (playerPlayPause == null) {
                break bindViews;
            }
            missingId = R.id.player_play_time;
            TextView playerPlayTime = (TextView) ViewBindings.findChildViewById(contentView, R.id.player_play_time);
            if (playerPlayTime == null) {
                break bindViews;
            }
            missingId = R.id.player_playlist;
            AppCompatImageView playerPlaylist = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.player_playlist);
            if (playerPlaylist == null) {
                break bindViews;
            }
            missingId = R.id.player_prevs;
            ImageView playerPrevs = (ImageView) ViewBindings.findChildViewById(contentView, R.id.player_prevs);
            if (playerPrevs == null) {
                break bindViews;
            }
            missingId = R.id.player_rand_mode;
            AppCompatImageView playerRandMode = (AppCompatImageView) ViewBindings.findChildViewById(contentView, R.id.player_rand_mode);
            if (playerRandMode == null) {
                break bindViews;
            }
            missingId = R.id.player_seekbar;
            SeekBar playerSeekbar = (SeekBar) ViewBindings.findChildViewById(contentView, R.id.player_seekbar);
            if (playerSeekbar == null) {
                break bindViews;
            }
            missingId = R.id.player_subtitle;
            AppCompatTextView playerSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.player_subtitle);
            if (playerSubtitle == null) {
                break bindViews;
            }
            missingId = R.id.player_title;
            AppCompatTextView playerTitle = (AppCompatTextView) ViewBindings.findChildViewById(contentView, R.id.player_title);
            if (playerTitle == null) {
                break bindViews;
            }
            missingId = R.id.player_total_time;
            TextView playerTotalTime = (TextView) ViewBindings.findChildViewById(contentView, R.id.player_total_time);
            if (playerTotalTime == null) {
                break bindViews;
            }
            missingId = R.id.player_view;
            StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(contentView, R.id.player_view);
            if (playerView == null) {
                break bindViews;
            }
            missingId = R.id.seekbar_layout;
            LinearLayoutCompat seekbarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.seekbar_layout);
            if (seekbarLayout == null) {
                break bindViews;
            }
            missingId = R.id.title_layout;
            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(contentView, R.id.title_layout);
            if (titleLayout == null) {
                break bindViews;
            }
            ConstraintLayout rootLayout = (ConstraintLayout) contentView;
            // Every view passed here has been checked as non-null, so binding's fields can be used
            // without null checks from here on.
            binding = new MusicPlayerBinding2(rootLayout, bottomLayout, controlLayout, downloadLayout, headerBinding,
                    logo, playerDownload, playerDownloadAnim, playerLoopMode, playerMore, playerNext,
                    playerPlayPause, playerPlayTime, playerPlaylist, playerPrevs, playerRandMode, playerSeekbar,
                    playerSubtitle, playerTitle, playerTotalTime, playerView, seekbarLayout, titleLayout);

            dialog.setContentView(rootLayout);
            // The sheet frame with this material id exists only after setContentView has wrapped
            // the layout, so this lookup must come after that call.
            FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // MATCH_PARENT makes the sheet fill the screen; together with the expanded state and
            // skipCollapsed, a downward drag hides the sheet instead of stopping at the peek
            // height.
            bottomSheet.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            behavior.setSkipCollapsed(true);
            // addBottomSheetCallback registers the sheet callback only once
            behavior.addBottomSheetCallback(new VerifySheetCallback(this));

            // The header's back icon is replaced here, so the same header layout can show a
            // different icon elsewhere.
            binding.headerBinding.back.setImageResource(R.mipmap.icon_24_packup_normal);
            // The shared player from PlayManager is attached to this view instead of a new player
            // being created.
            binding.playerView.setPlayer(PlayManager.getInstance().getPlayer());
            // Runs before any listener is attached, so the first frame already shows the current
            // track, modes and download state.
            updatePlayState();

            // Every tap goes to onClick in this class, which tells the views apart by id.
            binding.headerBinding.back.setOnClickListener(this);
            binding.favoriteButton.setOnClickListener(this);
            binding.shuffleButton.setOnClickListener(this);
            binding.previousButton.setOnClickListener(this);
            binding.nextButton.setOnClickListener(this);
            binding.repeatButton.setOnClickListener(this);
            binding.moreButton.setOnClickListener(this);
            binding.coverImage.setOnClickListener(this);
            binding.playButton.setOnClickListener(this);
            binding.pagAnimation.setOnClickListener(this);

            // The seek bar gets a touch listener and a change listener, both built with this
            // fragment.
            binding.progressBar.setOnTouchListener(new DisabledSeekTouchListener(this));
            binding.progressBar.setOnSeekBarChangeListener(new PlaybackSeekListener(this));
            return dialog;
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // view that is missing.
        String message = "Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registered here and removed in onDestroyView; both listeners touch binding, which
        // onCreateDialog has already built by this point.
        PlayManager.getInstance().addListener(playerListener);
        MusicDbController.getInstance().dataListeners.add(downloadListener);
        // After 500 ms the artist text is set to marquee and focused, because a marquee only
        // scrolls while the TextView has focus or is selected.
        binding.root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null && binding.artistText != null) {
                    binding.artistText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.artistText.requestFocus();
                }
            }
        }, 500);
        // The superclass view is returned as is; the visible content comes from the dialog that
        // onCreateDialog set up.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Mirrors onCreateView, so no callback keeps updating views after they are destroyed; the
        // host's play bar is then shown again.
        super.onDestroyView();
        PlayManager.getInstance().removeListener(playerListener);
        MusicDbController.getInstance().removeDataListener(downloadListener);
        ((VerifyActivity) getActivity()).setPlayBarVisible(true);
    }

    /**
     * Player callbacks; only progress and pause changes update the screen, and the other callbacks
     * are empty.
     */
    public DownloadListener playerListener = new DownloadListener() {
        @Override
        public void onStart() {
        }

        @Override
        public void onProgress(int percent, long playted, long duration) {
            // A zero duration would divide by zero below, so the update is skipped until the
            // duration is known.
            // An unknown duration comes as the player's negative "unset" value.
            if (duration > 0) {
                // Whole seconds by integer division: a duration of 215400 ms gives 215 and a
                // position of 90500 ms gives 90.
                int totalSecond = (int) (duration / 1000);
                int playSecond = (int) (playted / 1000);
                // The incoming percent is passed unchanged to the secondary progress, separate
                // from the position-based main progress.
                binding.progressBar.setSecondaryProgress(percent);
                // The product is computed as a long so that 100 times the position cannot overflow
                // an int; 100 * 90500 / 215400 = 42, on a 0 to 100 scale while the position stays
                // within the duration.
                binding.progressBar.setProgress((int) (((long) 100 * playted) / duration));
                binding.progressBar.setProgress((int) (((long) 100 * playted) / duration));
                // formatTime receives whole seconds, not milliseconds.
                binding.currentTimeText.setText(EventTracker.formatTime(playSecond));
                binding.durationText.setText(EventTracker.formatTime(totalSecond));
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onPauseChanged(boolean pause) {
            // A pause change redraws the whole state, which includes the play or pause icon.
            updatePlayState();
        }
    };

    public final void updateRandomModeIcon() {
        // Mode 0 shows the normal random icon and any other value shows the selected one; the icon
        // is placed in the view held as coverImage.
        if (PlayMode.getRandomMode() == 0) {
            binding.coverImage.setImageResource(R.mipmap.icon_24_random_normal);
        } else {
            binding.coverImage.setImageResource(R.mipmap.icon_24_random_selected);
        }
    }

    public final void showCancelDownloadDialog() {
        // Disabled while the dialog is open; the dismiss listener below re-enables it whether the
        // user confirms or cancels.
        binding.playButton.setClickable(false);
        PlaylistDialogs.showConfirmDialog(getContext(), getContext().getString(R.string.cancel_download_hint), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // currentMusic is read again when the user confirms, since a track change can set
                // it to null while the dialog is open.
                if (currentMusic != null) {
                    NetworkUtils.cancelDownload(currentMusic);
                    ToastUtils.showResourceText(R.string.cancel_download_success);
                    // Redraws the download icon right after the cancel, so the animation does not
                    // keep running for a cancelled download.
                    updateDownloadView();
                }
            }

            @Override
            public void onCancel() {
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                binding.playButton.setClickable(true);
            }
        });
    }

    public final void startDownload() {
        // Nothing happens without a current track.
        if (currentMusic != null) {
            if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
                ToastUtils.showResourceText(R.string.network_invalable);
                // Without a network the view that the delete path disables is enabled again,
                // because no dialog will open to restore it.
                binding.playButton.setClickable(true);
                return;
            }
            // The download is queued and logged with "detail" as its source, then the icon is
            // redrawn to the new record's status before an interstitial is requested.
            NetworkUtils.downloadMusic(getContext(), currentMusic);
            EventTracker.logDownloadAction(currentMusic.getId(), "detail");

            updateDownloadView();
            AdManager.getInstance().showPlayInterstitial("download_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdClosed() {
                }
            });
        }
    }

    public final void updateDownloadView() {
        // Local tracks hide both container and closeButton, so the download controls appear only
        // for tracks that are not local.
        if (PlayManager.getInstance().isLocal(currentMusic)) {
            binding.container.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.closeButton.setVisibility(View.VISIBLE);
        }
        // Any exception is logged and leaves the download views in their previous state.
        try {
            DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(currentMusic);
            if (downloadInfo != null) {
                Log.e("dev_log", "updateDownloadView  status = " + downloadInfo.status);
                switch (downloadInfo.status) {
                    // Status -1 leaves the switch and falls through to the plain download icon
                    // below, the same result as having no record.
                    case -1:
                        break;
                    // Statuses 0 and 1 swap the icon for the running animation, which is also the
                    // view that offers a cancel when tapped.
                    case 0:
                    case 1:
                        binding.pagAnimation.setVisibility(View.VISIBLE);
                        binding.playButton.setVisibility(View.GONE);
                        androidx.appcompat.widget.PlaylistPageHelpers.startPlayerDownloadAnimation(binding.pagAnimation);
                        return;
                    // Status 2 shows the selected download icon, the same status for which onClick
                    // offers to delete the local cache.
                    case 2:
                        binding.pagAnimation.setVisibility(View.GONE);
                        binding.playButton.setVisibility(View.VISIBLE);
                        binding.playButton.setImageResource(R.mipmap.icon_24_download_selected);
                        return;
                    // An unknown status returns without changing any view.
                    default:
                        return;
                }
            }
            // Reached only for a missing record or status -1.
            binding.pagAnimation.setVisibility(View.GONE);
            binding.playButton.setVisibility(View.VISIBLE);
            binding.playButton.setImageResource(R.mipmap.icon_24_download_normal);
        } catch (Exception e) {
            Log.e("dev_log", e.getMessage(), e);
        }
    }

    /**
     * Added to MusicDbController's dataListeners in onCreateView; each callback ignores its
     * argument and redraws the full state.
     */
    public MusicDataCallback downloadListener = new MusicDataCallback() {
        @Override
        public void onMusicData(MusicData musicData) {
            updatePlayState();
        }
    };

    public final void updatePlayState() {
        if (PlayManager.getInstance().playing) {
            // The play or pause icon follows PlayManager's playing flag and is placed in the view
            // held as shuffleButton.
            binding.shuffleButton.setImageDrawable(getContext().getDrawable(R.mipmap.playpage_icon_pause));
        } else {
            binding.shuffleButton.setImageDrawable(getContext().getDrawable(R.mipmap.playpage_icon_play));
        }

        updateRandomModeIcon();

        // Repeat modes 0, 1 and 2 each set their own icon; any other value keeps the icon already
        // shown.
        int cycleMode = PlayMode.getRepeatMode();
        if (cycleMode == 1) {
            binding.nextButton.setImageResource(R.mipmap.icon_24_singlecycle_selected);
        }

        if (cycleMode == 2) {
            binding.nextButton.setImageResource(R.mipmap.icon_24_circulation_selected);
        }

        if (cycleMode == 0) {
            binding.nextButton.setImageResource(R.mipmap.icon_24_circulation_normal);
        }

        // Re-read on every refresh, so the sheet follows whatever track the player has moved to.
        currentMusic = PlayManager.getInstance().currentMusic;
        try {
            // A stored local name overrides the title on the shared MusicData object; with a null
            // currentMusic the getId call throws, the catch absorbs it, and the block below is
            // skipped.
            LocalAudioEntity localAudioEntity = MusicDbController.getInstance().localAudioInfoDao.queryBuilder().where(LocalAudioInfoDao.Properties.Id.eq(currentMusic.getId())).unique();
            if (localAudioEntity != null) {
                currentMusic.setTitle(localAudioEntity.name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (currentMusic != null) {
            // The header shows PlayManager's pendingId, not the track title.
            binding.headerBinding.headerTitle.setText(PlayManager.getInstance().pendingId);
            binding.artistText.setText(currentMusic.getTitle());
            // Set again on each refresh so the marquee restarts for a new title.
            if (binding != null && binding.artistText != null) {
                binding.artistText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                binding.artistText.requestFocus();
            }
            updateDownloadView();
            binding.titleText.setText(currentMusic.getDescription());
            // Each button is enabled only when PlayManager reports a track on that side: previous
            // for moreButton, next for repeatButton.
            if (PlayManager.getInstance().hasPrevious()) {
                binding.moreButton.setEnabled(true);
            } else {
                binding.moreButton.setEnabled(false);
            }
            if (PlayManager.getInstance().hasNext()) {
                binding.repeatButton.setEnabled(true);
            } else {
                binding.repeatButton.setEnabled(false);
            }

            try {
                // The id must parse as a long; otherwise NumberFormatException lands in the empty
                // catch and the background stays unchanged. Glide uses the application context, so
                // the request is not tied to this fragment's lifecycle, and the cover is blurred
                // with radius 25 and sampling 25 under a 30-second timeout.
                RequestBuilder<Drawable> requestBuilder = Glide.with(getContext().getApplicationContext()).load(CoverUtils.getCoverUri(getContext(), Long.parseLong(currentMusic.getId()), currentMusic.getAlbumId(), false, false)).timeout(30000).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 25)));
                requestBuilder.into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // The load can finish after the fragment is detached, when getContext
                        // returns null, so both callbacks check before touching views. A cleared
                        // load falls back to the plain main color.
                        if (binding != null && getContext() != null) {
                            binding.root.setBackgroundColor(getContext().getColor(R.color.main_color));
                        }
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (binding != null && getContext() != null) {
                            // The blurred cover fills the whole sheet as its background.
                            binding.root.setBackground(resource);
                        }
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }
}
