/*
 * Drives a home screen's vertical list of music sections, where each row shows its own horizontal
 * list of items through a per-section MusicResultAdapter. Pages of sections are fetched on an io
 * thread with RxJava and handled on the main thread. loadMore requests the page for nextToken, and
 * binding the last row triggers the next page. If the first page is empty or fails,
 * loadDefaultContent fetches a fallback feed. Every subscription goes into one CompositeDisposable
 * that is cleared on detach, and clicks on row items branch on the item's music type to start
 * playback or open artist, album or playlist screens, with analytics and interstitial ads.
 */
package app.music.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.weezerlite.and.R;

import java.util.List;
import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import app.ui.binding.ListHeaderBinding;

import app.dialog.PlayManager;
import app.ui2.BaseFragment;
import app.ui2.ItemListAdapter;
import app.download.ui.SongListHolder;
import app.ads.AdManager;
import app.artist.AlbumAdCallback;
import app.artist.PlaylistAdCallback;
import analytics.EventTracker;
import app.model.ComponentModel;
import app.model.MusicType;
import app.text.StringFormat;
import app.repository.RepositoryTask;
import app.youtube.MarkerTask;
import app.youtube.MusicResultConsumer;
import app.youtube.NoOpRunnable;
import app.youtube.YoutubeMusicCallable;
import app.youtube.YoutubeMusicSuccessConsumer;
import app.youtube.YoutubeMusicTask;
import app.callback4.ItemClickCallback;
import app.callback4.ResultObserver;
import app.report.ResultConsumer;
import app.report.ResultDispatcher;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.remoteconfig.PlaylistCatalog;
import app.remoteconfig.RemoteConfigManager;
import music.store.ApiResponse;
import music.store.MusicDbController;
import app.billing.PurchaseManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Items are YoutubeMusicData sections. addItems, appendItem and insertItem each build the
 * section's rowAdapter before the section is stored, so onBindViewHolder can attach it without
 * rebuilding.
 */
public class HomeAdapter extends ItemListAdapter<YoutubeMusicData, RecyclerView.ViewHolder> {

    /**
     * Continuation token sent with the next page request and replaced by each non-empty page's
     * continuation. While it is empty and loaded is false, a response is treated as the first page
     * for analytics and fallback.
     */
    public String nextToken = "";

    /**
     * Becomes true after the first page that has sections. Together with an empty nextToken, false
     * marks that no page has arrived yet.
     */
    public boolean loaded = false;

    /**
     * Set before a page request starts and cleared on success, error or cancellation, so binding the last
     * row cannot start a second request while one is in flight.
     */
    public boolean loading = false;

    /**
     * Stops loadWithAnimation from starting a second refresh while true; this class sets it and
     * clears it only when a running refresh is cancelled on detach.
     */
    public boolean pending = false;

    /**
     * Its activity is cast to MainActivity in the click handlers, so the host must belong to a
     * MainActivity when a row item is clicked.
     */
    public BaseFragment host;

    /**
     * Not set by the constructor. Whatever is assigned here is what loadWithAnimation hands to
     * RepositoryTask.
     */
    public ApiResponse repository;

    public boolean refreshing = false;

    /**
     * Holds the subscriptions started by loadDefaultContent, loadWithAnimation and loadMore, so
     * detaching can cancel all of them at once.
     */
    final CompositeDisposable disposables = new CompositeDisposable();

