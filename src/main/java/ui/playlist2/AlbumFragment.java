/*
 * Shows one album. The AlbumData comes from the fragment arguments and fills the header with its
 * title, description and thumbnail. Its tracks are fetched on an IO thread and handed on the main
 * thread to AlbumDataCallback, which fills the AlbumAudioAdapter. Play-all, shuffle and track taps
 * (through AlbumItemClickListener) pass the adapter's list to the PlayManager singleton. onCreate
 * registers listeners with MusicDbController, PlayManager and AdManager, and onDestroy removes
 * them. The binding and adapter outlive the view, so a recreated view skips inflation and skips
 * refetching once tracks are loaded.
 */
package ui.playlist2;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PlaylistPageHelpers;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weezerlite.and.R;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.libpag.PAGView;

import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;

import app.album.AlbumFetchTask;

import app.ui.binding.MainScreenBinding;
import app.ui.binding.PlayControlsBinding;

import app.dialog.PlayManager;

import app.callback4.MusicDataCallback;
import app.callback4.DownloadListener;

import music.store.MusicDbController;

import app.music.adapter.AlbumAudioAdapter;


import analytics.EventTracker;

import app.support.DensityUtils;

import app.billing.ResultConsumer;

import androidx.viewbinding.ViewBindings;

import app.youtube.MarkerTask;
import app.youtube.MusicResultConsumer;

