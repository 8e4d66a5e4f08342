/*
 * Builds and shows the bottom-sheet dialogs opened from a song: a read-only detail sheet, three
 * song menus, a rename sheet, a picker over the current play queue, and an add-to-playlist sheet.
 * Each method inflates its layout, checks the views it needs, wires listeners that capture its
 * final locals, and calls show(). Every method except the detail sheet returns the dialog already
 * showing. Menus chain into one another: a row opens the next sheet and then dismisses its own
 * menu. State is shared through the PlayManager singleton (playlist, currentIndex, currentMusic)
 * and the MusicDbController singleton.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Random;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.weezerlite.and.R;

import app.ads.AdManager;
import app.callback4.ConfirmCallback;
import app.callback4.DownloadListener;
import app.callback4.ItemClickCallback;
import app.callback4.ResultObserver;
import app.music.adapter.PlaylistAdapter2;
import app.support.CoverUtils;
import app.support.DensityUtils;
import app.support.MiscUtils;
import app.support.ToastUtils;
import app.task.ConstantTask;
import app.ui.SwipeDismissBottomSheetDialog;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ListBinding;
import app.ui.binding.LocalMoreDialogBinding;
import app.ui.binding.OfflineMoreDialogBinding;
import app.ui.binding.RenameDialogBinding;
import app.ui.binding.YoutubeMoreDialogBinding;
import app.ui2.ItemListAdapter;
import app.verify.ui.HighlightMusicAdapter;
import music.store.DownloadInfo;
import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;

import androidx.viewbinding.ViewBindings;
import jp.wasabeef.glide.transformations.BlurTransformation;
import app.youtube.YoutubeMusicSuccessConsumer;
import app.youtube.MusicResultConsumer;
import app.network.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import app.tasks3.ToastTask;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.transition.Transition;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Has no fields. Every method is static and keeps its state in final locals captured by the
 * listeners it installs, so each call yields an independent dialog.
 */
