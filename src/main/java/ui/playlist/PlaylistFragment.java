/*
 * Shows the library screen: song counts for three fixed sources, a list of the user's own
 * playlists and a slot for a banner ad. onCreate registers listeners with the database controller,
 * the purchase manager and the ad manager, and onDestroy removes them. When the music data
 * changes, the three count queries and the playlist load run again. onCreateView binds the layout,
 * shows zero counts and starts every query, and each query runs on an IO thread and delivers its
 * list on the main thread. refreshAdBanner clears the ad slot once a purchase is made, and
 * otherwise asks AdManager for an ad and places it according to its concrete type.
 */
package ui.playlist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.banner.api.ATBannerView;
import com.anythink.nativead.api.ATNativePrepareExInfo;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.weezerlite.and.R;

import java.util.List;

import app.ads.AdManager;
import analytics.EventTracker;
import app.billing.ConfigFlusher;
import app.billing.PurchaseManager;
import app.callback4.ActionCallback;
import app.callback4.ItemClickCallback;
import app.callback4.ListCallback;
import app.callback4.MusicDataCallback;
import app.callback4.ResultObserver;
import app.music.adapter.PlaylistAdapter3;
import app.network.NetworkUtils;
import com.bumptech.glide.request.RequestOptions;
import app.support.DensityUtils;
import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.ui.binding.AdmobBigTemplateBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.PlaylistDetailBinding2;
import app.ui.binding.TopOnBigTemplateBinding;
import app.ui2.BaseFragment;
import androidx.viewbinding.ViewBindings;
import app.youtube.LikedMusicCallable;
import app.youtube.ListenNowCallable;
import app.youtube.LocalCacheLoader;
import app.youtube.LocalListCallable;
import app.youtube.MusicResultConsumer;
import app.youtube.YoutubeMusicSuccessConsumer;
import music.store.MainPlaylistInfo;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.MainPlaylistInfoDao;
import music.weezer.ui.MainActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class PlaylistFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on the first loadPlaylists call and reused after that, so its item-click callback is
     * set only once.
     */
    public PlaylistAdapter3 playlistAdapter;
    /**
     * Holds the subscriptions of the local, offline and liked count queries.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Registered with the controller's playlist listeners in onCreate, and only when it is still
     * null; it reloads just the playlist list.
     */
    public ActionCallback libraryChangeListener;
    /**
     * On any music data change this re-runs all three counts in refresh mode, which sends no
     * tracking events, and then reloads the playlists.
     */
    public MusicDataCallback musicChangeListener;
    /**
     * Stays null until onCreateView has found every required view, which is why the async
     * callbacks check it before use.
     */
    public PlaylistDetailBinding2 binding;

    /**
     * Set only when a playlist load returns a non-empty list, and read when onCreateView sends its
     * exposure event.
     */
    public int ownPlaylistCount = 0;
    /**
     * PurchaseManager calls flush when purchase state changes, so a purchase removes the banner
     * through refreshAdBanner.
     */
    public ConfigFlusher adStateListener = new ConfigFlusher() {
        @Override
        public void flush() {
            refreshAdBanner();
        }
    };

    /**
     * Added to AdManager's pending load listeners in onCreate and removed in onDestroy; its
     * callback does nothing with the ad.
     */
    public com.android.billingclient.api.AdEventListener adLoadedListener;

    /**
     * Registration happens in the constructor because AndroidX accepts result callbacks only
     * before the fragment is created.
     */
    public PlaylistFragment() {
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        Log.i("tzh", new StringBuilder("ResultCode = ").append(result.getResultCode()).toString());
                        // A result code of 0 is Activity.RESULT_CANCELED, and only that result
                        // refreshes the banner.
                        if (result.getResultCode() == 0) {
                            refreshAdBanner();
                        }
                    }
                });
        adLoadedListener = new com.android.billingclient.api.AdEventListener() {
            @Override
            public void onAdLoaded(Object adView) {
            }
        };
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks stop a second onCreate on the same instance from registering a duplicate
        // listener.
        if (musicChangeListener == null) {
            musicChangeListener = new MusicDataCallback() {
                @Override
                public void onMusicData(MusicData musicData) {
                    int defaultValue = PlaylistFragment.DEFAULT_VALUE;
                    updateOfflineSongsCount(true);
                    updateLikedSongsCount(true);
                    updateLocalSongsCount(true);
                    loadPlaylists();
                }
            };
            MusicDbController.getInstance().dataListeners.add(musicChangeListener);
        }
        if (libraryChangeListener == null) {
            libraryChangeListener = new ActionCallback() {
                @Override
                public void onAction() {
                    int defaultValue = PlaylistFragment.DEFAULT_VALUE;
                    loadPlaylists();
                }
            };
            MusicDbController.getInstance().playlistListeners.add(libraryChangeListener);
        }
        // Both registrations are undone in onDestroy, so they must stay paired with it.
        PurchaseManager.getInstance().addListener(adStateListener);
        AdManager.getInstance().pendingLoadListeners.add(adLoadedListener);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Log.i("ttzzhh", "PlaylistFragment onCreateView.....");
        // The binding is built only once, so a later onCreateView returns the same root view
        // instead of inflating again.
        if (binding == null) {
            View view = layoutInflater.inflate(R.layout.fragment_playlist, viewGroup, false);
            // Binds the layout's views by hand; the first missing view is reported by its resource name
            View missingParent = view;
            // missingId and missingParent always name the view being looked up, so a failed lookup
            // can report that view's resource name.
            int missingId = com.alex.max.R.id.ad_view_container;
            bind:
            {
                FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, com.alex.max.R.id.ad_view_container);
                if (adContainer == null) break bind;
                missingId = R.id.add_playlist;
                LinearLayoutCompat addPlaylist = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.add_playlist);
                if (addPlaylist == null) break bind;
                missingId = R.id.add_playlist_icon;
                AppCompatImageView addPlaylistIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.add_playlist_icon);
                if (addPlaylistIcon == null) break bind;
                missingId = R.id.empty_layout;
                LinearLayoutCompat emptyLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.empty_layout);
                if (emptyLayout == null) break bind;
                missingId = R.id.header_layout;
                View headerLayout = ViewBindings.findChildViewById(view, R.id.header_layout);
                if (headerLayout == null) break bind;
                // The header's children are looked up inside the header layout, so their resource
                // names are resolved from it until missingParent switches back to the root below.
                missingParent = headerLayout;
                missingId = R.id.header_setting;
                AppCompatImageView headerSetting = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, R.id.header_setting);
                if (headerSetting == null) break bind;
                missingId = R.id.header_title;
                AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(headerLayout, R.id.header_title);
                if (headerTitle == null) break bind;
                IconTextBinding header = new IconTextBinding((LinearLayout) headerLayout, headerSetting, headerTitle);
                missingParent = view;
                missingId = R.id.lcoal_songs;
                LinearLayoutCompat localSongs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.lcoal_songs);
                if (localSongs == null) break bind;
                missingId = R.id.liked_songs;
                LinearLayoutCompat likedSongs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.liked_songs);
                if (likedSongs == null) break bind;
                missingId = R.id.liked_songs_count;
                AppCompatTextView likedSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.liked_songs_count);
                if (likedSongsCount == null) break bind;
                missingId = R.id.local_songs_count;
                AppCompatTextView localSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.local_songs_count);
                if (localSongsCount == null) break bind;
                missingId = R.id.new_playlist_recyclerview;
                RecyclerView playlistRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.new_playlist_recyclerview);
                if (playlistRecyclerView == null) break bind;
                missingId = R.id.new_playlist_title;
                AppCompatTextView playlistTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.new_playlist_title);
                if (playlistTitle == null) break bind;
                missingId = R.id.offline_songs;
                LinearLayoutCompat offlineSongs = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.offline_songs);
                if (offlineSongs == null) break bind;
                missingId = R.id.offline_songs_count;
                AppCompatTextView offlineSongsCount = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.offline_songs_count);
                if (offlineSongsCount == null) break bind;
                missingId = R.id.playlist_local;
                LinearLayoutCompat playlistLocal = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.playlist_local);
                if (playlistLocal == null) break bind;
                // Reached only when every lookup succeeded, because any break skips it and leaves
                // binding null.
                binding = new PlaylistDetailBinding2((LinearLayoutCompat) view, adContainer, addPlaylist, addPlaylistIcon,
                        emptyLayout, header, localSongs, likedSongs, likedSongsCount, localSongsCount,
                        playlistRecyclerView, playlistTitle, offlineSongs, offlineSongsCount, playlistLocal);
            }
            // For example, a layout without liked_songs_count fails with a message ending in that
            // resource's full name, such as "...:id/liked_songs_count".
            if (binding == null) {
                String resourceName = missingParent.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        binding.contentBinding.label.setText(com.weezerlite.and.R.string.title_Library);
        ((MainActivity) getActivity()).setBottomBarVisible(true);

        // Shows 0 in all three counts straight away, because the real counts arrive later from
        // background queries.
        binding.textB.setText(String.format(getContext().getString(R.string.audio_num_str), String.valueOf(0)));
        binding.textC.setText(String.format(getContext().getString(R.string.audio_num_str), String.valueOf(0)));
        binding.textA.setText(String.format(getString(R.string.audio_num_str), String.valueOf(0)));

        // Passing false marks the first load, so each count callback also sends its tracking
        // event.
        updateOfflineSongsCount(false);
        updateLikedSongsCount(false);
        updateLocalSongsCount(false);
        loadPlaylists();
        // On a restricted network the view behind linearC is removed from the layout, and linearA
        // is hidden but keeps its space.
        if (NetworkUtils.isRestricted()) {
            binding.linearC.setVisibility(View.GONE);
            binding.linearA.setVisibility(View.INVISIBLE);
        }

        // The playlist load has not delivered yet at this point, so the first creation sends "3"
        // (0 + 3); after a load of 2 playlists, a later onCreateView sends "5".
        EventTracker.track("library_expose_and", String.valueOf(ownPlaylistCount + 3));

        binding.linearB.setOnClickListener(new LikedSongsEmptyCheckListener(this));
        binding.linearD.setOnClickListener(new LocalSongsClickListener2(this));
        binding.linearC.setOnClickListener(new OfflineSongsClickListener2(this));
        binding.containerLayout.setOnClickListener(new AddSongsClickListener(this));

        // A tap on the header's root view opens the settings handler.
        binding.contentBinding.root.setOnClickListener(new SettingsClickListener(this));

        refreshAdBanner();
        return binding.root;
    }

    /**
     * Asks MainActivity to open the playlist first, then requests the interstitial for the
     * "playlist_interstitial_ad" placement, passing a placeholder callback.
     */
    public static void openPlaylist(PlaylistFragment fragment, PlaylistData playlist) {
        ((MainActivity) fragment.getActivity()).openPlaylist(playlist, 0);
        AdManager.getInstance().showPlayInterstitial("playlist_interstitial_ad", new PlaceholderCallback(fragment));
    }

    /**
     * Counts the list produced by ListenNowCallable for the current context and 1, writes it into
     * textB and may add a main-playlist row; isRefresh suppresses only the tracking event.
     */
    public final void updateLocalSongsCount(boolean isRefresh) {
        Context context = getContext();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object object) {
                List songData = (List) object;
                if (binding != null) {
                    TextView textView = binding.textB;
                    if (textView != null && songData != null) {
                        textView.setText(String.format(getContext().getString(R.string.audio_num_str), String.valueOf(songData.size())));
                    }
                }
                // Only the first load after view creation is tracked; refreshes from the music
                // listener skip this event.
                if (!isRefresh) EventTracker.track("library_local_and", String.valueOf(songData.size()));
                // Adds a local songs entry to the main playlists once, when there is more than one local song
                if (songData.size() > 1) {
                    // Looks up the single main-playlist row whose Type is 5, so repeated refreshes
                    // do not save a second row.
                    MainPlaylistInfo mainPlaylistInfo = MusicDbController.getInstance().mainPlaylistInfoDao.queryBuilder().where(MainPlaylistInfoDao.Properties.Type.eq(5)).unique();
                    // The row is created only once. With 3 songs it is saved with a count of 3,
                    // and a later refresh with 10 songs keeps the stored row unchanged.
                    if (mainPlaylistInfo == null) {
                        mainPlaylistInfo = new MainPlaylistInfo(null, 0L, "", getContext().getString(R.string.local_songs), "", 5, songData.size(), System.currentTimeMillis());
                        MusicDbController.getInstance().saveMainPlaylist(mainPlaylistInfo);
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
            }
        };
        // fromCallable runs the loader on the IO scheduler, and results and errors reach the
        // observer on the main thread through the two wrapping consumers.
        disposables.add(Observable.fromCallable(new ListenNowCallable(context, 1))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.billing.ResultConsumer(observer, 4), new MusicResultConsumer(observer, 5)));
    }

    /**
     * Counts the list returned by LocalCacheLoader into textC; here the tracking event is sent
     * only when the text view and list are present.
     */
    public final void updateOfflineSongsCount(boolean isRefresh) {
        getContext();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object object) {
                List songData = (List) object;
                if (binding != null) {
                    TextView textView = binding.textC;
                    if (textView != null && songData != null) {
                        textView.setText(String.format(getContext().getString(R.string.audio_num_str), String.valueOf(songData.size())));
                        if (!isRefresh) {
                            EventTracker.track("library_offline_and", String.valueOf(songData.size()));
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        disposables.add(Observable.fromCallable(LocalCacheLoader.INSTANCE)
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new app.billing.ResultConsumer(observer, 3), new MusicResultConsumer(observer, 4)));
    }

    /**
     * Counts the list returned by LikedMusicCallable.LIKED_LIST into textA; the first load also
     * sends a tracking event.
     */
    public final void updateLikedSongsCount(boolean isRefresh) {
        getContext();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object object) {
                List songData = (List) object;
                if ((binding != null) && (binding.textA != null) && songData != null) {
                    binding.textA.setText(String.format(getContext().getString(R.string.audio_num_str), String.valueOf(songData.size())));
                    if (!isRefresh) {
                        EventTracker.track("library_like_and", String.valueOf(songData.size()));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        disposables.add(Observable.fromCallable(LikedMusicCallable.LIKED_LIST)
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YoutubeMusicSuccessConsumer(observer, 2), new app.report.ResultConsumer(observer, 4)));
    }

    /**
     * Draws the add-playlist icon, sets up the list once, replaces the height callback on every
     * call and then queries the playlists in the background.
     */
    public final void loadPlaylists() {
        // The icon is center-cropped with corners rounded to 2 dp, converted to pixels for the
        // device.
        Glide.with(getContext())
                .load(com.weezerlite.and.R.mipmap.icon_56_add)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(2.0F)))).into(binding.imageView);

        if (playlistAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            // Fixed size lets RecyclerView skip relayout of itself on item changes; its height is
            // instead set by the change callback below.
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            playlistAdapter = new PlaylistAdapter3(getContext());
            binding.recyclerView.setAdapter(playlistAdapter);
            // The list does not scroll on its own, which is why its height is set explicitly to
            // fit all items.
            binding.recyclerView.setNestedScrollingEnabled(false);
            playlistAdapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is used as an index into the adapter's current items.
                    PlaylistData playlist = playlistAdapter.items.get(position);
                    openPlaylist(PlaylistFragment.this, playlist);
                    EventTracker.track("library_click_and", "playlist");
                }
            };
        }
        // Replaced on every call, so only the newest callback resizes the list.
        playlistAdapter.changeListener = new ListCallback() {
            @Override
            public void onItems(List items) {
                ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
                int playlistCount = items.size();
                // Each playlist gets 84 dp, plus 132 dp of fixed extra height; 3 playlists give 3
                // × 84 + 132 = 384 dp, converted to pixels.
                params.height = playlistCount * DensityUtils.dpToPx(84.0F) + DensityUtils.dpToPx(132.0F);
                binding.recyclerView.setLayoutParams(params);
            }
        };

        getContext();
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object object) {
                List playlistList = (List) object;
                // Clearing before adding makes repeated loads replace the list rather than append
                // duplicates.
                playlistAdapter.clearItems();
                playlistAdapter.addItems(playlistList);
                // An empty or null result leaves ownPlaylistCount at its previous value and sends
                // no event.
                if (playlistList != null && playlistList.size() > 0) {
                    ownPlaylistCount = playlistList.size();
                    EventTracker.track("library_own_and", String.valueOf(playlistList.size()));
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        };
        Disposable task = Observable.fromCallable(LocalListCallable.PLAYLISTS)
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YoutubeMusicSuccessConsumer(observer, 0), new MusicResultConsumer(observer, 1));
        new CompositeDisposable().add(task);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("ttzzhh", "PlaylistFragment onHiddenChanged hidden =  " + hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Purchasers get an emptied, hidden slot with no ad request; everyone else gets an
     * asynchronous banner request whose callback fills the slot.
     */
    public void refreshAdBanner() {
        if (PurchaseManager.getInstance().hasPurchased) {
            if (binding != null && binding.frameLayout != null) {
                binding.frameLayout.removeAllViews();
                binding.frameLayout.setVisibility(View.GONE);
            }
            return;
        }
        AdManager.getInstance().loadPageBanner(new com.android.billingclient.api.AdEventListener() {
            @Override
            public void onAdLoaded(Object bannerAd) {
                // The ad may arrive after the fragment is detached, and then nothing is drawn.
                if (getContext() == null) {
                    return;
                }
                try {
                    binding.frameLayout.removeAllViews();
                    if (bannerAd instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) bannerAd;
                        // An ad view can still be attached from an earlier placement, and Android
                        // refuses to add a view that already has a parent, so the old parent is
                        // emptied first.
                        if (viewGroup.getParent() != null) {
                            ViewGroup parent = (ViewGroup) viewGroup.getParent();
                            parent.removeAllViews();
                        }
                    }
                    // AdMob native ads are shown in a template, TopOn native ads only when they
                    // are express, a MAX native ad through the view AdManager keeps, and banner
                    // views are added directly.
                    if (bannerAd instanceof NativeAd) {
                        NativeAd nativeAd = (NativeAd) bannerAd;
                        // This local binding shadows the field, so the field is reached as
                        // PlaylistFragment.this.binding inside this branch.
                        AdmobBigTemplateBinding binding = AdmobBigTemplateBinding.inflate(getLayoutInflater());
                        NativeTemplateStyle styles = new NativeTemplateStyle();
                        binding.templateView.setStyles(styles);
                        binding.templateView.setNativeAd(nativeAd);
                        PlaylistFragment.this.binding.frameLayout.addView(binding.root);
                    } else if (bannerAd instanceof com.anythink.nativead.api.NativeAd) {
                        com.anythink.nativead.api.NativeAd nativeBanner = (com.anythink.nativead.api.NativeAd) bannerAd;
                        if (nativeBanner != null && nativeBanner.isNativeExpress()) {
                            TopOnBigTemplateBinding templateBinding = TopOnBigTemplateBinding.inflate(getLayoutInflater());
                            nativeBanner.renderAdContainer(templateBinding.selfRenderView, null);
                            ATNativePrepareExInfo ex = new ATNativePrepareExInfo();
                            nativeBanner.prepare(templateBinding.selfRenderView, ex);
                            PlaylistFragment.this.binding.frameLayout.addView(templateBinding.nativeView);
                        }
                    } else if (bannerAd instanceof MaxNativeAd) {
                        PlaylistFragment.this.binding.frameLayout.addView(AdManager.getInstance().switchbackAd.nativeAdView);
                    } else if (bannerAd instanceof AdView) {
                        PlaylistFragment.this.binding.frameLayout.addView((AdView) bannerAd);
                    } else if (bannerAd instanceof MaxAdView) {
                        PlaylistFragment.this.binding.frameLayout.addView((MaxAdView) bannerAd);
                    } else if (bannerAd instanceof ATBannerView) {
                        PlaylistFragment.this.binding.frameLayout.addView((ATBannerView) bannerAd);
                    }
                    // The slot is shown even when the ad matched none of the branches, in which
                    // case it holds only the close button.
                    binding.frameLayout.setVisibility(View.VISIBLE);

                    // The close button is added last so that the FrameLayout draws it above the
                    // ad.
                    ImageView closeBtn = new ImageView(getContext());
                    closeBtn.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    closeBtn.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    closeBtn.setImageResource(R.mipmap.ic_big_banner_close);
                    binding.frameLayout.addView(closeBtn);
                    closeBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Closing hides the slot but leaves the ad views in it, until the next
                            // refresh clears them.
                            PlaylistFragment.this.binding.frameLayout.setVisibility(View.GONE);
                        }
                    });
                } catch (Exception ee) {

                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Undoes every registration made in onCreate, so the singletons no longer call into this
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        MusicDbController controller = MusicDbController.getInstance();
        // The playlist listener is removed only when it was created and is still registered.
        if (libraryChangeListener != null && controller.playlistListeners.contains(libraryChangeListener)) {
            controller.playlistListeners.remove(libraryChangeListener);
        }
        MusicDbController.getInstance().removeDataListener(musicChangeListener);
        AdManager.getInstance().pendingLoadListeners.remove(adLoadedListener);
        PurchaseManager.getInstance().removeListener(adStateListener);
    }
}