import app.ui2.BaseFragment;
import app.ui2.ItemListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import jp.wasabeef.glide.transformations.BlurTransformation;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AlbumFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept after the view is destroyed, so a later onCreateView reuses the same view tree instead
     * of inflating again.
     */
    public MainScreenBinding binding;
    /**
     * Holds the album's tracks; AlbumDataCallback fills it and every play path hands its items
     * list to PlayManager.
     */
    public AlbumAudioAdapter adapter;
    /**
     * Placed ahead of the track adapter inside the ConcatAdapter built in onCreateView.
     */
    public SmallNativeAdAdapter headerAdapter;
    public AlbumData albumData;
    public MusicDataCallback musicChangeListener;
    public DownloadListener playerListener;
    /**
     * System UI flags read from the decor view in onStart and written back by restoreSystemUi.
     */
    public int savedSystemUiVisibility;
    /**
     * Holds the track fetch subscription until onDestroy; it is not cleared in onDestroyView,
     * matching the binding and adapter that also survive it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Added to AdManager's pendingLoadListeners in onCreate and removed in onDestroy.
     */
    public com.android.billingclient.api.AdEventListener billingListener = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object data) {
            Objects.requireNonNull(AdManager.getInstance());
        }
    };


    /**
     * Handles the play-all and shuffle buttons wired in onCreateView, plus a header_back id. Both
     * play branches set PlayManager's pendingId to the album title before playback starts, and
     * both request the play interstitial afterwards.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.header_back) {
            getActivity().onBackPressed();
        } else if (id == R.id.play_all) {
            // Play-all starts at index 0 and logs the first track's id only when the list is
            // non-empty. The interstitial below is requested either way.
            if (adapter.items != null && adapter.items.size() > 0) {
                PlayManager.getInstance().pendingId = albumData.getTitle();
                PlayManager.getInstance().playList(adapter.items, 0);
                adapter.notifyDataChanged();
                EventTracker.trackPlay(adapter.getItem(0).getId(), "album");
            }
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdShowFailed(Object data) {

                }
            });
        } else if (id == R.id.player_random) {
            // Shuffle has no empty check. The logged id is whatever PlayManager reports as current
            // after shuffling, and nothing is logged if that is null.
            PlayManager.getInstance().pendingId = albumData.getTitle();
            PlayManager.getInstance().playShuffled(adapter.items);
            adapter.notifyDataChanged();
            if (PlayManager.getInstance().currentMusic != null) {
                EventTracker.trackPlay(PlayManager.getInstance().currentMusic.getId(), "album");
            }
            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new com.android.billingclient.api.AdEventListener() {
                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdShowFailed(Object data) {
                }
            });
        }
    }

    /**
     * Reads the album from the "PlaylistData.PlaylistData" argument; requireArguments throws when
     * there are none. Each of the three listener registrations below has a matching removal in
     * onDestroy, so the two places must stay paired.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();
        albumData = arguments.getParcelable("PlaylistData.PlaylistData");
        // Refreshes the track list when MusicDbController reports a change; the null check covers
        // notifications that arrive before onCreateView creates the adapter.
        musicChangeListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData entity) {
                ItemListAdapter adapter2 = adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataChanged();
                }
            }
        };
        MusicDbController.getInstance()
                .dataListeners.add(musicChangeListener);
        // Only pause changes are acted on: they redraw every row, again only once the adapter
        // exists.
        playerListener = new DownloadListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int code, long second, long total) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onPauseChanged(boolean paused) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        };
        PlayManager.getInstance().addListener(playerListener);
        if (billingListener != null) {
            AdManager.getInstance()
                    .pendingLoadListeners.add(billingListener);
        }
    }

    /**
     * Builds the view tree once and stores it in binding. Every call, first or later, then resets
     * the toolbar, header text and images and rewires the two buttons.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_sub_alubum, container, false);
            // Id of the child view being looked up, reported if it is missing
            int missingId = R.id.appbar_layout;
            // Each step sets missingId before its lookup. If a child is absent, the nesting falls
            // through with binding still null, and the exception below names that first missing
            // view. For example, with no pag_view in the layout, missingId ends as R.id.pag_view.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar_layout);
            if (appBarLayout != null) {
                missingId = R.id.empty_text;
                AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.empty_text);
                if (emptyText != null) {
                    missingId = R.id.header_recycle;
                    View headerRecycleView = ViewBindings.findChildViewById(view, R.id.header_recycle);
                    if (headerRecycleView != null) {
                        PlayControlsBinding playControlsBinding = PlayControlsBinding.bind(headerRecycleView);
                        missingId = R.id.pag_view;
                        PAGView pagView = (PAGView) ViewBindings.findChildViewById(view, R.id.pag_view);
                        if (pagView != null) {
                            missingId = R.id.playlist_cover;
                            AppCompatImageView playlistCover = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    R.id.playlist_cover);
                            if (playlistCover != null) {
                                missingId = R.id.recyclerview;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                                        R.id.recyclerview);
                                if (recyclerView != null) {
                                    missingId = R.id.sub_title;
                                    AppCompatTextView subTitle = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.sub_title);
                                    if (subTitle != null) {
                                        missingId = sg.bigo.ads.R.id.title;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                sg.bigo.ads.R.id.title);
                                        if (title != null) {
                                            missingId = com.alex.max.R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view,
                                                    com.alex.max.R.id.toolbar);
                                            if (toolbar != null) {
                                                binding = new MainScreenBinding((CoordinatorLayout) view, appBarLayout,
                                                        emptyText, playControlsBinding, pagView, playlistCover,
                                                        recyclerView, subTitle, title, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (binding == null) {
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Runs only on first inflation: the subtitle starts with a count of 0, the list gets a
            // single-column grid (span 1), and the app bar listener is attached once.
            binding.subTitle.setText(String.format(getString(R.string.audio_num_str), String.valueOf(0)));
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            binding.appBar.addOnOffsetChangedListener(new AlbumAppBarListener(AlbumFragment.this));
        }
        binding.toolbar.setTitle(albumData.getTitle());
        binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        // Any exception while setting the header text or starting the image loads is logged and
        // skipped, so the buttons and list below are still set up.
        try {
            binding.textB.setText(albumData.getTitle());
            binding.subTitle.setText(albumData.getDescription());
            // The cover is center-cropped with 4 dp corners, converted to pixels by DensityUtils,
            // and shows a placeholder until it loads.
            Glide.with(getContext())
                    .load(albumData.getThumbnail())
                    .apply(new RequestOptions()
                            .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(4.0F))))
                    .placeholder(R.mipmap.placeholder_cover_playlist_128)
                    .into(binding.iconImage);
            // The background load uses the application context and a 30000 ms timeout, so it is
            // not bound to this fragment's lifecycle; AlbumBackgroundTarget therefore checks
            // binding and context before drawing.
            RequestBuilder<Drawable> requestBuilder = Glide.with(getContext().getApplicationContext())
                    .load(albumData.getThumbnail())
                    .timeout(30000)
                    .apply(RequestOptions
                            .bitmapTransform(new BlurTransformation(25, 10)));
            requestBuilder.into(new AlbumBackgroundTarget(AlbumFragment.this));
        } catch (Exception e) {
            Log.e("applog", e.getMessage(), e);
        }
        binding.contentBinding.playAll.setOnClickListener(this);
        binding.contentBinding.playerRandom.setOnClickListener(this);
        // Tracks are fetched only when there is no adapter or it holds no items. A view recreated
        // after a successful load just refreshes the existing list, while an earlier empty result
        // leads to a new fetch with new adapter and headerAdapter instances.
        if (adapter == null || adapter.items.size() == 0) {
            adapter = new AlbumAudioAdapter(getContext());
            adapter.dataHelper = new AlbumItemClickListener(this);
            PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
            //---------------请求列表数据
            AlbumData data2 = albumData;
            AlbumDataCallback iCallback = new AlbumDataCallback(this);

            AlbumFetchTask albumFetchTask = new AlbumFetchTask(data2, 1);
            // AlbumFetchTask runs on the IO scheduler. Its result or error is observed on the main
            // thread and handed through the two consumers to AlbumDataCallback.
            Disposable task2 = Observable.fromCallable(albumFetchTask)
                    .toFlowable(BackpressureStrategy.BUFFER)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(MarkerTask.ONE)
                    .subscribe(new ResultConsumer(iCallback, 7), new MusicResultConsumer(iCallback, 8));

            try {
                // Tracked so that onDestroy can cancel a fetch still in flight.
                disposables.add(task2);
            } catch (Throwable e) {
                throw e;
            }
            headerAdapter = new SmallNativeAdAdapter(getContext());
            // The ad header adapter comes first, so track rows follow its items in the
            // RecyclerView.
            ConcatAdapter concatAdapter = new ConcatAdapter(headerAdapter, adapter);
            binding.recyclerView.setAdapter(concatAdapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        return binding.rootView;
    }

    /**
     * Cancels any pending fetch and undoes every registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        if (musicChangeListener != null) {
            MusicDbController.getInstance()
                    .removeDataListener(musicChangeListener);
        }
        if (billingListener != null) {
            AdManager.getInstance()
                    .pendingLoadListeners.remove(billingListener);
        }
        PlayManager.getInstance().removeListener(playerListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Saves the current flags before switching to a layout that extends under the status bar, and
     * makes that bar transparent; onStop puts both back.
     */
    @Override
    public void onStart() {
        super.onStart();
        View decorView = getActivity().getWindow().getDecorView();
        savedSystemUiVisibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onStop() {
        super.onStop();
        restoreSystemUi();
    }

    /**
     * Writes back the flags saved in onStart and sets the status bar to the main color. Called
     * from onStop, and from NavigationClickListener before it goes back.
     */
    public final void restoreSystemUi() {
        getActivity().getWindow().getDecorView()
                .setSystemUiVisibility(savedSystemUiVisibility);

        getActivity().getWindow().setStatusBarColor(getContext().getColor(R.color.main_color));
    }
}
