/*
 * Shows an artist page and plays its songs. onCreate reads the artist item from the arguments and
 * registers a database listener and a player listener, and both redraw every child channel
 * adapter; onDestroy removes them. onCreateView binds the layout once. While no items are shown,
 * it runs YoutubeMusicTask for the artist id on an io thread and sends the result, on the main
 * thread, to consumers wrapped around ArtistDataCallback; that subscription is cleared in
 * onDestroyView. onStart lets content draw under a transparent status bar, and onStop or a back
 * click restores the saved flags.
 */
package app.artist;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PlaylistPageHelpers;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.MusicArtistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import org.libpag.PAGView;

import app.ads.AdManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import app.report.ResultConsumer;
import app.dialog.PlayManager;
import app.model.MusicType;
import app.music.adapter.ArtistMusicAdapter;
import app.music.adapter.MusicChannelAdapter;
import analytics.EventTracker;
import com.bumptech.glide.request.RequestOptions;
import app.ui.binding.ArtistDetailBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;
import app.youtube.YoutubeMusicSuccessConsumer;
import app.youtube.YoutubeMusicTask;
import music.store.MusicDbController;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ArtistFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Read by BackClickListener before it restores the system UI.
     */
    public static final int NONE = 0;

    /**
     * Artist item from the arguments; its id drives the fetch and its title goes into the exposure
     * event.
     */
    public MusicData playlistData;
    /**
     * While this is null or holds no items, onCreateView starts a fresh fetch; the listeners and
     * the play button skip it while it is null.
     */
    public ArtistMusicAdapter adapter;

    /**
     * Both listeners are kept in fields so that onDestroy can remove the same instances it
     * registered.
     */
    public DownloadListener playerListener;
    public MusicDataCallback dataListener;

    /**
     * Flags captured in onStart before they are overridden, so restoreSystemUi can put back
     * exactly what was there.
     */
    public int savedUiVisibility;

    /**
     * Built once and kept after the view is destroyed, so a later onCreateView reuses these views
     * instead of inflating again.
     */
    public ArtistDetailBinding binding;

    /**
     * clear() is used rather than dispose(), so the container still accepts the new fetch when the
     * view is created again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without an arguments bundle.
        playlistData = requireArguments().getParcelable("PlaylistData.PlaylistData");
        // A change reported by the database controller redraws every child channel adapter, so
        // rows show the new stored state.
        dataListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData data) {
                if (adapter != null) {
                    for (MusicChannelAdapter musicChannelAdapter : adapter.childAdapters) {
                        musicChannelAdapter.notifyDataChanged();
                    }
                }
            }
        };
        // Registered in onCreate rather than onCreateView, so it stays active for the whole
        // fragment lifetime and matches its removal in onDestroy.
        MusicDbController.getInstance().dataListeners.add(dataListener);

        // Only pause changes trigger a redraw; start, progress and completion are ignored.
        playerListener = new DownloadListener() {
            @Override
            public void onPauseChanged(boolean pause) {
                if (adapter != null) {
                    for (MusicChannelAdapter musicChannelAdapter : adapter.childAdapters) {
                        musicChannelAdapter.notifyDataChanged();
                    }
                }
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int state, long position, long duration) {
            }

            @Override
            public void onComplete() {
            }
        };
        PlayManager.getInstance().addListener(playerListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept binding skips inflation, lookups and listener setup, including the exposure
        // event.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_artist_layout, container, false);
            // Every child view is required; the first missing one is reported below.
            bindViews:
            {
                // id is updated before each lookup, so a null lookup drops out of the nested ifs
                // with id naming the view that was missing.
                int id = R.id.appbar_layout;
                AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
                if (appBarLayout != null) {
                    id = R.id.bottom_layout;
                    LinearLayoutCompat bottomLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.bottom_layout);
                    if (bottomLayout != null) {
                        id = R.id.channel_cover;
                        AppCompatImageView channelCover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.channel_cover);
                        if (channelCover != null) {
                            id = R.id.channel_play;
                            AppCompatImageView channelPlay = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.channel_play);
                            if (channelPlay != null) {
                                id = R.id.empty_text;
                                AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                                if (emptyText != null) {
                                    id = R.id.grid_view;
                                    RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.grid_view);
                                    if (gridView != null) {
                                        id = R.id.pag_view;
                                        PAGView pagView = (PAGView) ViewBindings.findChildViewById(view, R.id.pag_view);
                                        if (pagView != null) {
                                            id = R.id.playlist_name;
                                            AppCompatTextView playlistName = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                    R.id.playlist_name);
                                            if (playlistName != null) {
                                                // The toolbar id comes from another module's R
                                                // class, not the app's.
                                                id = com.alex.max.R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                        com.alex.max.R.id.toolbar);
                                                if (toolbar != null) {
                                                    // The layout root must be a CoordinatorLayout, or
                                                    // this cast throws.
                                                    binding = new ArtistDetailBinding((CoordinatorLayout) view, appBarLayout,
                                                            bottomLayout, channelCover, channelPlay, emptyText, gridView,
                                                            pagView, playlistName, toolbar);
                                                    channelPlay.setOnClickListener(this);
                                                    binding.backButton.setClickable(false);
                                                    GridLayoutManager gridLayoutManager =
                                                            new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.music_grid_num_columns));
                                                    binding.list.setLayoutManager(gridLayoutManager);
                                                    binding.toolbar.setNavigationOnClickListener(new BackClickListener(this));
                                                    binding.appBar.addOnOffsetChangedListener(new AppBarStateListener(this));
                                                    binding.list.addOnScrollListener(new ScrollLogger(this));
                                                    EventTracker.expose("singer_expose_and", playlistData.getTitle());
                                                    // Leaves the labelled block and skips the throw that
                                                    // follows.
                                                    break bindViews;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the lookups returned null.
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // A view rebuilt while items are still loaded shows them again without a new fetch.
        if (adapter == null || adapter.items.size() == 0) {
            // The animation runs on pagView until the result arrives.
            PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
            String artistId = playlistData.getId();
            ArtistDataCallback callback = new ArtistDataCallback(this);
            YoutubeMusicTask task = new YoutubeMusicTask(artistId, 0);
            // fromCallable runs the task on an io thread; success and error are both delivered on
            // the main thread to consumers wrapped around the same callback.
            Disposable subscription = Observable.fromCallable(task)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new YoutubeMusicSuccessConsumer(callback, 4), new ResultConsumer(callback, 5));
            disposables.add(subscription);
        }
        return binding.rootView;
    }

    /**
     * Needs an attached activity, because it writes the flags saved in onStart back to its window
     * and sets the status bar to main_color.
     */
    public final void restoreSystemUi() {
        getActivity().getWindow().getDecorView().setSystemUiVisibility(savedUiVisibility);
        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
    }

    /**
     * Static entry point that receives the fragment explicitly. It loads the thumbnail
     * center-cropped with a placeholder, then shows backButton only if some section is audio:
     * [video, audio] makes it visible, [video] makes it invisible, and null sections leave it
     * unchanged.
     */
    public static void bindArtistData(ArtistFragment fragment, MusicArtistData artistData) {
        // A Glide failure is only logged, so the section check below still runs.
        try {
            Glide.with(fragment.getContext()).load(artistData.thumbnail)
                    .apply(new RequestOptions().transform(new CenterCrop()))
                    .placeholder(R.mipmap.placeholder_cover_artist_64).into(fragment.binding.exampleImageView);
        } catch (Exception e) {
            Log.e("ArtistFragment", e.getMessage(), e);
        }

        if (artistData.sections != null) {
            boolean hasAudio = false;
            for (YoutubeMusicData youtubeMusicData : artistData.sections) {
                if (youtubeMusicData.musicType == MusicType.audio) {
                    hasAudio = true;
                    break;
                }
            }
            if (hasAudio) {
                fragment.binding.backButton.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the view's layout space.
                fragment.binding.backButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        View decorView = getActivity().getWindow().getDecorView();
        // Saved before the override, so restoring returns the previous value rather than the
        // fullscreen flags.
        savedUiVisibility = decorView.getSystemUiVisibility();
        // These flags let content lay out behind the status bar, which the next line makes
        // transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataListener != null) {
            MusicDbController.getInstance().removeDataListener(dataListener);
        }
        PlayManager.getInstance().removeListener(playerListener);
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending fetch so its result cannot reach a view that is gone.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores the flags so the next screen does not inherit the transparent status bar.
        restoreSystemUi();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.channel_play:
                if (adapter != null && adapter.items != null) {
                    // Items are cast to YoutubeMusicData. Only the first audio section plays, and
                    // its musicList must hold at least one track, because element 0 is read.
                    for (Object item : adapter.items) {
                        YoutubeMusicData data = (YoutubeMusicData) item;
                        if (data.musicType == MusicType.audio) {
                            // pendingId is set to the section title before the list starts playing
                            // from index 0.
                            PlayManager.getInstance().pendingId = data.title;
                            PlayManager.getInstance().playList(data.musicList, 0);
                            MusicDbController.getInstance().recordClick(data.musicList.get(0), 3);
                            // Redraws the rows so they reflect the new playback.
                            adapter.notifyDataSetChanged();
                            EventTracker.trackPlay(data.musicList.get(0).getId(), "artist");
                            ((MainActivity) getActivity()).showVerifyPlayControlDialog();
                            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad",
                                    new com.android.billingclient.api.AdEventListener() {
                                        @Override
                                        public void onAdClosed() {
                                        }

                                        @Override
                                        public void onAdShowFailed(Object error) {
                                        }
                                    });
                            // Leaves only the for loop; the break after it leaves the switch.
                            break;
                        }
                    }
                }
                break;
            // Does the same as BackClickListener: restore the system UI, then go back.
            case R.id.header_back:
                restoreSystemUi();
                ((MainActivity) getActivity()).onBackPressed();
                break;
        }

    }
}