    // Falls back to the default channel content when the home feed is unavailable
    public static void loadDefaultContent(HomeAdapter adapter) {
        // The callback gets the adapter so the fallback result can be applied to this list. Work
        // runs on the io scheduler and results arrive on the main thread, where adapter items may
        // be changed.
        YoutubeMusicHomeCallback callback = new YoutubeMusicHomeCallback(adapter);
        adapter.disposables.add(Observable.fromCallable(new YoutubeMusicCallable("UC-9-kyTW8ZkZNDHQJ6FgpwQ", 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.billing.ResultConsumer(callback, 9), new MusicResultConsumer(callback, 10), MarkerTask.ZERO));
    }

    /**
     * Only the context goes to the base adapter; repository and the paging state keep their
     * defaults until set.
     */
    public HomeAdapter(Context context, BaseFragment host) {
        super(context);
        this.host  = host;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The flags are reset only when something was subscribed. clear() disposes the
        // subscriptions but keeps the container usable, so a reattached adapter can still add new
        // loads.
        if (disposables.size() > 0) {
            disposables.clear();
            pending = false;
            loading = false;
        }
    }

    /**
     * The animator starts only when animation is true and an animator is given. Both are passed to
     * MusicRefreshCallback, which receives the refresh result on the main thread.
     */
    public void loadWithAnimation(boolean animation, ObjectAnimator animator) {
        if (pending) {
            return;
        }
        pending = true;
        if (animation) {
            if (animator != null) {
                animator.start();
            }
        }
        MusicRefreshCallback callback = new MusicRefreshCallback(this, animation, animator);
        disposables.add(
        Observable.fromCallable(new RepositoryTask(repository, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(callback, 2), new ResultConsumer(callback, 2)));
    }

    /**
     * Maps section type 2 to view type 3 and section type 5 to view type 2; every other section
     * type gives 1. For example, a section of type 5 is created as view type 2 and gets a
     * three-row grid.
     */
    @Override
    public int getItemViewType(int position) {
        if (items.get(position).type == 2) {
            return 3;
        }
        if (items.get(position).type == 5) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * One layout serves every view type. id is reassigned before each lookup, so if a child is
     * missing, id still names that child for the exception thrown below.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.youtube_music_home_item, viewGroup, false);
        int id = R.id.premium_layout;
        LinearLayoutCompat premiumLayout = ViewBindings.findChildViewById(view, id);
        if (premiumLayout != null) {
            id = R.id.refresh_icon;
            ImageView refreshIcon = ViewBindings.findChildViewById(view, id);
            if (refreshIcon != null) {
                id = R.id.refresh_layout;
                LinearLayoutCompat refreshLayout = ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null) {
                    id = R.id.refresh_title;
                    AppCompatTextView refreshTitle = ViewBindings.findChildViewById(view, id);
                    if (refreshTitle != null) {
                        id = R.id.songs_recycle;
                        RecyclerView songsRecycle = ViewBindings.findChildViewById(view, id);
                        if (songsRecycle != null) {
                            id = R.id.songs_strapline;
                            TextView songsStrapline = ViewBindings.findChildViewById(view, id);
                            if (songsStrapline != null) {
                                id = R.id.songs_title;
                                TextView songsTitle = ViewBindings.findChildViewById(view, id);
                                if (songsTitle != null) {
                                    // The inflated root is cast to LinearLayoutCompat, so the
                                    // layout's root must be that class or the cast throws.
                                    ListHeaderBinding binding = new ListHeaderBinding((LinearLayoutCompat) view,
                                            premiumLayout, refreshIcon, refreshLayout, refreshTitle, songsRecycle,
                                            songsStrapline, songsTitle);
                                    // In a horizontal GridLayoutManager the span count is the
                                    // number of rows. View types 2 and 3 lay items out in three
                                    // rows, and every other view type uses one row.
                                    switch (i) {
                                        case 2:
                                            binding.songsRecycle.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false));
                                            return new SongListHolder(binding, this, context);
                                        case 3:
                                            binding.songsRecycle.setLayoutManager(new GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false));
                                            return new SongListHolder(binding, this, context);
                                        default:
                                            binding.songsRecycle.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.HORIZONTAL, false));
                                            return new SongListHolder(binding, this, context);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id holding the id of the view that was
        // not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Fresh layout params are built on every bind because the margins depend on the row's
     * position. -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final SongListHolder binder = ((SongListHolder) holder);
        int top = 0;
        int bottm = 0;
        ConstraintLayout.LayoutParams linearLayoutParams = new ConstraintLayout.LayoutParams(-1, - 2);
        // The first row gets no margins, even when it is also the only row.
        if (i == 0) {
            linearLayoutParams.setMargins(0, 0,0,DensityUtils.dp(0));  // left top r b
            holder.itemView.setLayoutParams(linearLayoutParams);
        } else if (items.size() > 1 && (i == getItemCount() - 1)) {
            top = items.get(i).musicType == MusicType.home_playlist ? 12 : 20;
            bottm = 132;
            linearLayoutParams.setMargins(0, DensityUtils.dp(top), 0, DensityUtils.dp(bottm));  // left top r b
            holder.itemView.setLayoutParams(linearLayoutParams);
        } else {
            top = items.get(i).musicType == MusicType.home_playlist ? 12 : 20;
            linearLayoutParams.setMargins(0, DensityUtils.dp(top), 0, 0);  // left top r b
            holder.itemView.setLayoutParams(linearLayoutParams);
        }
        YoutubeMusicData data = items.get(i);
        // A null or empty strapline hides the view, so its space collapses instead of showing
        // blank text.
        if (StringUtils.isNullOrEmpty(data.strapline)) {
            binder.binding.songsStrapline.setVisibility(View.GONE);
        } else {
            binder.binding.songsStrapline.setVisibility(View.VISIBLE);
            binder.binding.songsStrapline.setText(data.strapline);
        }
        // The refresh control is shown only for sections of type 4.
        if (data.type == 4) {
            binder.binding.refreshLayout.setVisibility(View.VISIBLE);
        } else {
            binder.binding.refreshLayout.setVisibility(View.GONE);
        }
        // The purchase banner is only offered to non-premium users when enabled by remote config
        if (data.type == 2) {
            // Shows the banner only when four things hold: nothing has been purchased, remote
            // config is ready, its flag reads "1" and at least one product's details are loaded.
            // Otherwise the banner is hidden.
            if (!PurchaseManager.getInstance().hasPurchased && RemoteConfigManager.getInstance().isReady()) {
                RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                Log.i("RemoteConfig", "getPurcharseUIMode = " + remoteConfig.remoteConfig.getString("purcharse_banner_show"));
                if (remoteConfig.remoteConfig.getString("purcharse_banner_show").equals("1")
                        && PurchaseManager.getInstance().productDetailsList.size() > 0) {
                    binder.binding.premiumLayout.setVisibility(View.VISIBLE);
                } else {
                    binder.binding.premiumLayout.setVisibility(View.GONE);
                }
            } else {
                binder.binding.premiumLayout.setVisibility(View.GONE);
            }
        } else {
            binder.binding.premiumLayout.setVisibility(View.GONE);
        }
        binder.binding.textView2.setText(data.title);
        // Reuses the adapter built when the section was added, so rebinding does not re-run
        // createRowAdapter or its exposure events.
        binder.recyclerView.setAdapter(items.get(i).rowAdapter);
        // Binding the last row requests the next page. A set clockLoading forces the request even
        // with an empty token or one already in flight. Otherwise a non-empty token and loading
        // false are both required; for example, an empty nextToken with clockLoading false starts
        // nothing.
        if (i >= getItemCount() - 1) {
            Log.d("devtag", "HomeAdapter Bottom Reached!!!,Load More");
            synchronized (this) {
                if (MainApplication.clockLoading || (!StringUtils.isNullOrEmpty(nextToken) && !loading)) {
                    loadMore(false);
                }
            }
        }
    }

    /**
     * Creates a row adapter for one section and wires its click handler to that section. It fills
     * the adapter from section.musicList, then logs exposure events once, based on the section and
     * its first item.
     */
    public final MusicResultAdapter createRowAdapter(final YoutubeMusicData section) {
        final MusicResultAdapter adapter = new MusicResultAdapter(context);
        adapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    if (adapter != null) {
                        if (adapter.items != null) {
                            if (position != -1) {
                                // The click position indexes section.musicList, not adapter.items.
                                // This holds because the row adapter is filled from that same list
                                // below, so both must keep the same order.
                                final MusicData data = section.musicList.get(position);
                                if (data == null) {
                                    return;
                                }
                                // The recommend-playlist click event is logged only when
                                // ComponentModel maps the section type to 3.
                                if (ComponentModel.getType(section.type) == 3) {
                                    EventTracker.trackEvent("recommend_playlist_click");
                                }
                                // Branches on the enum ordinal, so the cases depend on MusicType's
                                // declaration order. Reordering its constants changes which branch
                                // runs.
                                switch (data.getMusicType().ordinal()) {
                                    case 3:
                                        // This branch starts playback at once, shows the play
                                        // control dialog, records the click, logs analytics and
                                        // then requests the play interstitial.
                                        PlayManager.getInstance().playNow(data);
                                        ((MainActivity) host.getActivity()).showVerifyPlayControlDialog();
                                        MusicDbController.getInstance().recordClick(data, 3);
                                        EventTracker.trackMusicSource(data.getId(), "youtube_home_music");
                                        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new EmptyBillingCallbackA(HomeAdapter.this));
                                        EventTracker.trackEventWithValue("home_music_click","music_video_type_omv");
                                        break;
                                    case 1:
                                    case 2:
                                        // For section type 2, the whole section list goes to
                                        // playRadio, the click is not recorded and the source is
                                        // "recommend_radio". Other sections pass null and log
                                        // "youtube_home_music". Nothing happens when the list is
                                        // empty.
                                        if (section.musicList != null && section.musicList.size() > 0) {
                                            PlayManager.getInstance().pendingId = data.getTitle();
                                            if (section.type == 2) {
                                                PlayManager.getInstance().playRadio(data, section.musicList);
                                            } else {
                                                PlayManager.getInstance().playRadio(data, null);
                                            }
                                            ((MainActivity) host.getActivity()).showVerifyPlayControlDialog();
                                            if (section.type != 2) {
                                                MusicDbController.getInstance().recordClick(data, 3);
                                            }
                                            if (section.type == 2) {
                                                //Recommend Radio
                                                EventTracker.trackMusicSource(data.getId(), "recommend_radio");
                                            } else {
                                                EventTracker.trackMusicSource(data.getId(), "youtube_home_music");
                                            }
                                            EventTracker.trackEventWithValue("home_music_click","music_video_type_atv");
                                            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new EmptyBillingCallbackB(HomeAdapter.this));
                                        }
                                        break;
                                    // Same as the previous branch, except the source is always
                                    // logged as "recommend_radio".
                                    case 11:
                                    case 12:
                                        if (section.musicList != null && section.musicList.size() > 0) {
                                            PlayManager.getInstance().pendingId = data.getTitle();
                                            if (section.type == 2) {
                                                PlayManager.getInstance().playRadio(data, section.musicList);
                                            } else {
                                                PlayManager.getInstance().playRadio(data, null);
                                            }
                                            ((MainActivity) host.getActivity()).showVerifyPlayControlDialog();
                                            if (section.type != 2) {
                                                MusicDbController.getInstance().recordClick(data, 3);
                                            }
                                            EventTracker.trackMusicSource(data.getId(), "recommend_radio");
                                            EventTracker.trackEventWithValue("home_music_click","music_video_type_atv");
                                            AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new EmptyBillingCallbackC(HomeAdapter.this));
                                        }
                                        break;
                                    case 7:
                                    case 8:
                                        ((MainActivity) host.getActivity()).openArtist(data);
                                        EventTracker.trackEventWithValue("home_music_click","music_page_type_singer");
                                        break;
                                    // The item is cast to AlbumData, so items of this type must be
                                    // that class or the click throws.
                                    case 10:
                                        ((MainActivity) host.getActivity()).openAlbum((AlbumData) data);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new AlbumAdCallback(HomeAdapter.this));
                                        EventTracker.trackEventWithValue("home_music_click","music_page_type_album");
                                        break;
                                    case 9:
                                        final String playlistId = data.getId();
                                        PlaylistData playlistData;
                                        // Items listed in PlaylistCatalog get their title and
                                        // description joined by a space, for example "Top" and
                                        // "Mix" become "Top Mix"; others keep their plain title.
                                        if (PlaylistCatalog.playlistIds.contains(playlistId)) {
                                            playlistData = new PlaylistData(0L, data.getId(), data.getTitle() + " " + data.getDescription(), data.getThumbnail(), 5, 0);
                                        } else {
                                            playlistData = new PlaylistData(0L, data.getId(), data.getTitle(), data.getThumbnail(), 5, 0);
                                        }
                                        ((MainActivity) host.getActivity()).openPlaylist(playlistData, 0);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new BillingCallbackStub(HomeAdapter.this));
                                        break;
                                    // This branch and the next two differ only in the type value
                                    // given to PlaylistData (9, 8, 11), the ad callback and the
                                    // analytics event.
                                    case 6:
                                        PlaylistData playlist1 = new PlaylistData(
                                                0L,
                                                data.getId(),
                                                data.getTitle(),
                                                data.getThumbnail(),
                                                9,
                                                0);
                                        ((MainActivity) host.getActivity()).openPlaylist(playlist1, 0);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new BillingResponseStub(HomeAdapter.this));
                                        EventTracker.trackEventWithValue("home_music_click","similar to");
                                        break;
                                    case 5: {
                                        PlaylistData playlistData1 = new PlaylistData(
                                                0L,
                                                data.getId(),
                                                data.getTitle(),
                                                data.getThumbnail(),
                                                8,
                                                0);
                                        ((MainActivity) host.getActivity()).openPlaylist(playlistData1, 0);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new PlaylistAdCallback(HomeAdapter.this));
                                        EventTracker.trackEventWithValue("home_music_click","music_page_type_playlist");
                                        break;
                                    }
                                    case 15: {
                                        PlaylistData playlistData2 = new PlaylistData(
                                                0L,
                                                data.getId(),
                                                data.getTitle(),
                                                data.getThumbnail(),
                                                11,
                                                0);
                                        ((MainActivity) host.getActivity()).openPlaylist(playlistData2, 0);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new PlaceholderTaskA(HomeAdapter.this));
                                        EventTracker.trackEventWithValue("home_music_click","music_page_type_playlist");
                                        break;
                                    }
                                    // Playlists of this type keep the item's own local and server
                                    // ids and its converted playlist type. They are opened with 1
                                    // where the other branches pass 0.
                                    case 4:
                                        PlaylistData playlist = new PlaylistData(
                                                data.getLocalPlaylistId(),
                                                data.getServerPlaylistId(),
                                                data.getTitle(),
                                                data.getThumbnail(),
                                                PlaylistData.toPlaylistType(data.getPlaylistType()),
                                                0);
                                        ((MainActivity) host.getActivity()).openPlaylist(playlist, 1);
                                        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new PlaceholderTaskB(HomeAdapter.this));
                                        // The library click event is logged only for section type
                                        // 3, with the playlist type's formatted name in lower
                                        // case.
                                        if (section.type == 3) {
                                            EventTracker.trackEventWithValue("home_library_click_and", StringFormat.format(PlaylistData.toPlaylistType(data.getPlaylistType())).toLowerCase());
                                        }
                                        EventTracker.trackEventWithValue("home_music_click","music_page_type_playlist");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                    }
                }
            };
        // Clearing before adding leaves the row holding exactly section.musicList in the same
        // order, which the click handler's indexing relies on.
        List<MusicData> temp = section.musicList;
        adapter.clearItems();
        adapter.addItems(temp);
        if (section.musicList != null && section.musicList.size() > 0) {
            if (ComponentModel.getType(section.type) == 3) {
                EventTracker.trackEventWithValue("home_music_expose", "similar to");
                EventTracker.trackEvent("recommend_playlist_expose");
            }
            // Exposure is logged from the first item's type only. Types without a case here, such
            // as 1, 2 or 9, log nothing.
            switch (section.musicList.get(0).getMusicType().ordinal()) {
                case 3:
                    EventTracker.trackEventWithValue("home_music_expose","music_video_type_omv");
                    break;
                case 11:
                case 12:
                    EventTracker.trackEventWithValue("home_music_expose","music_video_type_atv");
                    break;
                case 7:
                    EventTracker.trackEventWithValue("home_music_expose","music_page_type_singer");
                    break;
                case 10:
                    EventTracker.trackEventWithValue("home_music_expose","music_page_type_album");
                    break;
                case 4:
                case 15:
                    EventTracker.trackEventWithValue("home_music_expose","music_page_type_playlist");
                    break;
                default:
                    break;
            }
        }
        return adapter;
    }

    /**
     * Builds a row adapter for every element before the base class stores them. The list is raw,
     * so each element must be a YoutubeMusicData or the cast throws.
     */
    @Override
    public void addItems(List datas) {
        for (int i = 0; i < datas.size(); i++) {
            YoutubeMusicData data = (YoutubeMusicData) datas.get(i);
            data.rowAdapter = createRowAdapter(data);
        }
        super.addItems(datas);
    }

    /**
     * Appends one section at the end, with its row adapter built first like every other add path.
     */
    public void appendItem(YoutubeMusicData data) {
        data.rowAdapter = createRowAdapter(data);
        super.addItem(data);
    }

    /**
     * Sets loading before subscribing, so a last-row bind during the request cannot start another
     * one. The token is copied now, so the request uses the value current at call time.
     */
    public final void loadMore(final boolean update) {
        loading = true;
        final String token = nextToken;
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                YoutubeMusicHomeData rawData = (YoutubeMusicHomeData) data;
                // A page counts only when it has at least one section. Clearing clockLoading ends
                // the forced loading in onBindViewHolder.
                if (rawData != null && rawData.items != null && rawData.items.size() > 0) {
                    MainApplication.clockReady = true;
                    MainApplication.clockLoading = false;
                    // Support analytics are logged only for the first successful page, before
                    // loaded is set or nextToken replaced.
                    if (!loaded && StringUtils.isNullOrEmpty(nextToken)) {
                        EventTracker.trackEventWithValue("music_support_and", "support");
                        EventTracker.trackEventWithValue("home_content_type_and", "youtube_music");
                    }
                    loaded = true;
                    nextToken = rawData.continuation;
                    // With more than one section, each new section goes just before the current
                    // last row. For example, with four rows the first new section lands at index 3
                    // and the next at 4, so the old last row stays at the bottom. With zero or one
                    // row, sections are appended.
                    for (YoutubeMusicData data1 : rawData.items) {
                        if (items.size() > 1) {
                            insertItem(items.size() - 1, data1);
                        } else {
                            appendItem(data1);
                        }
                    }
                } else {
                    // An empty first page falls back to the default feed. A later empty page
                    // changes nothing except clearing loading.
                    if (!loaded && StringUtils.isNullOrEmpty(nextToken)) {
                        EventTracker.trackEventWithValue("music_support_and", "unsupport");
                        loadDefaultContent(HomeAdapter.this);
                    }
                }
                loading = false;
            }

            @Override
            public void onError(Throwable e) {
                // loading is cleared first so later binds may retry. Only a failure before any
                // page has loaded triggers the fallback feed.
                loading = false;
                if (!loaded && StringUtils.isNullOrEmpty(nextToken)) {
                    EventTracker.trackEventWithValue("music_support_and", "none");
                    loadDefaultContent(HomeAdapter.this);
                }
            }
        };
        // The task runs on the io scheduler and the observer runs on the main thread, where it
        // changes items and notifies the adapter.
        Disposable handle = Observable.fromCallable(new YoutubeMusicTask(token, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YoutubeMusicSuccessConsumer(observer, 6), new ResultConsumer(observer, 7), NoOpRunnable.ZERO);
        Objects.requireNonNull(handle, "disposable is null");
        disposables.add(handle);
    }

    public void insertItem(int position, YoutubeMusicData data) {
        data.rowAdapter = createRowAdapter(data);
        items.add(position, data);
        notifyItemInserted(position);
        // Rebinds every row from position to the end because margins and the last-row paging check
        // depend on position, and the insertion shifted those rows.
        notifyItemRangeChanged(position, items.size() - position);
    }
}
