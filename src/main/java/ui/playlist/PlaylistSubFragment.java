/*
 * Shows one playlist as a page with a collapsing header, a cover, a title, a song count, play-all
 * and shuffle buttons, and a RecyclerView whose ConcatAdapter stacks a native-ad row, an optional
 * add-songs row, the tracks and, for one category, a recommendation section. onCreate reads the
 * PlaylistData argument and registers with the music database, the player and the ad manager.
 * onCreateView binds the views once, wires the adapters and uses PlaylistTypes.ordinal(type) to
 * choose the cover and the RxJava loader that fills trackAdapter. trackAdapter's changeListener
 * then keeps the empty views, controls and count in step with the list. Remote lists page through
 * nextPageToken in loadMore, and onDestroy undoes the registrations and clears pending requests.
 */
package ui.playlist;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistInfoDao;
import music.weezer.ui.MainActivity;

import org.libpag.PAGView;

import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;

import app.music.adapter.PlaylistAdapter4;
import app.music.adapter.PlaylistAddAdapter;
import app.music.adapter.CacheMusicAdapter;
import app.music.adapter.TitleTextAdapter;

import analytics.EventTracker;

import app.ui2.BaseFragment;
import app.ui2.ItemListAdapter;

import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.TextRowBinding;
import app.ui.binding.LocalMoreDialogBinding;
import app.ui.binding.PermissionBinding;
import app.ui.binding.PlayControlsBinding;
import app.ui.binding.SearchFragmentBinding;

import jp.wasabeef.glide.transformations.BlurTransformation;

import app.report.ResultConsumer;

import app.callback4.DownloadListener;
import app.callback4.ItemClickCallback;
import app.callback4.ListCallback;
import app.callback4.MusicDataCallback;
import app.callback4.ResultObserver;

import app.remoteconfig.PlaylistCatalog;
import app.musicplaylist.MusicPlaylistCallable;

import app.youtube.MarkerTask;


import androidx.activity.result.contract.ActivityResultContracts;

import music.store.MusicDbController;
import music.store.PlaylistInfo;


import app.download.ui.BindingViewHolder;


import types.PlaylistTypes;

import app.model.PagedResult;


import com.bumptech.glide.request.RequestOptions;


import app.music.renderer.MusicUtils;

import app.dialog.CountryInfo;
import app.dialog.PlayManager;


import relay.ObserverRelay;

import app.youtube.LikedMusicCallable;
import app.youtube.ListenNowCallable;
import repository.ObserverConsumer;
import repository.ObserverHandler;
import app.youtube.LocalCacheLoader;
import app.youtube.MusicRequests;
import app.youtube.LocalListCallable;

import app.permission.PermissionResultCallback;



import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.transition.Transition;

import ui.AppBarStateChangeListener;
import app.ui.SwipeDismissBottomSheetDialog;

import app.support.DensityUtils;
import app.support.StringUtils;

