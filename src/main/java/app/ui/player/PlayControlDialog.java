/*
 * Shows the full-screen player as an expanded bottom sheet. onCreateDialog inflates the layout,
 * builds VideoPlayerBinding from the views it looks up, attaches the shared PlayManager player and
 * wires the controls to onClick. onCreateView registers playerListener with PlayManager and
 * dataListener with MusicDbController, and onDestroyView removes both, so the screen only reacts
 * to playback and data changes while its view exists. updateView is the central refresh: it
 * reloads musicData from PlayManager.currentMusic, then redraws play state, mode icons, like and
 * download state, the download guide and a blurred cover background. Clicks act on PlayManager,
 * PlayMode, MusicDbController or NetworkUtils and then call an update method, or open a dialog
 * while the tapped button stays unclickable until that dialog is dismissed.
 */
package app.ui.player;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.PlaylistPageHelpers;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.AdEventListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import org.libpag.PAGFile;
import org.libpag.PAGView;

import app.ui.binding.HeaderBinding;
import app.ui.binding.VideoPlayerBinding;

import app.dialog.PlaylistDialogs;
import app.dialog.SongDialogs;
import app.dialog.PlayManager;
import app.dialog.PlayMode;

import app.callback4.ConfirmCallback;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;

import app.ui.player.AdLoadCallback;
import app.ads.AdManager;
import app.support.ToastUtils;
import app.support.StringUtils;
import app.support.CoverUtils;
import app.support.MiscUtils;
import app.remoteconfig.RemoteConfigManager;
import music.store.MusicDbController;
import music.store.DownloadInfo;

import analytics.EventTracker;
import androidx.viewbinding.ViewBindings;
import app.network.NetworkUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Implements View.OnClickListener itself, so one onClick switch on view IDs serves every button
 * registered in onCreateDialog.
 */