public class SongDialogs {
    /**
     * Shows the detail sheet for data and returns nothing. All seven child views are looked up
     * first, and content is set and the sheet shown only when every one exists. Otherwise nothing
     * is shown and a NullPointerException naming the first missing id is thrown.
     */
    public static void showVideoDetailDialog(final Context context, final MusicData data) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_vedio_detail, null, false);
        // id reported if a required view is missing
        int missingId = R.id.audio_close;
        // Each step moves missingId to the next id before testing it, so the id left in missingId
        // when a lookup fails is the one reported. For example, a layout without audio_name stops
        // with missingId equal to R.id.audio_name and never looks up audio_size.
        ImageView audioClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.audio_close);
        if (audioClose != null) {
            missingId = R.id.audio_contentType;
            // audio_contentType and audio_title are only tested for presence; this method never
            // writes to them.
            if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_contentType) != null) {
                missingId = R.id.audio_description;
                TextView audioDescription = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_description);
                if (audioDescription != null) {
                    missingId = R.id.audio_duration;
                    TextView audioDuration = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_duration);
                    if (audioDuration != null) {
                        missingId = R.id.audio_name;
                        TextView audioName = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_name);
                        if (audioName != null) {
                            missingId = R.id.audio_size;
                            TextView audioSize = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_size);
                            if (audioSize != null) {
                                missingId = R.id.audio_title;
                                if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.audio_title) != null) {
                                    // The layout root must be a FrameLayout, or this cast throws
                                    // ClassCastException.
                                    dialog.setContentView((FrameLayout) root);
                                    FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                                    BottomSheetBehavior behavior = dialog.getBehavior();
                                    // The state is set before show() so the sheet opens expanded.
                                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                    dialog.show();
                                    audioClose.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            dialog.dismiss();
                                        }
                                    });
                                    audioName.setText(data.getTitle());
                                    audioDescription.setText(data.getDescription());
                                    // unknown size: show a random size between the two bounds
                                    audioSize.setText(MiscUtils.formatSize(data.getSize() != 0L ? data.getSize()
                                            : 1248576L + new Random().nextInt(12737418 - 1248576)));
                                    // When getSize() returns 0, the size above is drawn anew on
                                    // each call. nextInt(11488842) returns 0 to 11488841, so
                                    // formatSize receives a number from 1248576 to 12737417, and
                                    // the shown size differs from one opening to the next.
                                    audioDuration.setText(data.getDurationTime());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its
        // package:type/entry name for the exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }





    /**
     * Builds the menu sheet for a local song, with rename, delete and close rows. data.getId()
     * must be a numeric string, or Long.parseLong throws NumberFormatException before any view is
     * filled. adapter and posission are passed on to the rename and delete flows. removeData
     * decides whether a confirmed delete also removes that adapter row.
     */
    public static SwipeDismissBottomSheetDialog showSongMenu(final Context context, final MusicData data, final ItemListAdapter adapter,
                                                             final int posission, boolean removeData, final ConfirmCallback callback) {
        final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(context, R.style.BottomSheetDialog);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        final LocalMoreDialogBinding binding = LocalMoreDialogBinding.inflate(LayoutInflater.from(context));
        // The cover comes from CoverUtils using the song id and album id. The load gives up after
        // 30 * 1000 ms, and the placeholder sits in binding.musicIcon while it runs.
        Glide.with(context).load(
                CoverUtils.getCoverUri(context, Long.parseLong(data.getId()), data.getAlbumId(), false, false))
                .timeout(30 * 1000)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(4))))
                .placeholder(R.mipmap.placeholder_cover_music_327)
                .into(binding.musicIcon);
        binding.musicTitle.setText(data.getTitle());
        binding.musicSubtitle.setText(data.getDescription());


        binding.renameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is disabled at once so a fast second tap cannot open a second rename
                // sheet. It is enabled again only when the rename sheet's decor view detaches,
                // that is, when that sheet's window goes away.
                binding.renameLayout.setClickable(false);
                // showRenameDialog calls show() before it returns, so the sheet handed back is
                // already on screen when the detach listener is added.
                BottomSheetDialog renameDialog = showRenameDialog(context, data, adapter, posission);
                renameDialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        binding.renameLayout.setClickable(true);
                    }
                });
                // the menu closes after the rename sheet is shown and its detach listener is
                // attached, so the re-enable is never lost.
                dialog.dismiss();
            }
        });
        // delete asks for confirmation first; LocalMoreDeleteClick carries the adapter, position and
        // removeData through to the confirm step.
        binding.deleteLayout.setOnClickListener(new LocalMoreDeleteClick(binding, context, data, removeData, adapter, posission, callback, dialog));
        binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Content is set last, after all listeners are wired. The dialog is returned already
        // showing, so the caller can dismiss it or watch it.
        dialog.setContentView(binding.root);
        dialog.show();

        return dialog;

    }

    /**
     * Builds a sheet listing the current PlayManager queue; tapping a row switches playback to
     * that song. startPlay is handed unchanged to HighlightMusicAdapter. view is made clickable
     * again in the dismiss listener, so it must not be null.
     */
    public static SwipeDismissBottomSheetDialog showPlaylistPicker(final Context context, boolean startPlay, final View view) {
        final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(context, R.style.myBottomSheetDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View root = inflater.inflate(R.layout.dialog_verify_playlist, null, false);
        // id reported if a required view is missing
        int missingId = R.id.header_layout;
        View headerView = ViewBindings.findChildViewById(root, R.id.header_layout);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerview);
            if (recyclerView != null) {
                // The inflated root must be a ConstraintLayout for this cast.
                final ListBinding binding = new ListBinding((ConstraintLayout) root, header, recyclerView);
                dialog.setContentView(binding.root);
                FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the bottom sheet is stretched to
                // the full height of its parent.
                layoutParams.height = -1;
                BottomSheetBehavior behavior = dialog.getBehavior();
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                binding.headerLayout.headerTitle.setText(R.string.playlist);
                final HighlightMusicAdapter adapter = new HighlightMusicAdapter(context, startPlay);
                try {
                    // Receives the blurred cover of the playing song and uses it as the sheet
                    // background. When the request is cleared, the background falls back to the
                    // solid main_color.
                    CustomTarget<Drawable> target = new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            Drawable drawable = resource;
                            if (binding == null || context == null) {
                                return;
                            }
                            binding.root.setBackground(drawable);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (binding == null || context == null) {
                                return;
                            }
                            binding.root.setBackgroundColor(context.getColor(R.color.main_color));
                        }
                    };

                    // Loading through the application context ties the request to the app's
                    // lifecycle instead of the dialog's. BlurTransformation(25, 10) blurs with
                    // radius 25 after downsampling by 10. If currentMusic is null, getThumbnail()
                    // throws inside this try, the catch logs it, and the sheet keeps the
                    // background from its layout.
                    RequestBuilder request = Glide.with(context.getApplicationContext())
                            .load(PlayManager.getInstance().currentMusic.getThumbnail())
                            .timeout(30 * 1000)
                            .placeholder(R.mipmap.placeholder_cover_music_48)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10)));
                    request.into(target);


                } catch (Exception e) {
                    Log.e("songdlg", e.getMessage(), e);
                }
                // clearItems before addItems keeps the adapter from holding the queue twice. The
                // same pair runs again on each download completion.
                List<MusicData> list2 = PlayManager.getInstance().playlist;
                adapter.clearItems();
                adapter.addItems(list2);
                // Registered on PlayManager while the sheet is open. A pause change only redraws
                // the rows, while completion reloads the whole queue into the adapter, so the list
                // follows queue changes that happen behind the sheet.
                final DownloadListener listener = new DownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onPauseChanged(boolean pause) {
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onProgress(int progress, long total, long size) {

                    }

                    @Override
                    public void onComplete() {
                        List<MusicData> list2 = PlayManager.getInstance().playlist;
                        adapter.clearItems();
                        adapter.addItems(list2);
                    }
                };
                // Paired with removeListener in the dismiss listener below, so PlayManager holds
                // this listener only while the sheet is open.
                PlayManager.getInstance().addListener(listener);
                adapter.dataHelper = new ItemClickCallback() {
                    @Override
                    public void onItemClick(View view1, int position) {
                        PlayManager playManager = PlayManager.getInstance();
                        // the index check, stop and play run under the PlayManager lock so no
                        // other code locking it sees currentIndex changed before playSong() starts.
                        // Tapping the row already playing does nothing, and a position at or past
                        // the current playlist size is ignored.
                        synchronized (playManager) {
                            if (playManager.currentIndex != position && playManager.playlist.size() > position) {
                                // playback is stopped before currentIndex moves, so the old track is
                                // never stopped under the new index.
                                playManager.resetPlayer();
                                playManager.currentIndex = position;
                                playManager.playSong(playManager.playlist.get(position));
                            }
                        }
                        // These lines run whether or not the tap changed tracks. With currentIndex
                        // 2, tapping row 2 (or row 5 in a five-song queue) still redraws the list,
                        // calls AdManager.showPlayInterstitial with an empty listener, and
                        // dismisses the sheet.
                        adapter.notifyDataChanged();
                        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                        });
                        dialog.dismiss();
                    }
                };
                // The column count comes from the music_grid_num_columns integer resource, so it
                // can differ per screen configuration.
                binding.list.setLayoutManager(new GridLayoutManager(context, context.getResources().
                        getInteger(R.integer.music_grid_num_columns)));
                binding.list.setAdapter(adapter);

                // Scrolls to the first row whose id equals the playing song's id. With no current
                // song, the loop runs through without scrolling. Every item must have a non-null
                // id, because its getId() is the receiver of equals.
                if (adapter.items.size() > 0) {
                    for (int i = 0; i < adapter.items.size(); i++) {
                        if (!(PlayManager.getInstance().currentMusic == null)) {
                            if (adapter.getItem(i).getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                                binding.list.scrollToPosition(i);
                                break;
                            }
                        }
                    }
                }


                binding.headerLayout.back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Dismissal is the single cleanup point. Whether the sheet closes by the header
                // back button or a row tap, it unregisters the download listener and re-enables
                // the caller's view.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface di) {
                        PlayManager.getInstance().removeListener(listener);
                        view.setClickable(true);
                    }
                });
                dialog.show();

                return dialog;
            }
            // Reached only when recyclerview was null, since the block above returns on success. A
            // missing header skips this assignment and reports header_layout.
            missingId = R.id.recyclerview;
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds the rename sheet for a song. The new name is written to the local audio table under
     * data.getId(): the row is updated if present, or a new one inserted. The name is then copied
     * to data, to the matching PlayManager queue entry and to the adapter row at posission. The
     * peek height is 812 dp converted to pixels through DensityUtils.
     */
    public static BottomSheetDialog showRenameDialog(final Context
                                                             context, final MusicData data, final ItemListAdapter adapter, final int posission) {
        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetDialog);
        final InputMethodManager inputMethod = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setPeekHeight(DensityUtils.dpToPx(812), true);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_rename, null, false);
        // id reported if a required view is missing
        int missingId = com.alex.max.R.id.content;
        LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(root, com.alex.max.R.id.content);
        if (content != null) {
            missingId = R.id.dialog_cancel;
            AppCompatImageView dialogCancel = (AppCompatImageView) ViewBindings.findChildViewById(root,
                    R.id.dialog_cancel);
            if (dialogCancel != null) {
                missingId = R.id.dialog_confirm;
                AppCompatTextView dialogConfirm = (AppCompatTextView) ViewBindings.findChildViewById(root,
                        R.id.dialog_confirm);
                if (dialogConfirm != null) {
                    missingId = R.id.dialog_content;
                    AppCompatEditText dialogContent = (AppCompatEditText) ViewBindings.findChildViewById(root,
                            R.id.dialog_content);
                    if (dialogContent != null) {
                        missingId = R.id.dialog_title;
                        AppCompatTextView dialogTitle = (AppCompatTextView) ViewBindings.findChildViewById(root,
                                R.id.dialog_title);
                        if (dialogTitle != null) {
                            missingId = R.id.main_content;
                            ConstraintLayout mainContent = (ConstraintLayout) ViewBindings.findChildViewById(root,
                                    R.id.main_content);
                            if (mainContent != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                // The binding exposes these views under its own field names; the
                                // listeners below read binding.inputField and binding.label rather
                                // than the locals.
                                final RenameDialogBinding binding = new RenameDialogBinding(rootLayout, content
                                        , dialogCancel, dialogConfirm, dialogContent, dialogTitle,
                                        mainContent);
                                dialog.setContentView(rootLayout);
                                dialog.show();
                                dialogTitle.setText(R.string.rename);
                                // The title is set before the watcher is added, so this initial
                                // text does not trigger it, and binding.label keeps its layout
                                // state until the first edit.
                                dialogContent.setText(data.getTitle());
                                dialogCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                dialogContent.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        // binding.label is enabled for any non-empty text, spaces
                                        // included, which is why confirm checks MiscUtils.isBlank
                                        // again before saving.
                                        if (s.toString().length() > 0) {
                                            binding.label.setEnabled(true);
                                        } else {
                                            binding.label.setEnabled(false);
                                        }

                                    }
                                });
                                dialogConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        String name = binding.inputField.getText().toString();
                                        // A blank name shows a toast and leaves the sheet open
                                        // without touching the database.
                                        if (MiscUtils.isBlank(name)) {
                                            ToastUtils.showResourceText(R.string.not_empty_hint);
                                            return;
                                        }
                                        // unique() expects at most one local audio row per id. No
                                        // row yields null and takes the insert branch.
                                        LocalAudioEntity entity = MusicDbController.getInstance().localAudioInfoDao.queryBuilder()
                                                .where(LocalAudioInfoDao.Properties.Id.eq(data.getId())).build().unique();
                                        if (entity != null) {
                                            entity.name = name;
                                            MusicDbController.getInstance().localAudioInfoDao.update(entity);
                                        } else {
                                            entity = new LocalAudioEntity(data.getId(), name, false);
                                            MusicDbController.getInstance().localAudioInfoDao.insert(entity);
                                        }
                                        // data is renamed before notifyDataChanged so that
                                        // anything notified there reads the new title.
                                        data.setTitle(name);
                                        // Because of the break, only the first queue entry with
                                        // the same id is renamed; a song queued twice keeps its
                                        // old title in later entries.
                                        if (PlayManager.getInstance().playlist != null) {
                                            for (MusicData song : PlayManager.getInstance().playlist) {
                                                if (data.getId().equals(song.getId())) {
                                                    song.setTitle(name);
                                                    break;
                                                }
                                            }
                                        }
                                        MusicDbController.getInstance().notifyDataChanged(data);

                                        PlayManager playManager = PlayManager.getInstance();
                                        for (MusicData song : playManager.playlist) {
                                            if (song.getId().equals(data.getId())) {
                                                song.setTitle(data.getTitle());
                                                break;
                                            }
                                        }
                                        // persistPlaylist runs after the queue entry carries the
                                        // new title, so it sees the renamed song.
                                        playManager.persistPlaylist();

                                        // adapter is optional. Callers without a list pass null,
                                        // and then only data, the database and the queue are
                                        // updated.
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(posission);
                                        }
                                        data.setTitle(name);

                                        dialog.dismiss();
                                    }
                                });
                                // On dismiss, the keyboard is hidden using the field's window
                                // token and focus is cleared, so the soft keyboard does not stay
                                // open after the sheet closes.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface di) {
                                        if (inputMethod != null) {
                                            inputMethod.hideSoftInputFromWindow(binding.inputField.getWindowToken(), 0);
                                        }
                                        binding.inputField.clearFocus();
                                        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                                    }
                                });
                                // The field is made focusable and focused before the keyboard is
                                // requested. The 200 ms post gives the just-shown window time to
                                // gain focus before showSoftInput is asked.
                                dialogContent.setFocusableInTouchMode(true);
                                dialogContent.setFocusable(true);
                                dialogContent.requestFocus();
                                if (inputMethod != null) {
                                    dialogContent.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            inputMethod.showSoftInput(binding.inputField, 0);
                                        }
                                    }, 200);
                                }

                                return dialog;
                            }
                        }
                    }
                }
            }
        }
        // Same failure path as the other builders: reached only when a lookup returned null, and
        // the message names that view's resource.
        String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }


    /**
     * Builds a menu sheet for a song from any source. editable shows or hides both the rename and
     * delete rows, showAdd controls the play-next row, and the remove-from-playlist row is hidden
     * on every call. The like icon and the download row reflect the database at the moment the
     * sheet opens. Each row's behaviour lives in the listener object attached to it below.
     */
    public static SwipeDismissBottomSheetDialog showLocalSongMenu(final Context context,
                                                                  final MusicData data,
                                                                  final ItemListAdapter adapter,
                                                                  final int posission, boolean editable, boolean showAdd) {
        final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(context, R.style.BottomSheetDialog);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        final YoutubeMoreDialogBinding binding = YoutubeMoreDialogBinding.inflate(LayoutInflater.from(context));

        // Both image loads sit in one try, so a thrown exception is logged and the sheet is still
        // built without its cover or blurred background. The second request sends a blurred copy
        // of the same thumbnail to a BackgroundTarget built from binding and context.
        try {
            Glide.with(context)
                    .load(data.getThumbnail())
                    .apply(new RequestOptions().transform(new CenterCrop(),
                            new RoundedCorners(DensityUtils.dpToPx(4))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_128)
                    .into(binding.musicIcon);
            RequestBuilder request = Glide.with(context.getApplicationContext())
                    .load(data.getThumbnail())
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 10)));
            request.into(new BackgroundTarget(binding, context));
        } catch (Exception e) {
            Log.e("songdlg", e.getMessage(), e);
        }
        binding.removeFromPlaylistLayout.setVisibility(View.GONE);
        if (editable) {
            binding.renameLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.setVisibility(View.VISIBLE);
        } else {
            binding.renameLayout.setVisibility(View.GONE);
            binding.deleteLayout.setVisibility(View.GONE);
        }

        if (showAdd) {
            binding.nextPlayLayout.setVisibility(View.VISIBLE);
        } else {
            binding.nextPlayLayout.setVisibility(View.GONE);
        }
        binding.musicTitle.setText(data.getTitle());
        binding.musicSubtitle.setText(data.getDescription());


        // The collect flag on data is overwritten from MusicDbController.findLike, so
        // data.isCollect() and the icon below match the stored like rather than whatever data
        // carried in.
        if (MusicDbController.getInstance().findLike(data) != null) {
            data.setCollect(true);
        } else {
            data.setCollect(false);
        }
        if (data.isCollect()) {
            binding.icLike.setImageResource(R.mipmap.icon_36_like_selected);
        } else {
            binding.icLike.setImageResource(R.mipmap.icon_36_like_normal);
        }
        // Songs of type local_audio never show the download row. For other songs the row mirrors
        // DownloadInfo.status: no record or -1 shows the download action, 0 and 1 start the
        // downloading animation, and 2 shows the selected icon with the cancel_download text. Any
        // other value leaves the row as inflated.
        if (data.getType() == MusicData.MsicDataType.local_audio) {
            binding.downloadLayout.setVisibility(View.GONE);
        } else {
            DownloadInfo info = MusicDbController.getInstance().findDownload(data);

            if (info != null) {
                switch (info.status) {
                    case -1:
                        binding.icDownload.setVisibility(View.VISIBLE);
                        binding.icDownloadAnimation.setVisibility(View.GONE);
                        binding.icDownload.setImageResource(R.mipmap.icon_36_download_normal);
                        binding.tvDownload.setText(R.string.download);
                        break;
                    case 0:
                    case 1:
                        binding.icDownload.setVisibility(View.GONE);
                        androidx.appcompat.widget.PlaylistPageHelpers.startMenuDownloadAnimation(binding.icDownloadAnimation);
                        binding.tvDownload.setText(R.string.downloading);
                        break;
                    case 2:
                        binding.icDownload.setVisibility(View.VISIBLE);
                        binding.icDownloadAnimation.setVisibility(View.GONE);
                        binding.icDownload.setImageResource(R.mipmap.icon_36_download_selected);
                        binding.tvDownload.setText(R.string.cancel_download);
                        break;
                }
            } else {
                binding.icDownload.setVisibility(View.VISIBLE);
                binding.icDownloadAnimation.setVisibility(View.GONE);
                binding.icDownload.setImageResource(R.mipmap.icon_36_download_normal);
                binding.tvDownload.setText(R.string.download);
            }

        }
        // this runs after the status branches, so offline the download row is hidden whatever its
        // state.
        if (NetworkUtils.isOffline()) {
            binding.downloadLayout.setVisibility(View.GONE);
        }
        // Each row gets its own listener object built from data and dialog and, where needed,
        // binding, context, adapter and posission. The rename and delete rows are wired even when
        // editable hid them, but a GONE view receives no taps.
        binding.downloadLayout.setOnClickListener(new DownloadActionClickListener(data, context, dialog, binding));
        binding.likeLayout.setOnClickListener(new CollectToggleClick(data, binding, context, dialog));
        binding.addToPlaylistLayout.setOnClickListener(new RemoveClickListener(context, data, dialog));
        binding.nextPlayLayout.setOnClickListener(new PlayClickListener(data, dialog));

        binding.detailLayout.setOnClickListener(new MusicDataDismissClick(context, data, dialog));


        binding.renameLayout.setOnClickListener(new PlaylistAddClickListener(binding, context, data, adapter, posission,
                dialog));
        binding.deleteLayout.setOnClickListener(new LocalDeleteClick(binding, context, data, adapter, posission,
                dialog));
        binding.closeLayout.setOnClickListener(new SimpleDismissClick(dialog));
        dialog.setContentView(binding.rootView);
        dialog.show();

        return dialog;
    }





    /**
     * Builds a sheet listing the playlists returned by ConstantTask.PLAYLISTS so that data can be
     * added to one of them. The sheet is fixed at 610 dp high. A row tap adds data unless that
     * playlist already links a song with the same id, and the sheet closes after every row tap.
     */
    public static SwipeDismissBottomSheetDialog showAddToPlaylistDialog(
            final Context context, final MusicData data) {
        final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(context, R.style.BottomSheetDialog);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_playlist, null, false);
        // id reported if a required view is missing
        int missingId = R.id.new_playlist;
        ViewGroup newPlaylist = (LinearLayoutCompat) ViewBindings.findChildViewById(root, R.id.new_playlist);
        if (newPlaylist != null) {
            missingId = R.id.player_close;
            ImageView playerClose = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.player_close);
            if (playerClose != null) {
                missingId = R.id.playlist_recyclerview;
                RecyclerView playlistRecyclerview = (RecyclerView) ViewBindings.findChildViewById(root,
                        R.id.playlist_recyclerview);
                if (playlistRecyclerview != null) {
                    // This title view is looked up by an id from sg.bigo.ads.R and is only
                    // required to exist; its text is never set here.
                    missingId = sg.bigo.ads.R.id.title;
                    if ((AppCompatTextView) ViewBindings.findChildViewById(root, sg.bigo.ads.R.id.title) != null) {
                        dialog.setContentView((ConstraintLayout) root);
                        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
                        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                        layoutParams.height = DensityUtils.dpToPx(610);
                        BottomSheetBehavior behavior = dialog.getBehavior();
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        final PlaylistAdapter2 adapter = new PlaylistAdapter2(context);
                        playlistRecyclerview.setLayoutManager(new GridLayoutManager(context, context.getResources().getInteger(R.integer.music_grid_num_columns)));
                        playlistRecyclerview.setAdapter(adapter);
                        newPlaylist.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // data is passed on to the create-playlist flow, and this sheet is
                                // dismissed once PlaylistDialogs.showCreatePlaylistDialog returns.
                                PlaylistDialogs.showCreatePlaylistDialog(context, data, null);
                                dialog.dismiss();
                            }
                        });

                        playerClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        adapter.dataHelper = new ItemClickCallback() {

                            @Override
                            public void onItemClick(View view, int position) {

                                // With a null data, a tap only dismisses the sheet.
                                if (data != null) {
                                    // The two where clauses are combined, so the lookup asks for
                                    // the row linking this playlist id to this song id, and
                                    // unique() expects at most one such row. position indexes
                                    // adapter.items, whose entries must be PlaylistData for the
                                    // cast.
                                    PlaylistSongInfo entity = MusicDbController.getInstance().playlistSongInfoDao.queryBuilder()
                                            .where(PlaylistSongInfoDao.Properties.PlaylistId.eq(((PlaylistData) adapter.items.get(position)).id))
                                            .where(PlaylistSongInfoDao.Properties.PId.eq(data.getId())).unique();
                                    if (entity != null) {
                                        String text = context.getString(R.string.song_already_exist);
                                        ToastUtils.mainHandler.post(new ToastTask(text, 0, 5));
                                    } else {

                                        MusicDbController.getInstance().addSongToPlaylist(data, ((PlaylistData) adapter.items.get(position)).id);

                                        ToastUtils.showToastText(context.getString(R.string.add_to_playlist_success), 0);
                                    }
                                }
                                dialog.dismiss();

                            }
                        };
                        // The result is added to the adapter as a raw List. Errors are dropped,
                        // leaving the list as it was.
                        ResultObserver observer = new ResultObserver() {
                            @Override
                            public void onSuccess(Object result) {
                                adapter.addItems((List) result);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        };
                        ConstantTask task = ConstantTask.PLAYLISTS;
                        // The task runs once on an io thread, and its result is delivered on the
                        // main thread, where the adapter may be touched.
                        // YoutubeMusicSuccessConsumer wraps the observer for the value path and
                        // MusicResultConsumer for the error path.
                        final Disposable subscription = Observable.fromCallable(task).toFlowable(BackpressureStrategy.BUFFER)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new YoutubeMusicSuccessConsumer(observer, 2), new MusicResultConsumer(observer, 1));
                        new CompositeDisposable().add(subscription);
                        // Disposing when the root leaves the window stops a late result from
                        // reaching the adapter of a sheet that is already closed.
                        root.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                            @Override
                            public void onViewAttachedToWindow(View v) {
                            }

                            @Override
                            public void onViewDetachedFromWindow(View v) {
                                subscription.dispose();
                            }
                        });
                        dialog.show();
                        return dialog;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }



    /**
     * Builds the menu sheet for a song inside a playlist, with detail, delete and close rows.
     * Delete confirmation goes through PlaylistDeleteClick and DeleteConfirmListener, which only
     * call callback.onConfirm(), so removing the song is up to the caller's callback.
     */
    public static SwipeDismissBottomSheetDialog showPlaylistSongMenu(
            final Context context, final MusicData data, final ConfirmCallback callback) {
        final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(context, R.style.BottomSheetDialog);
        BottomSheetBehavior behavior = dialog.getBehavior();
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        final OfflineMoreDialogBinding binding = OfflineMoreDialogBinding.inflate(LayoutInflater.from(context));
        Glide.with(context)
                .load(data.getThumbnail())
                .timeout(30 * 1000)
                .apply(new RequestOptions().transform(new CenterCrop(),
                        new RoundedCorners(DensityUtils.dpToPx(4))))
                .placeholder(R.mipmap.placeholder_cover_music_327)
                .into(binding.musicIcon);
        binding.musicTitle.setText(data.getTitle());
        binding.musicSubtitle.setText(data.getDescription());
        binding.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If showVideoDetailDialog throws because a view is missing, the exception leaves
                // this click before dismiss runs, and the menu stays open.
                showVideoDetailDialog(context, data);
                dialog.dismiss();
            }
        });

        binding.deleteLayout.setOnClickListener(new PlaylistDeleteClick(binding, context, data, callback, dialog));
        binding.closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(binding.root);
        dialog.show();
        return dialog;
    }
}