import androidx.viewbinding.ViewBindings;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlaylistSubFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Player callback that onCreate registers with PlayManager and onDestroy removes again. Only
     * the pause change does anything; the start, progress and complete hooks are empty, so
     * downloads and playback progress never touch this page.
     */
    public DownloadListener playerListener = new DownloadListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int percent, long current, long total) {

        }
        @Override
        public void onPauseChanged(boolean isPaused) {
            // On a pause, every track row is rebound through notifyDataSetChanged. The adapter is
            // read into a local and null-checked because it stays null until onCreateView has
            // built it, and the player can report a pause before that.
            if (isPaused) {
                RecyclerView.Adapter adapterRef = trackAdapter;
                if (adapterRef != null) adapterRef.notifyDataSetChanged();
            }
        }
        @Override
        public void onComplete() {

        }
    };
    /**
     * Class-wide zero constant set in the static block; its value is the same as the default
     * homeFlag read from the arguments.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    /**
     * View holder for the page layout. It is built on the first onCreateView call and kept
     * afterwards, because onDestroyView leaves it in place; onCreateView's firstBind test depends
     * on it still being null on the first call.
     */
    public SearchFragmentBinding binding;

    /**
     * Playlist shown by this page, read from the arguments in onCreate. Its type selects the
     * loader, the empty-state rules and the event labels, and onItems and loadMore write
     * songCount, name and coverUrl back into this same object.
     */
    public PlaylistData playlistData;

    /**
     * Adapter for the single add-songs row. It is created only when playlistData.type is 4 and
     * stays null for every other type, so code that reads it checks the type or null first.
     */
    public PlaylistAddAdapter rankAdapter;

    /**
     * Main track list. Every loader writes into its items, the click and play handlers read from
     * them, and its changeListener keeps the empty views, header controls and count text matching
     * its size.
     */
    public PlaylistAdapter4 trackAdapter;

    /**
     * Native-ad row adapter that is placed first in every concatAdapter built here; onItems clears
     * it when the track list becomes empty.
     */
    public SmallNativeAdAdapter headerAdapter;

    /**
     * Recommendation list. It is filled only by the cached-music load in the offline branch, and
     * onItems reads its size when deciding whether type 3 shows the empty view.
     */
    public CacheMusicAdapter recommendAdapter;

    /**
     * Adapter set on the RecyclerView. It is built once in onCreateView and then replaced whenever
     * rows are added to or removed from the stack, as after the offline recommendations arrive or
     * an own playlist reloads.
     */
    public ConcatAdapter concatAdapter;

    /**
     * Holds every pending RxJava load started here. onDestroy clears it, which disposes loads
     * still running so their callbacks do not reach the views afterwards.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Database change listener created in onCreate; onDestroy removes it from MusicDbController if
     * it was set.
     */
    public MusicDataCallback musicChangeListener;

    /**
     * Paging token taken from the last PagedResult. A null or empty value means no further page,
     * and the scroll listener then stops calling loadMore.
     */
    public String nextPageToken;

    /**
     * True while a loadMore request is running. loadMore sets it and both of its callbacks reset
     * it, so the scroll listener does not start a second request on top of the first.
     */
    public boolean loadingMore = false;

    /**
     * Read from the PlaylistData.Is.Home argument. Any value other than 0 makes reportPlayEvent
     * use the home_ labels for categories 0 to 3.
     */
    public int homeFlag = 0;

    /**
     * Launcher for the runtime read-audio permission request, whose outcome goes to
     * PermissionResultCallback. It is registered during construction, before the fragment is
     * created, as the activity result API requires.
     */
    public ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new PermissionResultCallback(this)
    );

    /**
     * Handles the return from the app settings screen opened by the permission layout's button, so
     * the permission is checked again after the user leaves that screen.
     */
    public ActivityResultLauncher settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    int resultCode = result.getResultCode();
                    // Both RESULT_OK and RESULT_CANCELED lead to the re-check; any other result
                    // code is ignored and nothing changes on screen.
                    if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                        // Android 13 (API 33) and later ask for READ_MEDIA_AUDIO, earlier releases
                        // for READ_EXTERNAL_STORAGE; the same choice is made wherever this page
                        // checks or requests the permission.
                        String[] permissions = (Build.VERSION.SDK_INT >= 33) ?
                                new String[]{android.Manifest.permission.READ_MEDIA_AUDIO} :
                                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
                        // If it is granted, the prompt is hidden and the device's songs load; if
                        // it is still denied, the runtime request is launched again.
                        if (MusicUtils.hasPermissions(getContext(), permissions)) {
                            binding.permissionLayout.root.setVisibility(View.GONE);
                            loadLocalMusic();
                        } else {
                            requestPermission();
                        }
                    }
                }
            }
    );

    /**
     * Reads the arguments and registers the listeners that live as long as the fragment rather
     * than its view: database changes, player state and pending ad loads. onDestroy removes each
     * one.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("ttzzhh", "PlaylistSubFragment onCreate.....");
        // requireArguments throws when the fragment has no arguments, so whoever opens this page
        // must pass the playlist under this key.
        playlistData = (PlaylistData) requireArguments().getParcelable("PlaylistData.PlaylistData");
        // A missing key gives 0, which selects the non-home labels in reportPlayEvent.
        homeFlag = requireArguments().getInt("PlaylistData.Is.Home", 0);
        // Runs on every music database change: the track rows are redrawn first, then types 3 and
        // 4 read their lists again.
        musicChangeListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData data) {
                if (trackAdapter != null) {
                    trackAdapter.notifyDataChanged();
                }
                // Type 3 reloads its list through loadOfflineMusic, which replaces the tracks
                // through PlaylistListCallback.
                if (playlistData.type == 3) {
                    loadOfflineMusic();
                }
                // An own playlist reads its songs again, as the add-songs pages add them over this page.
                if (playlistData.type == 4) {
                    // The loaded list goes to PlaylistListCallback first through super.onSuccess;
                    // the adapter stack is rebuilt only after that.
                    disposables.add(MusicRequests.loadPlaylistTracks(playlistData, new PlaylistListCallback(PlaylistSubFragment.this) {
                        @Override
                        public void onSuccess(Object result) {
                            super.onSuccess(result);
                            // Rebuilt as the first load does: the header's clear on an empty list
                            // leaves the old adapter's row counts behind.
                            concatAdapter = new ConcatAdapter(headerAdapter, rankAdapter, trackAdapter);
                            binding.recyclerview.setAdapter(concatAdapter);
                        }
                    }));
                }
            }
        };
        // Every listener added here is removed in onDestroy; without those removals the
        // singletons' lists would keep holding this fragment after it is gone.
        MusicDbController.getInstance().dataListeners.add(musicChangeListener);
        PlayManager.getInstance().addListener(playerListener);

        // adCallback is a field set during construction, so it is already non-null by the time
        // onCreate runs.
        if (this.adCallback != null) AdManager.getInstance().pendingLoadListeners.add(this.adCallback);
    }

    /**
     * Builds the binding on the first call and reuses it on later calls, wires click targets,
     * adapters and listeners, then starts the cover and track loads for the playlist's category.
     * Later calls return the same root view, with adapters that still hold their items.
     */
    @SuppressLint("ResourceAsColor")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i("tzh", "PlaylistSubFragment onCreateView.....");

        // Recorded before binding is assigned. The app bar offset listener and the scroll listener
        // are added only when this is true, so kept views do not collect a duplicate listener each
        // time the view is re-created.
        boolean firstBind = binding == null;
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_sub_playlist, container, false);
            // Views are looked up one by one; the first missing one is reported by its resource name
            int missingId = R.id.appbar_layout;
            // Labelled block. Before each lookup missingId is set to that view's id; a missing
            // view breaks out, leaving binding null, and the check after the block throws naming
            // that id. Example: if header_more is absent, missingId holds R.id.header_more when
            // the break runs, and the message names header_more.
            bindViews:
            {
                AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
                if (appbarLayout == null) break bindViews;
                missingId = R.id.empty_layout;
                View emptyView = ViewBindings.findChildViewById(view, R.id.empty_layout);
                if (emptyView == null) break bindViews;
                EmptyLayoutBinding emptyLayout = new EmptyLayoutBinding((LinearLayout) emptyView);
                missingId = R.id.empty_playlist_layout;
                View emptyPlaylistView = ViewBindings.findChildViewById(view, R.id.empty_playlist_layout);
                if (emptyPlaylistView == null) break bindViews;
                // Children of the empty-playlist layout are looked up inside it and throw at once
                // with their own resource names instead of going through missingId.
                AppCompatTextView btnAdd = (AppCompatTextView) ViewBindings.findChildViewById(emptyPlaylistView, R.id.btn_add);
                if (btnAdd == null) {
                    String resourceName = emptyPlaylistView.getResources().getResourceName(R.id.btn_add);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(emptyPlaylistView, R.id.tv_content);
                if (tvContent == null) {
                    String resourceName = emptyPlaylistView.getResources().getResourceName(R.id.tv_content);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextRowBinding emptyPlaylistLayout = new TextRowBinding((LinearLayout) emptyPlaylistView, btnAdd, tvContent);
                missingId = R.id.header_back;
                AppCompatImageView headerBack = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.header_back);
                if (headerBack == null) break bindViews;
                missingId = R.id.header_layout;
                LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.header_layout);
                if (headerLayout == null) break bindViews;
                missingId = R.id.header_more;
                AppCompatImageView headerMore = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.header_more);
                if (headerMore == null) break bindViews;
                missingId = R.id.header_recycle;
                View headerRecycleView = ViewBindings.findChildViewById(view, R.id.header_recycle);
                if (headerRecycleView == null) break bindViews;
                PlayControlsBinding headerRecycle = PlayControlsBinding.bind(headerRecycleView);
                missingId = R.id.header_title;
                AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.header_title);
                if (headerTitle == null) break bindViews;
                missingId = R.id.pag_view;
                PAGView pagView = (PAGView) ViewBindings.findChildViewById(view, R.id.pag_view);
                if (pagView == null) break bindViews;
                missingId = R.id.permission_layout;
                View permissionView = ViewBindings.findChildViewById(view, R.id.permission_layout);
                if (permissionView == null) break bindViews;
                PermissionBinding permissionLayout = PermissionBinding.bind(permissionView);
                missingId = R.id.playlist_cover;
                AppCompatImageView playlistCover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.playlist_cover);
                if (playlistCover == null) break bindViews;
                missingId = R.id.playlist_scroll;
                CollapsingToolbarLayout playlistScroll = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.playlist_scroll);
                if (playlistScroll == null) break bindViews;
                missingId = R.id.playlist_sub_title;
                AppCompatTextView playlistSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playlist_sub_title);
                if (playlistSubTitle == null) break bindViews;
                missingId = R.id.playlist_title;
                AppCompatTextView playlistTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.playlist_title);
                if (playlistTitle == null) break bindViews;
                missingId = R.id.recyclerview;
                RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                if (recyclerview == null) break bindViews;
                missingId = R.id.sub_title;
                AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.sub_title);
                if (subTitle == null) break bindViews;
                // This id comes from a library's R class rather than the app's, so the layout's
                // title view has to carry that same id for the lookup to succeed.
                missingId = sg.bigo.ads.R.id.title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
                if (title == null) break bindViews;
                // Reached only when every view above was found; this assignment is what lets the
                // null check after the block pass.
                binding = new SearchFragmentBinding((ConstraintLayout) view, appbarLayout, emptyLayout, emptyPlaylistLayout,
                        headerBack, headerLayout, headerMore, headerRecycle, headerTitle, pagView, permissionLayout,
                        playlistCover, playlistScroll, playlistSubTitle, playlistTitle, recyclerview, subTitle, title);
            }
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // All four views send their clicks to onClick, which switches on the view id.
        binding.searchIcon.setOnClickListener(this);
        binding.headerMore.setOnClickListener(this);
        binding.emptyPlaylistLayout.textView.setOnClickListener(this);
        binding.permissionLayout.requestPermission.setOnClickListener(this);

        // On a repeat call the count shows the tracks already held; on the first call trackAdapter
        // does not exist yet, so 0 is shown until onItems updates it.
        int size = trackAdapter != null ? trackAdapter.items.size() : 0;
        binding.songCountText.setText(String.format(getString(R.string.audio_num_str), String.valueOf(size)));
        binding.headerTitle.setText(playlistData.name);
        binding.playlistTitle.setText(playlistData.name);

        // Adapters are created once and survive view re-creation with their items, which lets a
        // returning page show its list again without a new load.
        if (trackAdapter == null) {
            trackAdapter = new PlaylistAdapter4(getContext());
            trackAdapter.playlist = playlistData;
        }
        if (recommendAdapter == null) {
            recommendAdapter = new CacheMusicAdapter(getContext());
            // Plays the recommendation list from the tapped row and reports the play under the
            // current category. The redraw, the play-control dialog and the interstitial still run
            // when the position is NO_POSITION.
            recommendAdapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View v, int position) {
                    if (position != RecyclerView.NO_POSITION) {
                        PlayManager.getInstance().playList(recommendAdapter.items, position);
                        reportPlayEvent(recommendAdapter.items.get(position).getId());
                    }
                    recommendAdapter.notifyDataChanged();
                    ((MainActivity) getActivity()).showVerifyPlayControlDialog();

                    // Show interstitial ad
                    AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                        @Override
                        public void onAdClosed() {
                        }

                        @Override
                        public void onAdShowFailed(Object data) {
                        }
                    });
                }
            };
        }
        if (headerAdapter == null) {
            headerAdapter = new SmallNativeAdAdapter(getContext());
        }

        // The stack is put together once. Type 4 places the add-songs row between the ad row and
        // the tracks; other types get only the ad row and the tracks until a loader rebuilds the
        // stack.
        if (concatAdapter == null) {
            if (playlistData.type == 4) {
                rankAdapter = new PlaylistAddAdapter(getContext());
                rankAdapter.dataHelper = new ItemClickCallback() {
                    @Override
                    public void onItemClick(View v, int position) {
                        ((MainActivity) getActivity()).openPlaylistAddSongs(playlistData);
                    }
                };
                concatAdapter = new ConcatAdapter(headerAdapter, rankAdapter, trackAdapter);
            } else {
                concatAdapter = new ConcatAdapter(headerAdapter, trackAdapter);
            }
            // The column count comes from the music_grid_num_columns integer resource, so it can
            // differ between screen configurations.
            binding.recyclerview.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.music_grid_num_columns)));
            binding.recyclerview.setAdapter(concatAdapter);
        }

        // The small header title is VISIBLE only when the app bar is fully collapsed; while
        // expanded or part-way it is INVISIBLE, which keeps its layout space.
        if (firstBind) binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarStateChangeListener.State state) {
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    binding.headerTitle.setVisibility(View.INVISIBLE);
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    binding.headerTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.headerTitle.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Play-all and shuffle sit in the header controls row, which onItems hides while the list
        // is empty.
        binding.headerRecycle.playAll.setOnClickListener(this);
        binding.headerRecycle.playerRandom.setOnClickListener(this);

        // Set on every call, unlike the adapters. A tap names this playlist as the player's
        // pending source, plays the list from the tapped row, records the click with 2 for type 4
        // and 3 otherwise, and reports the play event.
        trackAdapter.dataHelper = new ItemClickCallback() {
            @Override
            public void onItemClick(View v, int position) {
                PlayManager.getInstance().pendingId = playlistData.name;
                if (position != RecyclerView.NO_POSITION) {
                    PlayManager.getInstance().playList(trackAdapter.items, position);
                    if (playlistData.type == 4) {
                        MusicDbController.getInstance().recordClick(trackAdapter.items.get(position), 2);
                    } else {
                        MusicDbController.getInstance().recordClick(trackAdapter.items.get(position), 3);
                    }
                    reportPlayEvent(trackAdapter.items.get(position).getId());
                }
                // The redraw, play-control dialog and interstitial run even when the position was
                // NO_POSITION; both ad callbacks are empty, so nothing waits on the ad's outcome.
                trackAdapter.notifyDataChanged();
                ((MainActivity) getActivity()).showVerifyPlayControlDialog();

                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdShowFailed(Object data) {
                    }
                });
            }
        };
        // Called by the track adapter with its items. It is the one place that keeps the empty
        // views, permission prompt, header controls, add row, songCount and count text matching
        // the list.
        trackAdapter.changeListener = new ListCallback() {
            @SuppressLint("ResourceType")
            @Override
            public void onItems(List items) {
                // The bottom bar is hidden on every update; the null check covers updates that
                // arrive after the fragment has left its activity.
                if ((MainActivity) getActivity() != null) ((MainActivity) getActivity()).setBottomBarVisible(false);
                if (items.size() == 0) {
                    int type = playlistData.type;
                    // Type 4 shows the empty-playlist view with its add button in place of the
                    // generic empty view, and clears the add row so that button is the only add
                    // entry left on screen.
                    if (type == 4) {
                        binding.emptyLayout.root.setVisibility(View.GONE);
                        binding.emptyPlaylistLayout.root.setVisibility(View.VISIBLE);
                        if (concatAdapter != null && rankAdapter != null) {
                            rankAdapter.clearItems();
                        }
                    } else if (type == 3 && recommendAdapter.items.size() > 0) {
                        // Type 3 keeps the generic empty view hidden when recommendations are
                        // loaded, so the recommendation section is shown without an empty message
                        // above it.
                        binding.emptyLayout.root.setVisibility(View.GONE);
                    } else {
                        binding.emptyLayout.root.setVisibility(View.VISIBLE);
                    }

                    // Type 2 shows the permission prompt only when the list is empty and the read
                    // permission is still missing.
                    if (playlistData.type == 2) {
                        String[] permissions = (Build.VERSION.SDK_INT >= 33) ?
                                new String[]{android.Manifest.permission.READ_MEDIA_AUDIO} :
                                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
                        if (!MusicUtils.hasPermissions(getContext(), permissions)) {
                            binding.permissionLayout.root.setVisibility(View.VISIBLE);
                        }
                    }

                    // An empty list also drops the ad row and hides the play-all and shuffle row.
                    // The count text is set to 0 here and set again from items.size() at the end
                    // of the method.
                    if (headerAdapter != null) {
                        headerAdapter.clearItems();
                    }
                    binding.headerRecycle.root.setVisibility(View.GONE);
                    binding.songCountText.setText(String.format(getString(R.string.audio_num_str), String.valueOf(0)));
                } else {
                    SmallNativeAdAdapter headerAdapterRef = headerAdapter;
                    Objects.requireNonNull((MainActivity) getActivity());
                    ((MainActivity) getActivity()).updateBottomViewVisibility(true);
                    binding.headerRecycle.root.setVisibility(View.VISIBLE);
                    binding.emptyLayout.root.setVisibility(View.GONE);
                    binding.emptyPlaylistLayout.root.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE, so the prompt keeps its layout space while the
                    // list is shown.
                    if (playlistData.type == 2) {
                        binding.permissionLayout.root.setVisibility(View.INVISIBLE);
                    }
                    // Type 4 reloads the cover from the database and sets the add row to exactly
                    // one item. The empty string only stands in for one row; clearing first keeps
                    // the row count at one however many times this runs.
                    if (playlistData.type == 4) {
                        refreshPlaylistCover();
                        ArrayList placeholderList = new ArrayList<>();
                        placeholderList.add("");
                        rankAdapter.clearItems();
                        rankAdapter.addItems(placeholderList);
                    }
                    Objects.requireNonNull(playlistData);
                }

                // songCount follows the list size after every update. Example: a list of 12 items
                // sets songCount to 12 and formats "12" into audio_num_str.
                playlistData.songCount = items.size();
                binding.songCountText.setText(String.format(getString(R.string.audio_num_str), String.valueOf(items.size())));
            }
        };

        // PlaylistTypes.ordinal of the type selects the cover source and the loader. Most branches
        // load the cover twice: once center-cropped with 4 dp corners into playlistCover, and once
        // blurred (radius 25, sampling 10, 30 s timeout) through the application context into a
        // target that paints the page background.
        if (playlistData != null) {
            int category = PlaylistTypes.ordinal(playlistData.type);
            switch (category) {
                case 0: { // LikedSong
                    try {
                        // The placeholder shows while the image loads, and the rounded dark shape
                        // replaces it if the load fails.
                        Glide.with(getContext()).load(R.mipmap.playlist_cover_like).apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp(4.0F))
                                ))
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .error(R.drawable.shape_round_262626_r4)
                                .into(binding.playlistCover);

                        // The blurred copy goes to a CustomTarget rather than a view. On success
                        // it becomes the root background, and the list and controls row get the
                        // translucent c_66141414 tint; when the load is cleared, the root is
                        // painted main_color. Both callbacks check the binding and context first,
                        // because the load can finish after the fragment has been detached.
                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(R.mipmap.playlist_cover_like)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );
                    } catch (Exception e) {
                        // A failure while setting up either cover load is logged, and the track
                        // load below still runs.
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    // The list is emptied before the fetch, and the success callback empties it
                    // again before adding, so the list ends up equal to the fetched result.
                    trackAdapter.clearItems();
                    getContext();
                    ResultObserver observer = new ResultObserver() {
                        @Override
                        public void onSuccess(Object data) {
                            List list = (List) data;
                            trackAdapter.clearItems();
                            trackAdapter.addItems(list);
                        }
                        @Override
                        public void onError(Throwable throwable) { }
                    };
                    // The liked list is read on the io scheduler and delivered on the main thread;
                    // errors are ignored and leave the list empty.
                    disposables.add(Single.fromCallable(LikedMusicCallable.LIKED_LIST).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(MarkerTask.ZERO)
                            .subscribe(new ObserverRelay(observer, 4), new ObserverConsumer(observer, 2)));
                    break;
                }
                // Local songs need the read-audio permission. Without it the runtime request is
                // launched, and the songs load only after settingsLauncher or the permission
                // callback confirms the grant.
                case 1: { // LocalSong
                    try {
                        Glide.with(getContext()).load(R.mipmap.playlist_cover_local).apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp(4.0F))
                                ))
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .error(R.drawable.shape_round_262626_r4)
                                .into(binding.playlistCover);

                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(R.mipmap.playlist_cover_local)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    String[] permissions = (Build.VERSION.SDK_INT >= 33) ?
                            new String[]{android.Manifest.permission.READ_MEDIA_AUDIO} :
                            new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
                    if (MusicUtils.hasPermissions(getContext(), permissions)) {
                        loadLocalMusic();
                    } else {
                        requestPermission();
                    }
                    break;
                }
                // The offline category starts two loads: the offline tracks through
                // loadOfflineMusic, and cached music for the recommendation section below them.
                case 2: { // OfflineSong
                    try {
                        Glide.with(getContext()).load(R.mipmap.playlist_cover_offline).apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp(4.0F))
                                ))
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .error(R.drawable.shape_round_262626_r4)
                                .into(binding.playlistCover);

                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(R.mipmap.playlist_cover_offline)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    loadOfflineMusic();
                    getContext();
                    ResultObserver observer = new ResultObserver() {
                        @Override
                        public void onSuccess(Object result) {
                            List data = (List) result;
                            // A null or empty result changes nothing, so the stack stays as the ad
                            // row and tracks. Otherwise a titled recommendation section is
                            // appended after the tracks, trackAdapter's footer is turned on, and
                            // the RecyclerView gets the new four-part stack.
                            if (data != null && data.size() > 0) {
                                recommendAdapter.clearItems();
                                recommendAdapter.addItems(data);
                                ItemListAdapter<String, BindingViewHolder> titleAdapter = new TitleTextAdapter(getContext());
                                titleAdapter.addItem(getString(R.string.recommend));
                                trackAdapter.showFooter = true;
                                concatAdapter = new ConcatAdapter(headerAdapter, trackAdapter, titleAdapter, recommendAdapter);
                                binding.recyclerview.setAdapter(concatAdapter);

                                // When there are no offline tracks but recommendations exist, the
                                // empty view is hidden so the recommendations appear without an
                                // empty message.
                                if (trackAdapter.items.size() == 0) {
                                    binding.emptyLayout.root.setVisibility(View.GONE);
                                }
                            }
                        }
                        @Override
                        public void onError(Throwable throwable) {
                        }
                    };
                    disposables.add(Single.fromCallable(LocalListCallable.CACHED_MUSIC).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doFinally(MarkerTask.ZERO)
                            .subscribe(new ObserverConsumer(observer, 1), new ObserverHandler(observer, 2)));
                    break;
                }
                case 3: // Own playlist
                    // The cover comes from the thumbnail stored in the database, and the more
                    // button is made visible here so the rename and delete sheet can be reached.
                    refreshPlaylistCover();
                    binding.headerMore.setVisibility(View.VISIBLE);
                    // The track list is emptied before the load. On success it is refilled and
                    // concatAdapter is rebuilt with the header, add row and tracks; an error just
                    // redraws.
                    trackAdapter.items.clear();
                    getContext();
                    disposables.add(MusicRequests.loadPlaylistTracks(playlistData, new ResultObserver() {
                        @Override
                        public void onError(Throwable throwable) {
                            trackAdapter.notifyDataChanged();
                        }

                        @Override
                        public void onSuccess(Object result) {
                            List items = (List) result;
                            trackAdapter.clearItems();
                            trackAdapter.addItems(items);

                            concatAdapter = new ConcatAdapter(headerAdapter, rankAdapter, trackAdapter);
                            binding.recyclerview.setAdapter(concatAdapter);
                        }
                    }));
                    break;
                // Rank lists use a catalog cover keyed by playlistId and load only the first page,
                // because this branch adds no scroll listener.
                case 4: { // Rank
                    try {
                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(PlaylistCatalog.getPlaylistCover(playlistData.playlistId))
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );

                        Glide.with(getContext()).load(PlaylistCatalog.getPlaylistCover(playlistData.playlistId)).apply(new RequestOptions()
                                        .transform(
                                                new CenterCrop(),
                                                new RoundedCorners(DensityUtils.dp(4.0F))
                                        ))
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .error(R.drawable.shape_round_262626_r4)
                                .into(binding.playlistCover);

                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }

                    String playlistId = playlistData.playlistId;
                    // Ids listed in PlaylistCatalog.playlistIds get the top-songs title and a
                    // region code derived from the device's country code; every other rank shows
                    // its own name with the global label.
                    if (PlaylistCatalog.playlistIds.contains(playlistId)) {
                        binding.rankTitle.setText(getString(R.string.top_songs));
                        binding.rankRegion.setText(PlaylistCatalog.getCountryCode3(CountryInfo.getInstance().getCountryCode()));
                    } else {
                        binding.rankTitle.setText(playlistData.name);
                        binding.rankRegion.setText(getString(R.string.global));
                    }

                    // Loads only when the list is empty, so a re-created view keeps the tracks it
                    // already has. On success the next token is stored and the page is appended;
                    // both callbacks stop and hide the loading animation.
                    if (trackAdapter.items.size() == 0) {
                        androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
                        String id = playlistData.playlistId;
                        String pageToken = nextPageToken;
                        ResultObserver observer = new ResultObserver() {
                            @Override
                            public void onError(Throwable throwable) {
                                binding.pagView.stop();
                                binding.pagView.setVisibility(View.GONE);
                                trackAdapter.notifyDataChanged();
                            }

                            @Override
                            public void onSuccess(Object data) {
                                binding.pagView.stop();
                                binding.pagView.setVisibility(View.GONE);
                                PagedResult result = (PagedResult) data;
                                nextPageToken = result.nextToken;
                                trackAdapter.addItems(result.items);
                            }
                        };
                        disposables.add(Single.fromCallable(new MusicPlaylistCallable(pageToken, id, 1)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(MarkerTask.ZERO)
                                .subscribe(new ObserverRelay(observer, 9), new ObserverConsumer(observer, 8)));
                    }
                    break;
                }
                // Remote list categories. They take their cover from coverUrl, and theirs is the
                // only branch that pages on scroll through loadMore.
                case 6:
                case 7: // Youtube MusicList
                case 8:
                case 9:
                    try {
                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(playlistData.coverUrl)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );

                        Glide.with(getContext()).load(playlistData.coverUrl).apply(new RequestOptions()
                                        .transform(
                                                new CenterCrop(),
                                                new RoundedCorners(DensityUtils.dp(4.0F))
                                        ))
                                .error(R.drawable.shape_round_262626_r4)
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .into(binding.playlistCover);
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }

                    // The first page loads only when nothing is held yet; loadMore stops the
                    // loading animation in both of its callbacks.
                    if (trackAdapter.items.size() == 0) {
                        androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
                        loadMore();
                    }

                    // The listener is added once, with the binding. The loadingMore flag is what
                    // keeps overlapping requests from starting.
                    if (firstBind) binding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

                        // Direction of the latest scroll step, so that paging is triggered only
                        // while moving toward the end of the list.
                        public boolean scrollDown = false;

                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            scrollDown = (dy > 0);
                        }

                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            // Checked when the scroll state changes rather than on every step. The
                            // cast relies on the GridLayoutManager set in onCreateView.
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

                            int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                            // Triggers when the last fully visible row is within 20 rows of the
                            // end of the whole stack, ad and extra rows included. Example: 100
                            // rows in total and last fully visible position 80; 80 >= 100 - 20, so
                            // on a downward scroll loadMore runs if no request is in flight and a
                            // token exists.
                            if (lastVisibleItemPosition >= (layoutManager.getItemCount() - 20) && scrollDown) {
                                if (!loadingMore && !StringUtils.isNullOrEmpty(nextPageToken)) {
                                    Log.i("ttzzhh", "Load More ...");
                                    loadMore();
                                }
                            }
                        }
                    });
                    break;
                // Category 10 takes its cover from coverUrl like the remote lists, but fetches
                // only one page here and adds no scroll listener.
                case 10:
                    try {
                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(playlistData.coverUrl)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        request.into(
                                new CustomTarget<Drawable>() {
                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                        if (binding != null && getContext() != null) {
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                        }
                                    }

                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        if (binding != null && getContext() != null) {
                                            binding.root.setBackground(resource);
                                            binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                            com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                        }
                                    }
                                }
                        );

                        Glide.with(getContext()).load(playlistData.coverUrl).apply(new RequestOptions()
                                        .transform(
                                                new CenterCrop(),
                                                new RoundedCorners(DensityUtils.dp(4.0F))
                                        ))
                                .error(R.drawable.shape_round_262626_r4)
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .into(binding.playlistCover);
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }

                    if (trackAdapter.items.size() == 0) {
                        androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
                        String id = playlistData.playlistId;
                        String pageToken = nextPageToken;
                        ResultObserver observer = new ResultObserver() {
                            @Override
                            public void onError(Throwable throwable) {
                                binding.pagView.stop();
                                binding.pagView.setVisibility(View.GONE);
                                trackAdapter.notifyDataChanged();
                            }

                            @Override
                            public void onSuccess(Object data) {
                                binding.pagView.stop();
                                binding.pagView.setVisibility(View.GONE);
                                PagedResult result = (PagedResult) data;
                                nextPageToken = result.nextToken;
                                trackAdapter.addItems(result.items);
                            }
                        };
                        disposables.add(Single.fromCallable(new MusicPlaylistCallable(pageToken, id, 1)).subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doFinally(MarkerTask.ZERO)
                                .subscribe(new ObserverRelay(observer, 9), new ObserverConsumer(observer, 8)));
                    }
                    break;
                // Any other category loads neither a cover nor tracks.
                default:
                    break;
            }
        }

        ((MainActivity) getActivity()).setBottomBarVisible(false);

        // The same root view is returned on every call, because the binding is kept between calls.
        return binding.root;
    }

    /**
     * Undoes every registration made in onCreate and clears the pending loads.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        PlayManager.getInstance().removeListener(playerListener);
        if (musicChangeListener != null)
            MusicDbController.getInstance().removeDataListener(musicChangeListener);

        if (this.adCallback != null) AdManager.getInstance().pendingLoadListeners.remove(this.adCallback);
        // clear disposes each pending load, so no success or error callback reaches the views
        // after this point, and the container can still be used afterwards.
        disposables.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Ad-load listener that stays in AdManager's pending list from onCreate until onDestroy; its
     * loaded callback only checks that the manager instance exists.
     */
    public com.android.billingclient.api.AdEventListener adCallback = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object data) {
            Objects.requireNonNull(AdManager.getInstance());
        }
    };

    /**
     * System UI flags saved in onStart and put back in onStop.
     */
    public int savedUiVisibility;
    @Override
    public void onStart() {
        super.onStart();
        // While the page is visible it draws under a transparent status bar, using the
        // layout-stable and layout-fullscreen flags. The previous flags are saved first so onStop
        // can put them back.
        final View decorView = getActivity().getWindow().getDecorView();
        savedUiVisibility = decorView.getSystemUiVisibility();
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the saved flags, then paints the status bar main_color; the earlier status bar
        // colour was not saved in onStart, so main_color is set in its place.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
    }

    @Override
    public void onClick(View v) {
        // Handles clicks for every view that onCreateView gave this fragment as its click
        // listener, choosing by view id.
        switch (v.getId()) {
            // Opens a bottom sheet with the playlist cover, its name and three actions; the close,
            // rename and delete listeners each receive this fragment and the dialog, and the
            // opening is logged as an event.
            case R.id.header_more: {
                final SwipeDismissBottomSheetDialog dialog = new SwipeDismissBottomSheetDialog(getContext(), R.style.BottomSheetDialog);
                // 3 = expanded
                dialog.getBehavior().setState(3);
                final LocalMoreDialogBinding dialogBinding = LocalMoreDialogBinding.inflate(LayoutInflater.from(getContext()));
                Glide.with(getContext()).load(playlistData.coverUrl).timeout(30000).apply(
                        new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp(8.0F)))
                ).placeholder(R.mipmap.placeholder_cover_playlist_128).into(dialogBinding.musicIcon);
                dialogBinding.musicTitle.setText(playlistData.name);
                dialogBinding.closeLayout.setOnClickListener(new DismissClickListener(this, dialog));
                dialogBinding.renameLayout.setOnClickListener(new RenamePlaylistClickListener(this, dialog));
                dialogBinding.deleteLayout.setOnClickListener(new DeletePlaylistClickListener(this, dialog));
                dialog.setContentView(dialogBinding.root);
                dialog.show();
                EventTracker.logEvent("playlist_more_and");
                break;
            }
            // Play all starts at index 0 only when there are tracks. The play report and
            // interstitial run either way, and the report is sent only if the player has a current
            // song.
            case R.id.play_all: {
                List<MusicData> items = trackAdapter.items;
                if (items != null && items.size() > 0) {
                    PlayManager.getInstance().pendingId = playlistData.name;
                    PlayManager.getInstance().playList(trackAdapter.items, 0);
                    trackAdapter.notifyDataChanged();
                    EventTracker.logEvent("playlist_order_and");
                }
                if (PlayManager.getInstance().currentMusic != null) reportPlayEvent(PlayManager.getInstance().currentMusic.getId());
                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdShowFailed(Object data) {

                    }
                });
                break;
            }
            // Add button of the empty-playlist view; it opens the add-songs page for this
            // playlist.
            case R.id.btn_add:
                ((MainActivity) getActivity()).openPlaylistAddSongs(playlistData);
                break;
            // Shuffle passes the whole list to the player without checking whether it is empty,
            // then redraws, logs and reports the same way play all does.
            case R.id.player_random:
                PlayManager.getInstance().pendingId = playlistData.name;
                PlayManager.getInstance().playShuffled(trackAdapter.items);
                trackAdapter.notifyDataChanged();
                EventTracker.logEvent("playlist_shuffle_and");
                if (PlayManager.getInstance().currentMusic != null) reportPlayEvent(PlayManager.getInstance().currentMusic.getId());
                AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdShowFailed(Object data) {

                    }
                });
                break;
            // Opens this app's system settings page so the permission can be granted by hand;
            // returning triggers settingsLauncher.
            case R.id.request_premission: {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getContext().getPackageName(), null));
                settingsLauncher.launch(intent, null);
                break;
            }
            // Refreshes the activity's play bar, then runs the activity's back action.
            case R.id.header_back:
                ((MainActivity) getActivity()).updatePlayBar();
                ((MainActivity) getActivity()).onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Launches the runtime request for whichever read-audio permission fits the API level;
     * PermissionResultCallback receives the outcome.
     */
    public final void requestPermission() {

        String[] permissions = (Build.VERSION.SDK_INT >= 33) ?
                new String[]{android.Manifest.permission.READ_MEDIA_AUDIO} :
                new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
        permissionLauncher.launch(permissions, null);
    }


    /**
     * Reads the device's songs on the io scheduler and replaces the track list with them on the
     * main thread; an error leaves the list as it was. It is called only after the read permission
     * has been confirmed.
     */
    public final void loadLocalMusic() {
        Context context = getContext();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object result) {
                List data = (List) result;
                trackAdapter.clearItems();
                trackAdapter.addItems(data);
            }

            @Override
            public void onError(Throwable throwable) {}
        };
        ListenNowCallable loader = new ListenNowCallable(context, 1);
        disposables.add(Single.fromCallable(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(MarkerTask.ZERO)
                .subscribe(new ObserverHandler(observer, 5), new ResultConsumer(observer, 4)));
    }

    /**
     * Fetches the page after nextPageToken for playlistData.playlistId and appends it to the
     * tracks. The id and token are copied into locals before the request is built, so the request
     * uses the values present at the moment of the call.
     */
    public final void loadMore() {
        // Set before the request is built; the scroll listener checks it, so a second scroll event
        // does not start an overlapping load.
        loadingMore = true;
        String id = playlistData.playlistId;
        String pageToken = nextPageToken;
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onError(Throwable throwable) {
                // Handle error if fetching or processing fails.
                loadingMore = false;
                binding.pagView.stop();
                binding.pagView.setVisibility(View.GONE);
                trackAdapter.notifyDataChanged();
            }

            @Override
            public void onSuccess(Object data) {
                // Reset in both callbacks, so scrolling can page again even after a failed
                // request.
                loadingMore = false;
                binding.pagView.stop();
                binding.pagView.setVisibility(View.GONE);
                PagedResult result = (PagedResult) data;
                // The stored token feeds the next call; a null or empty token ends scroll paging.
                nextPageToken = result.nextToken;
                trackAdapter.addItems(result.items);

                PlaylistData playlist = playlistData;
                // Type 10 also takes its title and cover from the page result, then redraws both
                // covers and the large title. Example: after two pages of 50 songs, songCount is
                // set to 100, the total held, rather than 50.
                if (playlist.type == 10) {
                    playlist.name = result.title;
                    playlist.coverUrl = result.coverUrl;
                    List<MusicData> resultItems = result.items;
                    // songCount becomes the number of songs listed so far, across all pages.
                    if (resultItems != null) playlist.songCount = trackAdapter.items.size();
                    PlaylistData current = playlistData;
                    try {
                        RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                                .load(current.coverUrl)
                                .timeout(30000)
                                .apply(RequestOptions
                                        .bitmapTransform(new BlurTransformation(25, 10)));

                        // CoverArtTarget receives the blurred cover that is used for the page
                        // background.
                        request.into(
                                new CoverArtTarget(PlaylistSubFragment.this)
                        );

                        Glide.with(getContext()).load(current.coverUrl).apply(new RequestOptions()
                                        .transform(
                                                new CenterCrop(),
                                                new RoundedCorners(DensityUtils.dp(4.0F))
                                        ))
                                .error(R.drawable.shape_round_262626_r4)
                                .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                .into(binding.playlistCover);
                        binding.playlistTitle.setText(current.name);
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                }
            }
        };
        MusicPlaylistCallable loader = new MusicPlaylistCallable(pageToken, id, 1);
        disposables.add(Single.fromCallable(loader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(MarkerTask.ZERO)
                .subscribe(new ObserverHandler(observer, 9), new ResultConsumer(observer, 8)));
    }

    /**
     * Logs the played song id under a label chosen by category. Categories 0 to 3 use a separate
     * home_ label when homeFlag is non-zero, categories 4 to 9 have one label each, and any other
     * category logs nothing.
     */
    public final void reportPlayEvent(String eventId) {
        int category = PlaylistTypes.ordinal(playlistData.type);
        switch (category) {
            case 0: // LikedSong
                if (homeFlag == 0) {
                    EventTracker.logEventWithLabel(eventId, "likelist");
                } else {
                    EventTracker.logEventWithLabel(eventId, "home_likelist");
                }
                break;
            case 1: // LocalSong
                if (homeFlag == 0) {
                    EventTracker.logEventWithLabel(eventId, "local");
                } else {
                    EventTracker.logEventWithLabel(eventId, "home_local");
                }
                break;
            case 2: // OfflineSong
                if (homeFlag == 0) {
                    EventTracker.logEventWithLabel(eventId, "offline_list");
                } else {
                    EventTracker.logEventWithLabel(eventId, "home_offline_list");
                }
                break;
            case 3: // Own playlist
                if (homeFlag == 0) {
                    EventTracker.logEventWithLabel(eventId, "ownlist");
                } else {
                    EventTracker.logEventWithLabel(eventId, "home_ownlist");
                }
                break;
            case 4: // Rank
                EventTracker.logEventWithLabel(eventId, "rank");
                break;
            case 5: // ImportedSong
                EventTracker.logEventWithLabel(eventId, "import_playlist");
                break;
            case 8:
                EventTracker.logEventWithLabel(eventId, "home_similar");
                break;
            case 6:
            case 9:
                EventTracker.logEventWithLabel(eventId, "playlist");
                break;
            case 7: // Youtube MusicList
                EventTracker.logEventWithLabel(eventId, "youtube_home_music");
                break;
            default:
                break;
        }
    }

    /**
     * Reloads an own playlist's cover from the stored thumbnail for playlistData.id and writes it
     * into coverUrl. With no thumbnail, the placeholder image is used for both the small cover and
     * the blurred background.
     */
    public final void refreshPlaylistCover() {
        try {
            PlaylistInfo playlistInfo = MusicDbController.getInstance().playlistInfoDao.queryBuilder()
                    .where(PlaylistInfoDao.Properties.Id.eq(playlistData.id)).unique();
            playlistData.coverUrl = playlistInfo.thumbnail;

            if (StringUtils.isNullOrEmpty(playlistData.coverUrl)) {
                Glide.with(getContext()).load(R.mipmap.placeholder_cover_playlist_128).apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp(4.0F))
                                )).error(R.drawable.shape_round_262626_r4)
                        .into(binding.playlistCover);

                RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                        .load(R.mipmap.placeholder_cover_playlist_128)
                        .timeout(30000)
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .apply(RequestOptions
                                .bitmapTransform(new BlurTransformation(25, 10)));

                request.into(
                        new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (binding != null && getContext() != null) {
                                    com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (binding != null && getContext() != null) {
                                    binding.root.setBackground(resource);
                                    binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                    com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                }
                            }
                        }
                );
            } else {
                Glide.with(getContext()).load(playlistData.coverUrl).apply(new RequestOptions()
                                .transform(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp(4.0F))
                                )).error(R.drawable.shape_round_262626_r4)
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .into(binding.playlistCover);

                RequestBuilder<Drawable> request = Glide.with(getContext().getApplicationContext())
                        .load(playlistData.coverUrl)
                        .timeout(30000)
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .apply(RequestOptions
                                .bitmapTransform(new BlurTransformation(25, 10)));

                request.into(
                        new CustomTarget<Drawable>() {
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                if (binding != null && getContext() != null) {
                                    com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.main_color, binding.root);
                                }
                            }

                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                if (binding != null && getContext() != null) {
                                    binding.root.setBackground(resource);
                                    binding.recyclerview.setBackgroundColor(getContext().getColor(R.color.c_66141414));
                                    com.mbridge.msdk.video.bt.a.BackgroundPainter.paint(PlaylistSubFragment.this, R.color.c_66141414, binding.headerRecycle.root);
                                }
                            }
                        }
                );
            }
        } catch (Exception e) {
            // An exception from the query or from setting up the loads is logged, and the covers
            // stay as they were.
            Log.e("ttzzhh", e.getMessage(), e);

        }
    }

    /**
     * Reads the offline cache on the io scheduler; PlaylistListCallback receives the result on the
     * main thread, and errors go through the same callback.
     */
    public final void loadOfflineMusic() {
        getContext();
        PlaylistListCallback observer = new PlaylistListCallback(this);
        disposables.add(Single.fromCallable(LocalCacheLoader.INSTANCE).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(MarkerTask.ZERO)
                .subscribe(new ObserverHandler(observer, 4), new ResultConsumer(observer, 3)));
    }

}