public class PlayControlDialog extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Song currently shown. It is overwritten from PlayManager.currentMusic on each updateView and
     * may be null, which most handlers check before use.
     */
    public MusicData musicData;
    /**
     * Behavior of the Material bottom-sheet container, set in onCreateDialog to start expanded.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Dialog returned by the superclass, kept so its bottom-sheet container can be looked up after
     * setContentView.
     */
    public Dialog dialog;
    /**
     * Built in onCreateDialog. onCreateView and every listener dereference it, so they rely on
     * DialogFragment calling onCreateDialog before the view is created.
     */
    public VideoPlayerBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The superclass builds the bottom-sheet dialog, and its content is then replaced with the
        // layout inflated below.
        dialog = super.onCreateDialog(savedInstanceState);
        // Inflated with no parent, so layout params come from the dialog once the root is set as
        // its content.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_play_control, null, false);
        // Look up every required view; the first missing one is reported by its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block with id still holding the ID that
        // failed, and the code after the block builds the exception message from it.
        missingId:
        {
            id = com.alex.max.R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }
            // The layout root must itself be a ConstraintLayout or the cast throws. It is passed
            // as both the first and the third binding argument.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = R.id.control_layout;
            LinearLayout controlLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (controlLayout == null) {
                break missingId;
            }
            id = sg.bigo.ads.R.id.download_layout;
            FrameLayout downloadLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (downloadLayout == null) {
                break missingId;
            }
            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            id = R.id.guide_download_bg;
            View guideDownloadBg = ViewBindings.findChildViewById(rootView, id);
            if (guideDownloadBg == null) {
                break missingId;
            }
            id = R.id.guide_download_hand;
            AppCompatImageView guideDownloadHand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (guideDownloadHand == null) {
                break missingId;
            }
            id = R.id.guide_download_hint_layout;
            FrameLayout guideDownloadHintLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (guideDownloadHintLayout == null) {
                break missingId;
            }
            id = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            // The header is its own layout, so it gets a separate HeaderBinding, reached later as
            // binding.overlayBinding.
            HeaderBinding overlayBinding = HeaderBinding.bind(headerLayout);
            id = R.id.more_content_layout;
            LinearLayoutCompat moreContentLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (moreContentLayout == null) {
                break missingId;
            }
            id = R.id.player_add_to_playlist;
            AppCompatImageView playerAddToPlaylist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerAddToPlaylist == null) {
                break missingId;
            }
            id = R.id.player_download;
            AppCompatImageView playerDownload = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerDownload == null) {
                break missingId;
            }
            id = R.id.player_download_anim;
            PAGView playerDownloadAnim = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (playerDownloadAnim == null) {
                break missingId;
            }
            id = R.id.player_like;
            AppCompatImageView playerLike = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerLike == null) {
                break missingId;
            }
            id = R.id.player_like_anim;
            PAGView playerLikeAnim = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (playerLikeAnim == null) {
                break missingId;
            }
            id = R.id.player_loop_mode;
            ImageView playerLoopMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerLoopMode == null) {
                break missingId;
            }
            id = R.id.player_more;
            AppCompatImageView playerMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerMore == null) {
                break missingId;
            }
            id = R.id.player_next;
            ImageView playerNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerNext == null) {
                break missingId;
            }
            id = R.id.player_play_pause;
            ImageView playerPlayPause = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerPlayPause == null) {
                break missingId;
            }
            id = R.id.player_play_time;
            TextView playerPlayTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerPlayTime == null) {
                break missingId;
            }
            id = R.id.player_playlist;
            AppCompatImageView playerPlaylist = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerPlaylist == null) {
                break missingId;
            }
            id = R.id.player_prevs;
            ImageView playerPrevs = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerPrevs == null) {
                break missingId;
            }
            id = R.id.player_rand_mode;
            AppCompatImageView playerRandMode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (playerRandMode == null) {
                break missingId;
            }
            id = R.id.player_seekbar;
            SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }
            id = R.id.player_subtitle;
            AppCompatTextView playerSubtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (playerSubtitle == null) {
                break missingId;
            }
            id = R.id.player_title;
            AppCompatTextView playerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (playerTitle == null) {
                break missingId;
            }
            id = R.id.player_total_time;
            TextView playerTotalTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (playerTotalTime == null) {
                break missingId;
            }
            id = R.id.player_view;
            StyledPlayerView playerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.seekbar_layout;
            LinearLayoutCompat seekbarLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (seekbarLayout == null) {
                break missingId;
            }
            id = R.id.title_layout;
            LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The argument order must match the
            // VideoPlayerBinding constructor.
            binding = new VideoPlayerBinding(root, adViewContainer, root, controlLayout, downloadLayout, emptyView,
                    guideDownloadBg, guideDownloadHand, guideDownloadHintLayout, overlayBinding, moreContentLayout,
                    playerAddToPlaylist, playerDownload, playerDownloadAnim, playerLike, playerLikeAnim, playerLoopMode,
                    playerMore, playerNext, playerPlayPause, playerPlayTime, playerPlaylist, playerPrevs, playerRandMode,
                    seekBar, playerSubtitle, playerTitle, playerTotalTime, playerView, seekbarLayout, titleLayout);
            dialog.setContentView(root);
            // design_bottom_sheet is the Material container that hosts the content. It exists only
            // after setContentView, so this lookup must come after that call.
            FrameLayout frameLayout = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            // MATCH_PARENT height makes the sheet cover the screen instead of wrapping its
            // content.
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            bottomSheetBehavior = BottomSheetBehavior.from(frameLayout);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // With skipCollapsed, dragging the expanded sheet down hides it rather than stopping
            // at a collapsed peek height.
            bottomSheetBehavior.setSkipCollapsed(true);
            // Empty callback: state changes and slides cause no extra work here.
            bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                }
            });
            binding.overlayBinding.back.setImageResource(R.mipmap.icon_24_packup_normal);
            // The view renders the player owned by PlayManager, so playback state is shared with
            // the rest of the app rather than created here.
            binding.playerView.setPlayer(PlayManager.getInstance().getPlayer());
            // This animation only runs after a like is added in onClick. When it ends, it hides
            // itself and updateLikeState swaps in the selected icon. A cancel only hides it.
            binding.playerLikeAnim.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {

                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    binding.playerLikeAnim.setVisibility(View.GONE);
                    updateLikeState();
                }

                @Override
                public void onAnimationCancel(PAGView pagView) {
                    binding.playerLikeAnim.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(PAGView pagView) {

                }

                @Override
                public void onAnimationUpdate(PAGView pagView) {

                }
            });
            // Draws the current state before the listeners are wired. Song-specific parts are left
            // untouched when currentMusic is null.
            updateView();
            // Every control routes to this class's onClick. The two guide views are included so
            // that tapping the guide overlay dismisses it.
            binding.overlayBinding.back.setOnClickListener(this);
            binding.playerPlaylist.setOnClickListener(this);
            binding.playerPlayPause.setOnClickListener(this);
            binding.playerMore.setOnClickListener(this);
            binding.playerLoopMode.setOnClickListener(this);
            binding.playerNext.setOnClickListener(this);
            binding.playerPrevs.setOnClickListener(this);
            binding.playerRandMode.setOnClickListener(this);
            binding.playerLike.setOnClickListener(this);
            binding.playerDownload.setOnClickListener(this);
            binding.playerDownloadAnim.setOnClickListener(this);
            binding.playerAddToPlaylist.setOnClickListener(this);
            binding.guideDownloadBg.setOnClickListener(this);
            binding.guideDownloadHand.setOnClickListener(this);
            // A press while playing calls startPlay above API 30 and togglePlayPause otherwise.
            // Lifting or cancelling the touch calls endSeekTouch. Returning false leaves the event
            // to the SeekBar, so dragging still works.
            binding.seekBar.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction()==MotionEvent.ACTION_DOWN&& PlayManager.getInstance().playing){
                        if (Build.VERSION.SDK_INT>30) {
                            PlayManager.getInstance().startPlay();
                        }else {
                            PlayManager.getInstance().togglePlayPause();
                        }
                    }
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        PlayManager.getInstance().endSeekTouch();
                    }
                    return false;
                }
            });
            // Progress is a percentage of the track. With getDuration2 at 200000 ms and progress
            // 25, newMs is round(200000 * 0.25) = 50000, and the time label shows formatTime(50).
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags update the label here. Programmatic progress set in
                    // onProgress writes the time label itself.
                    if (fromUser) {
                        long newMs = Math.round(PlayManager.getInstance().getDuration2() * (progress / 100.0f));
                        binding.playerPlayTime.setText(EventTracker.formatTime((int) (newMs / 1000L)));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    // The seek happens once, on release, using the same percentage-to-milliseconds
                    // conversion as onProgressChanged.
                    long newMs = Math.round(PlayManager.getInstance().getDuration2() * (seekBar.getProgress() / 100.0f));
                    PlayManager.getInstance().seekTo(newMs);

                    // Restricted to the same SDK range as the startPlay branch of the touch
                    // listener, and runs only if PlayManager still reports playing after the seek.
                    if (Build.VERSION.SDK_INT >30&&PlayManager.getInstance().playing) {
                        PlayManager.getInstance().togglePlayPause();
                    }
                }
            });
            return dialog;
        }
        // Reached only through a break. getResourceName turns the failed ID into a readable
        // package:type/entry name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Both listeners are removed again in onDestroyView, which ties them to the lifetime of
        // the view.
        PlayManager.getInstance().addListener(playerListener);
        MusicDbController.getInstance().dataListeners.add(dataListener);
        // After 500 ms the title gets a marquee and focus, since a TextView marquee only scrolls
        // while it is focused or selected.
        binding.root.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding != null) {
                    if (binding.playerTitle != null) {
                        binding.playerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                        binding.playerTitle.requestFocus();
                    }
                }
            }
        }, 500L);
        // When an ad arrives, AdLoadCallback puts it in the ad container and the title layout is hidden.
        // Without a banner, the title layout is shown.
        AdManager.getInstance().loadPageBanner(new AdLoadCallback(this) {
            @Override
            public void onAdLoaded(@Nullable Object adView) {
                if (adView != null) {
                    // super.onAdLoaded runs only for a non-null ad, so the container is filled
                    // only when there is something to show.
                    super.onAdLoaded(adView);
                    binding.titleLayout.setVisibility(View.GONE);
                } else {
                    binding.titleLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The dialog content was already set in onCreateDialog. Whatever the superclass returns
        // here becomes the fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Receives PlayManager playback events through the DownloadListener interface. Progress drives
     * the seek bar and time labels, completion refreshes the previous and next buttons, and pause
     * changes redraw the screen.
     */
    public DownloadListener playerListener = new DownloadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent, long cur, long total) {
            // A zero total would divide by zero below, and the player's unset duration is
            // negative, so such updates are ignored.
            if (total <= 0) {
                return;
            }
            // percent goes to the secondary progress, while the primary progress comes from cur
            // and total. For cur 30000 and total 120000 that is 30000 * 100 / 120000 = 25. The
            // math is in long, so cur * 100 cannot overflow an int.
            binding.seekBar.setSecondaryProgress(percent);
            binding.seekBar.setProgress((int) (cur * 100 / total));
            binding.seekBar.setProgress((int) (cur * 100 / total));
            // Times arrive in milliseconds and are shown in whole seconds, so 61500 ms becomes
            // formatTime(61).
            binding.playerPlayTime.setText(EventTracker.formatTime((int) (cur / 1000)));
            binding.textD.setText(EventTracker.formatTime((int) (total / 1000)));
        }

        @Override
        public void onComplete() {
            // Previous and next are enabled only when PlayManager reports a neighbor, the same
            // rule updateView applies.
            if (PlayManager.getInstance().hasPrevious()) {
                binding.playerPrevs.setEnabled(true);
            } else {
                binding.playerPrevs.setEnabled(false);
            }
            if (PlayManager.getInstance().hasNext()) {
                binding.playerNext.setEnabled(true);
            } else {
                binding.playerNext.setEnabled(false);
            }
        }

        @Override
        public void onPauseChanged(boolean isPause) {
            // Runs the full updateView, which also reloads musicData, rather than only swapping
            // the play icon.
            updateView();
        }
    };

    /**
     * Fired by MusicDbController on data changes. The screen is redrawn from current state rather
     * than from the passed data.
     */
    public MusicDataCallback dataListener = new MusicDataCallback() {
        @Override
        public void onMusicData(MusicData data) {
            updateView();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same field instances added in onCreateView, so unregistering matches the
        // registration.
        PlayManager.getInstance().removeListener(playerListener);
        MusicDbController.getInstance().removeDataListener(dataListener);
        ((MainActivity) getActivity()).setPurchaseEntryVisible(true);
        // The cast above requires the host activity to be a MainActivity. The extra event is
        // logged only when RemoteConfigManager reports an adwin URL.
        if (RemoteConfigManager.getInstance().hasAdwinUrl()) {
            EventTracker.logEvent("game_enter_exp");
        }
    }

    /**
     * The download layout is hidden for local songs or premium users; otherwise its visibility is
     * set to VISIBLE. No record or status -1 shows the plain download icon, 0 or 1 shows the
     * running animation, and 2 shows the selected icon; any other status leaves the views as they
     * were. Exceptions from the lookup are logged and swallowed, so a failure keeps the previous
     * state.
     */
    public final void updateDownloadView() {
        if (PlayManager.getInstance().isLocal(musicData) || NetworkUtils.isPremium()) {
            binding.downloadLayout.setVisibility(View.GONE);
        } else {
            binding.downloadLayout.setVisibility(View.VISIBLE);
        }
        try {
            DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(musicData);
            if (downloadInfo == null) {
                binding.playerDownloadAnim.setVisibility(View.GONE);
                binding.playerDownload.setVisibility(View.VISIBLE);
                binding.playerDownload.setImageResource(R.mipmap.icon_24_download_normal);
            } else {
                Log.e("playctl", "updateDownloadView  status = " + downloadInfo.status);
                switch (downloadInfo.status) {
                    case -1:
                        binding.playerDownloadAnim.setVisibility(View.GONE);
                        binding.playerDownload.setVisibility(View.VISIBLE);
                        binding.playerDownload.setImageResource(R.mipmap.icon_24_download_normal);
                        break;
                    case 0:
                    case 1:
                        binding.playerDownloadAnim.setVisibility(View.VISIBLE);
                        binding.playerDownload.setVisibility(View.GONE);
                        // The animation replaces the static icon, which is hidden in this branch.
                        PlaylistPageHelpers.startPlayerDownloadAnimation(binding.playerDownloadAnim);
                        break;
                    case 2:
                        binding.playerDownloadAnim.setVisibility(View.GONE);
                        binding.playerDownload.setVisibility(View.VISIBLE);
                        binding.playerDownload.setImageResource(R.mipmap.icon_24_download_selected);
                        break;
                }
            }
        } catch (Exception exception) {
            Log.e("playctl", exception.getMessage(), exception);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back goes through the host activity's onBackPressed, so a MainActivity host is
            // required here too.
            case R.id.header_back:
                ((MainActivity) getActivity()).onBackPressed();
                EventTracker.logEvent("play_low_and");
                break;
            case R.id.player_like:
                // Unliking updates the icon at once and shows a toast. Liking only plays like.pag
                // once; the selected icon appears when the animation ends.
                if (musicData != null) {
                    if (musicData.isCollect()) {
                        MusicDbController.getInstance().removeLike(musicData);
                        musicData.setCollect(false);
                        updateLikeState();
                        ToastUtils.showToastAsync(getString(R.string.collect_cancel_hint), Toast.LENGTH_SHORT);
                    } else {
                        MusicDbController.getInstance().addLike(musicData);
                        musicData.setCollect(true);
                        binding.playerLikeAnim.setComposition(PAGFile.Load(MainApplication.getContext().getAssets(), "like.pag"));
                        binding.playerLikeAnim.setRepeatCount(1);
                        binding.playerLikeAnim.setVisibility(View.VISIBLE);
                        binding.playerLikeAnim.play();
                    }
                }
                break;
            case R.id.player_add_to_playlist:
                // The button stays unclickable until the add-to-playlist dialog is dismissed, so
                // repeated taps cannot stack dialogs.
                binding.playerAddToPlaylist.setClickable(false);
                Dialog d = SongDialogs.showAddToPlaylistDialog(getContext(), musicData);
                d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        binding.playerAddToPlaylist.setClickable(true);
                    }
                });
                break;
            case R.id.player_download:
                // Branches on the stored download. No record or status -1 starts a download, 2
                // offers to delete the cached file, and 0 or 1 offers to cancel. Other statuses do
                // nothing.
                DownloadInfo downloadInfo = MusicDbController.getInstance().findDownload(musicData);
                if (downloadInfo == null) {
                    startDownload();
                } else if (downloadInfo.status == -1) {
                    startDownload();
                } else if (downloadInfo.status == 2) {
                    // Locked until the confirm dialog is dismissed by any route. On confirm, the
                    // cache is removed and updateDownloadView redraws the button.
                    binding.playerDownload.setClickable(false);
                    PlaylistDialogs.showConfirmDialogWide(getContext(), getContext().getString(R.string.local_cache_delete_hint), new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            NetworkUtils.removeCache(musicData);
                            updateDownloadView();
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            binding.playerDownload.setClickable(true);
                        }
                    });
                } else if (downloadInfo.status == 0 || downloadInfo.status == 1) {
                    showCancelDownloadDialog();
                }
                break;
            case R.id.player_download_anim:
                // The record is looked up again at tap time, so the cancel dialog opens only if
                // the status is still 0 or 1.
                DownloadInfo animDownloadInfo = MusicDbController.getInstance().findDownload(musicData);
                if (animDownloadInfo != null && (animDownloadInfo.status == 0 || animDownloadInfo.status == 1)) {
                    showCancelDownloadDialog();
                }
                break;
            case R.id.player_more:
                if (musicData != null) {
                    // Locked while the song menu is open. isLocal tells the menu whether the song
                    // is local audio.
                    binding.playerMore.setClickable(false);
                    boolean isLocal = musicData.getType() == MusicData.MsicDataType.local_audio;
                    Dialog dialog = SongDialogs.showLocalSongMenu(getContext(), musicData, null, 0, isLocal, false);
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            binding.playerMore.setClickable(true);
                        }
                    });
                    EventTracker.logEvent("play_more_and");
                }
                break;
            case R.id.player_loop_mode:
                // Cycles the repeat mode, then redraws both this screen's loop icon and the
                // activity's play bar so the two agree. The new mode is logged as a string.
                PlayMode.cycleRepeatMode();
                updateView();
                ((MainActivity)getActivity()).updatePlayBar();
                EventTracker.logEventWithParam("play_loop_and", PlayMode.getRepeatMode() + "");
                break;
            case R.id.player_prevs:
                // This handler does not redraw the screen; the change of track arrives through the
                // registered listeners.
                PlayManager.getInstance().playPrevious();
                if (musicData != null) {
                    EventTracker.logSongAction(musicData.getId(), "detail");
                }
                EventTracker.logEvent("play_up_and");
                break;
            case R.id.player_next:
                // Same as previous, plus an interstitial request under the play_interstitial_ad
                // placement with an empty listener.
                PlayManager.getInstance().playNext();
                if (musicData != null) {
                    EventTracker.logSongAction(musicData.getId(), "detail");
                }
                EventTracker.logEvent("play_next_and");
                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new AdEventListener() {
                });
                break;
            case R.id.player_playlist:
                // Unlike the other dialogs, clickability is not restored here. The button itself
                // is passed to showPlaylistPicker.
                binding.playerPlaylist.setClickable(false);
                SongDialogs.showPlaylistPicker(getContext(), true, binding.playerPlaylist);
                EventTracker.logEvent("play_list_and");
                break;
            case R.id.player_rand_mode:
                // Only the random icon is redrawn, through updateRandomMode, and the new mode is
                // logged.
                PlayMode.toggleRandomMode();
                updateRandomMode();
                EventTracker.logEventWithParam("play_mode_and", PlayMode.getRandomMode() + "");
                break;
            case R.id.player_play_pause:
                // playing is read after the toggle, so the song log and the interstitial happen
                // only when this tap started playback.
                PlayManager.getInstance().togglePlayPause();
                if (PlayManager.getInstance().playing) {
                    if (musicData != null) {
                        EventTracker.logSongAction(musicData.getId(), "detail");
                    }
                    AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new AdEventListener() {
                    });
                }
                EventTracker.logEvent("play_play_and");
                break;
            // For a non-null song, updateGuide now hides the guide, because the flag was already
            // stored when the guide was shown.
            case R.id.guide_download_bg:
                updateGuide();
                break;
            // Hides the guide the same way, then starts the download directly.
            case R.id.guide_download_hand:
                updateGuide();
                startDownload();
                break;
            default:
                break;
        }
    }

    /**
     * Asks before cancelling an active download, with the download button locked until the dialog
     * closes. On confirm with a song present, the download is removed, a toast confirms it and the
     * button is redrawn.
     */
    public final void showCancelDownloadDialog() {
        binding.playerDownload.setClickable(false);
        PlaylistDialogs.showConfirmDialogWide(getContext(), getContext().getString(R.string.cancel_download_hint), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                if (musicData != null) {
                    NetworkUtils.removeDownload(musicData);
                    ToastUtils.showResourceText(R.string.cancel_download_success);
                    updateDownloadView();
                }
            }

            @Override
            public void onCancel() {

            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                binding.playerDownload.setClickable(true);
            }
        });
    }

    /**
     * Does nothing without a song. When offline, it shows a toast, re-enables the download button
     * and returns. Otherwise the download starts and is logged, updateDownloadView redraws the
     * button from the stored record, and a download interstitial is requested.
     */
    public final void startDownload() {
        if (musicData != null) {
            if (!MiscUtils.isNetworkConnected(MainApplication.getContext())) {
                ToastUtils.showResourceText(R.string.network_invalable);
                binding.playerDownload.setClickable(true);
                return;
            }
            NetworkUtils.startDownload(getContext(), musicData);
            EventTracker.logDownloadAction(musicData.getId(), "detail");
            updateDownloadView();
            AdManager.getInstance().showPlayInterstitial("download_interstitial_ad", new AdEventListener() {
                @Override
                public void onAdClosed() {

                }
            });
        }
    }


    /**
     * Must run before the per-feature updates because it reloads musicData, which they all read.
     * The play icon and the random and repeat icons are always redrawn; song-specific parts only
     * when a song is present.
     */
    public final void updateView() {
        musicData = PlayManager.getInstance().currentMusic;
        if (PlayManager.getInstance().playing) {
            binding.playerPlayPause.setImageDrawable(getContext().getDrawable(R.mipmap.playpage_icon_pause));
        } else {
            binding.playerPlayPause.setImageDrawable(getContext().getDrawable(R.mipmap.playpage_icon_play));
        }
        updateRandomMode();
        // Repeat mode 1 uses the single-cycle icon, 2 the selected circulation icon and 0 the
        // normal one. Other values keep the current icon.
        int repeatMode = PlayMode.getRepeatMode();
        if (repeatMode == 1) {
            binding.playerLoopMode.setImageResource(R.mipmap.icon_24_singlecycle_selected);
        }
        if (repeatMode == 2) {
            binding.playerLoopMode.setImageResource(R.mipmap.icon_24_circulation_selected);
        }
        if (repeatMode == 0) {
            binding.playerLoopMode.setImageResource(R.mipmap.icon_24_circulation_normal);
        }
        // Premium hides the download button and the whole guide. updateGuide repeats this check,
        // so the guide stays hidden after it runs.
        if (NetworkUtils.isPremium()) {
            binding.downloadLayout.setVisibility(View.GONE);
            binding.guideDownloadBg.setVisibility(View.GONE);
            binding.guideDownloadHand.setVisibility(View.GONE);
            binding.guideDownloadHintLayout.setVisibility(View.GONE);
        }
        if (musicData != null) {
            updateLikeState();
            updateDownloadView();
            updateGuide();
            // The header shows pendingId from PlayManager, while the title and description come
            // from the song.
            binding.overlayBinding.headerTitle.setText(PlayManager.getInstance().pendingId);
            binding.playerTitle.setText(musicData.getTitle());
            if (binding != null) {
                if (binding.playerTitle != null) {
                    binding.playerTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    binding.playerTitle.requestFocus();
                }
            }
            binding.textB.setText(musicData.getDescription());
            if (PlayManager.getInstance().hasPrevious()) {
                binding.playerPrevs.setEnabled(true);
            } else {
                binding.playerPrevs.setEnabled(false);
            }
            if (PlayManager.getInstance().hasNext()) {
                binding.playerNext.setEnabled(true);
            } else {
                binding.playerNext.setEnabled(false);
            }
            // The background is the cover blurred with BlurTransformation(25, 10), and each load
            // times out after 30 * 1000 = 30000 ms. Local songs resolve a cover URI from their ID
            // and album ID; the ID must parse as a long or parseLong throws. Other songs load
            // their thumbnail.
            if (musicData.getType() == MusicData.MsicDataType.local_audio) {
                RequestBuilder<Drawable> thumb = Glide.with(getContext().getApplicationContext())
                        .load(CoverUtils.getCoverUri(getContext(), Long.parseLong(musicData.getId()), musicData.getAlbumId(), false, false)).timeout(30 * 1000);
                thumb.apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10))).into(new CustomTarget<Drawable>() {
                    // The load is tied to the application context and can finish after this screen
                    // is gone, so binding and context are checked before the background is set.
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (binding != null && getContext() != null) {
                            binding.root.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (binding != null && getContext() != null) {
                            binding.root.setBackgroundColor(getContext().getColor(R.color.main_color));
                        }
                    }
                });
            } else {
                RequestBuilder<Drawable> thumb = Glide.with(getContext().getApplicationContext()).load(musicData.getThumbnail()).timeout(30 * 1000);
                thumb.apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10))).into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        if (binding != null && getContext() != null) {
                            binding.root.setBackground(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        if (binding != null && getContext() != null) {
                            binding.root.setBackgroundColor(getContext().getColor(R.color.main_color));
                        }
                    }
                });
            }
        }
    }

    /**
     * For a non-null song, the guide is hidden when the sp_download_guide flag is set, the song is
     * local audio, its thumbnail is a non-empty path starting with '/', or it is already
     * downloaded. Because && binds tighter than ||, the '/' check applies only to non-empty
     * thumbnails. Otherwise, including a null song, the guide is shown and the flag is committed,
     * so for a non-null song the next call hides it.
     */
    public final void updateGuide() {
        if (musicData != null && ((PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).getBoolean("sp_download_guide", false)
                || musicData.getType() == MusicData.MsicDataType.local_audio
                || !StringUtils.isNullOrEmpty(musicData.getThumbnail()) && musicData.getThumbnail().startsWith("/") || NetworkUtils.isDownloaded(musicData)))) {
            binding.guideDownloadBg.setVisibility(View.GONE);
            binding.guideDownloadHand.setVisibility(View.GONE);
            binding.guideDownloadHintLayout.setVisibility(View.GONE);
        } else {
            binding.guideDownloadBg.setVisibility(View.VISIBLE);
            binding.guideDownloadHand.setVisibility(View.VISIBLE);
            binding.guideDownloadHintLayout.setVisibility(View.VISIBLE);
            EventTracker.logEvent("guide_download_expose");
            // commit writes synchronously, so the flag is stored before a guide tap can call
            // updateGuide again.
            PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putBoolean("sp_download_guide", true).commit();
        }
        if (NetworkUtils.isPremium()) {
            binding.downloadLayout.setVisibility(View.GONE);
            binding.guideDownloadBg.setVisibility(View.GONE);
            binding.guideDownloadHand.setVisibility(View.GONE);
            binding.guideDownloadHintLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Random mode 0 shows the normal icon; any other value shows the selected one.
     */
    public final void updateRandomMode() {
        if (PlayMode.getRandomMode() == 0) {
            binding.playerRandMode.setImageResource(R.mipmap.icon_24_random_normal);
        } else {
            binding.playerRandMode.setImageResource(R.mipmap.icon_24_random_selected);
        }
    }

    /**
     * MusicDbController decides the state. The song's collect flag is overwritten from findLike
     * before the icon is chosen, so a stale flag is corrected here.
     */
    public final void updateLikeState() {
        if (musicData != null) {
            if (MusicDbController.getInstance().findLike(musicData) != null) {
                musicData.setCollect(true);
            } else {
                musicData.setCollect(false);
            }
            if (musicData.isCollect()) {
                binding.playerLike.setImageResource(R.mipmap.icon_24_like_selected);
            } else {
                binding.playerLike.setImageResource(R.mipmap.icon_24_like_normal);
            }
        }
    }
}
