/*
 * Builds the home screen: a grid of music rows under a header bar, plus an update dialog driven by
 * remote config. onCreate registers listeners with the music database, the play manager and the
 * purchase manager, and each of them reacts by rebinding rows in the shared adapter. onCreateView
 * builds the binding and the adapter only once, seeds a rank row, and starts loadRankSongs; a
 * successful first result scrolls to the top and then calls refreshList. Both background loads run
 * on the io scheduler and report back on the main thread. Both are kept in disposables, which
 * onDestroy clears.
 */
package ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;

import app.music.adapter.HomeAdapter;
import analytics.EventTracker;
import app.ui2.BaseFragment;
import app.ui2.ItemListAdapter;
import app.billing.ConfigFlusher;
import app.billing.PurchaseManager;
import app.ui.binding.IconRowBinding;
import app.ui.binding.SearchScreenBinding;
import app.callback4.ActionCallback;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import app.callback4.ResultObserver;
import app.model.MusicType;
import listener.FragmentClickListener;
import loader.HomeDataCallable;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;
import app.dialog.AlertDismissClick;
import app.dialog.CountryInfo;
import player.LibraryFragmentBinding;
import app.dialog.PlayManager;
import app.remoteconfig.PlaylistCatalog;
import app.remoteconfig.RemoteConfigManager;
import app.report.ResultConsumer;
import app.report.ResultDispatcher;
import music.store.MusicDbController;
import app.support.DensityUtils;
import app.support.MiscUtils;
import androidx.viewbinding.ViewBindings;
import app.youtube.ListenNowCallable;
import app.youtube.MusicResultConsumer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class HomeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Passed to ListenNowCallable as its second argument by loadRankSongs.
     */
    public static final int defaultPosition = 0;
    /**
     * Built once in onCreateView and reused on later calls, so a recreated view returns the same
     * root; it stays null until the first onCreateView finds every required view.
     */
    public SearchScreenBinding binding;
    /**
     * Collects the tasks started by refreshList and loadRankSongs; onDestroy clears it, which
     * disposes any task still pending so its result is no longer delivered.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Created in the first onCreateView; the listeners below check it for null because they are
     * registered in onCreate and can fire before any view exists.
     */
    public HomeAdapter adapter;
    public DownloadListener musicListener;
    public MusicDataCallback playerListener;
    public ActionCallback downloadListener;
    /**
     * Registered with PurchaseManager in onCreate; on flush it rebinds only the first item whose
     * type is 2, stopping at that match, and does nothing while the adapter is null.
     */
    public ConfigFlusher dataListener = new ConfigFlusher() {
        @Override
        public void flush() {
            if (adapter != null) {
                for (int i = 0; i < adapter.items.size(); i++) {
                    if (adapter.items.get(i).type == 2) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a database data change, rank songs are reloaded with refresh false, so the row is
        // updated without scrolling or a full refreshList; then the first type-2 row and every
        // type-5 row redraw through their row adapters.
        playerListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData musicData) {
                loadRankSongs(false);
                if (adapter != null) {
                    for (YoutubeMusicData musicListData : adapter.items) {
                        if (musicListData.type == 2) {
                            musicListData.rowAdapter.notifyDataChanged();
                            break;
                        }
                    }
                }

                if (adapter != null) {
                    for (YoutubeMusicData musicListData : adapter.items) {
                        if (musicListData.type == 5) {
                            musicListData.rowAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        };

        musicListener = new DownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(int downloadId, long soFarBytes, long totalBytes) {

            }

            @Override
            public void onPauseChanged(boolean paused) {
                // Only a change to paused redraws anything; resuming leaves the rows as they are,
                // and when paused every item's row adapter is notified whatever its type.
                if (paused) {
                    if (adapter != null) {
                        for (YoutubeMusicData musicListData : adapter.items) {
                            musicListData.rowAdapter.notifyDataChanged();
                        }
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        };

        // These singletons hold the listeners until onDestroy removes them, so callbacks can
        // arrive while binding and adapter are still null.
        MusicDbController.getInstance().dataListeners.add(playerListener);
        PlayManager.getInstance().addListener(musicListener);

        // The null check means the playlist listener is created and added at most once per
        // fragment instance; its callback reruns refreshList only once the adapter exists.
        if (downloadListener == null) {
            downloadListener = new ActionCallback() {
                @Override
                public void onAction() {
                    if (adapter != null) {
                        refreshList(HomeFragment.this, false);
                    }
                }
            };
            MusicDbController.getInstance().playlistListeners.add(downloadListener);
        }
        PurchaseManager.getInstance().addListener(dataListener);

        // Logged on every onCreate, including each time the fragment is created anew.
        EventTracker.logEvent("home_expose_and" , "user");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Log.i("ttzzhh", "HomeFragment onCreateView.....");
        // Manual view binding: each required child is looked up in turn and id keeps the last id
        // tried, so if any lookup fails binding stays null and the exception below names that
        // view; for example, if home_recycle is absent, id holds home_recycle at the final check.
        if (binding == null) {
            View root = inflater.inflate(R.layout.fragment_home, container, false);
            int id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(root, id);
            if (appbarLayout != null) {
                id = R.id.header_layout;
                View headerLayout = ViewBindings.findChildViewById(root, id);
                if (headerLayout != null) {
                    id = R.id.headerAdwin;
                    AppCompatImageView headerAdwin = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, id);
                    if (headerAdwin != null) {
                        id = R.id.header_purcharse;
                        AppCompatImageView headerPurcharse = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, id);
                        if (headerPurcharse != null) {
                            id = R.id.header_setting;
                            AppCompatImageView headerSetting = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, id);
                            if (headerSetting != null) {
                                id = R.id.home_logo;
                                AppCompatImageView homeLogo = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, id);
                                if (homeLogo != null) {
                                    id = R.id.home_logo_title;
                                    AppCompatImageView homeLogoTitle = (AppCompatImageView) ViewBindings.findChildViewById(headerLayout, id);
                                    if (homeLogoTitle != null) {
                                        IconRowBinding headerBinding = new IconRowBinding(
                                                (LinearLayout) headerLayout, headerAdwin, headerPurcharse, headerSetting, homeLogo, homeLogoTitle);
                                        id = R.id.home_recycle;
                                        RecyclerView homeRecycle = (RecyclerView) ViewBindings.findChildViewById(root, id);
                                        if (homeRecycle != null) {
                                            id = R.id.search_edit;
                                            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
                                            if (searchEdit != null) {
                                                binding = new SearchScreenBinding((CoordinatorLayout) root, appbarLayout, headerBinding, homeRecycle, searchEdit);

                                                //首页头部逻辑
                                                searchEdit.setOnFocusChangeListener(new BillingStateListener(HomeFragment.this));

                                                binding.appBarContent.thirdIcon.setOnClickListener(new BillingTask(HomeFragment.this));
                                                // With an adwin URL configured, the first icon shows
                                                // and pulses between 80% and full size around a
                                                // pivot at 80% of its width and height; REVERSE with
                                                // 500 ms makes each grow or shrink half a second, so
                                                // one full pulse takes one second, forever.
                                                if (RemoteConfigManager.getInstance().hasAdwinUrl()) {
                                                    binding.appBarContent.firstIcon.setVisibility(View.VISIBLE);

                                                    ScaleAnimation scaleAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f, Animation.RELATIVE_TO_SELF, 0.8f, Animation.RELATIVE_TO_SELF, 0.8f);
                                                    scaleAnimation.setFillAfter(true);// 停在动画结束位置
                                                    scaleAnimation.setRepeatMode(Animation.REVERSE);
                                                    scaleAnimation.setDuration(500);// 动画时间
                                                    scaleAnimation.setStartTime(2000);
                                                    scaleAnimation.setRepeatCount(Animation.INFINITE);// 一直循环, 无限次
                                                    binding.appBarContent.firstIcon.startAnimation(scaleAnimation);
                                                } else {
                                                    binding.appBarContent.firstIcon.setVisibility(View.GONE);
                                                }
                                                // The click listener is set in both branches,
                                                // whether the icon is visible or gone.
                                                binding.appBarContent.firstIcon.setOnClickListener(new FragmentClickListener(this, 10));

                                                if (RemoteConfigManager.getInstance().isShowPurchase()) {
                                                    binding.appBarContent.secondIcon.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.appBarContent.secondIcon.setVisibility(View.GONE);
                                                }
                                                binding.appBarContent.secondIcon.setOnClickListener(new PlayMixListener(HomeFragment.this));

                                                //强制升级
                                                if (!RemoteConfigManager.getInstance().getUpdateWindow().equals("0")) {
                                                    Context mContext = getContext();
                                                    RemoteConfigManager remoteConfig = RemoteConfigManager.getInstance();
                                                    StringBuilder logBuilder = new StringBuilder().append("update_link = ");
                                                    // The same remote config key is read twice, once for
                                                    // this log line and once below.
                                                    Log.i("RemoteConfig", logBuilder.append(remoteConfig.remoteConfig.getString("update_link")).toString());
                                                    String updateLink = remoteConfig.remoteConfig.getString("update_link");
                                                    boolean strong = RemoteConfigManager.getInstance().getUpdateWindow().equals("1");

                                                    @SuppressLint("InflateParams")
                                                    LayoutInflater adb = LayoutInflater.from(mContext);
                                                    // Inflated without a parent because the dialog
                                                    // supplies one through setView; the lint warning for
                                                    // that is suppressed on the inflater.
                                                    ConstraintLayout updateView = (ConstraintLayout) adb.inflate(R.layout.dialog_force_update, null, false);
                                                    // Lookups nest as in the main layout: dialogViewId
                                                    // ends at the first required id not found, and
                                                    // upgradeButton stays null unless close, content,
                                                    // title and upgrade are all present.
                                                    int dialogViewId = com.smaato.sdk.R.id.close;
                                                    ImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(updateView, dialogViewId);
                                                    Button upgradeButton = null;
                                                    if (closeIcon != null) {
                                                        dialogViewId = sg.bigo.ads.R.id.content_layout;
                                                        if ((LinearLayoutCompat) ViewBindings.findChildViewById(updateView, dialogViewId) != null) {
                                                            dialogViewId = sg.bigo.ads.R.id.title;
                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(updateView, dialogViewId) != null) {
                                                                dialogViewId = R.id.upgrade;
                                                                upgradeButton = (AppCompatButton) ViewBindings.findChildViewById(updateView, dialogViewId);
                                                            }
                                                        }
                                                    }
                                                    // The message names the id left in dialogViewId, the
                                                    // first view that was missing.
                                                    if (upgradeButton == null) {
                                                        throw new NullPointerException("Missing required view with ID: ".concat(updateView.getResources().getResourceName(dialogViewId)));
                                                    }
                                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.NormalDialogStyle);
                                                    builder.setCancelable(strong);
                                                    // show() runs before the window attributes change,
                                                    // so the width set below applies to the displayed
                                                    // window and replaces the one the style gave.
                                                    AlertDialog alertDialog = builder.setView(updateView).show();
                                                    upgradeButton.setOnClickListener(new LibraryFragmentBinding(mContext, updateLink));
                                                    closeIcon.setOnClickListener(new AlertDismissClick(alertDialog));
                                                    if (strong) {
                                                        closeIcon.setVisibility(View.VISIBLE);
                                                    } else {
                                                        closeIcon.setVisibility(View.GONE);
                                                    }
                                                    Window dialogWindow = alertDialog.getWindow();
                                                    WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                                                    // The dialog takes 80% of DensityUtils.screenWidth;
                                                    // with a width of 1080 it is 864 wide, while its
                                                    // height wraps the content.
                                                    layoutParams.width = (int) (DensityUtils.screenWidth * 0.8f);
                                                    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                                                    dialogWindow.setAttributes(layoutParams);
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Binding is still null here only when a lookup above failed; getResourceName turns
            // the id left in id into a readable name for the message.
            if (binding == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
            }
        }

        // Adapter, layout and rank row are set up only on the first onCreateView; later calls
        // reuse the same adapter and rows.
        if (adapter == null) {
            adapter = new HomeAdapter(getContext(),this);
            // Without an item animator, notifyItemChanged rebinds rows with no change animation.
            binding.recyclerView.setItemAnimator(null);
            // The column count comes from an integer resource, so it can differ between
            // configurations.
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.music_grid_num_columns)));
            adapter.dataHelper = new HomeItemClickListener(this);
            binding.recyclerView.setAdapter(adapter);

            // Starts the listen-now load with refresh true; its result comes back on the main
            // thread, where the observer scrolls to the top and calls refreshList.
            loadRankSongs(true);

            // 加载 RankTracks的数据
            YoutubeMusicData musicListData = new YoutubeMusicData();
            // Type 6 marks the rank row built here, which holds three playlist entries.
            musicListData.type =  6;
            musicListData.title = getString(R.string.rank_title);

            List<MusicData> musicDataList = new ArrayList<>();
            String country = CountryInfo.getInstance().getCountryCode();

            List<String> filteredCountries = PlaylistCatalog.playlistIds;
            String playlist = "PLLdPJGHquctFjzE-jQaYbPYi50-OgZj4E";
            // The country code picks the top-songs playlist; a code not listed, such as "FR",
            // keeps the initial value, which is the same as the "US" one.
            switch (country) {
                case "US":
                    playlist = "PLLdPJGHquctFjzE-jQaYbPYi50-OgZj4E";
                    break;
                case "BR":
                    playlist = "PLSJkIg_k31H92tDIbGCSK1x2eRqPoVJV-";
                    break;
                case "MX":
                    playlist = "PLDzVECoc2lpQf5yGP_8gvzI2BINQxSowz";
                    break;
                case "IN":
                    playlist = "PL4fGSI1pDJn40WjZ6utkIuj2rNg-7iGsq";
                    break;
                case "PH":
                    playlist = "PLFcGX84jKOu5_K-w5jo9KkmrVvWzBMv-F";
                    break;
                case "ID":
                    playlist = "PLdpBGt9Vk1yEkyShl_vF3BNLi2uH9E9dr";
                    break;
            }

            // Only the first entry depends on the country: it passes
            // PlaylistCatalog.getCountryCode3 of the code where the other two pass the global
            // string.
            musicDataList.add(new MusicData(playlist, getString(R.string.top_songs), PlaylistCatalog.getCountryCode3(CountryInfo.getInstance().getCountryCode()), "",""));
            musicDataList.add(new MusicData("PLgzTt0k8mXzEk586ze4BjvDXR7c-TUSnx", getString(R.string.top_songs_weekly), getString(R.string.global), "",""));
            musicDataList.add(new MusicData("PLOHoVaTp8R7dqEEhhaOG7yfDoj_y2BrZ4", getString(R.string.top_songs_daily), getString(R.string.global), "",""));

            // Every rank entry is tagged home_rank_top.
            for (MusicData musicData : musicDataList) {
                musicData.setMusicType(MusicType.home_rank_top);
            }

            musicListData.musicList = musicDataList;
            // The row adapter is made from the finished row before the row is added, so the row is
            // complete when the adapter first binds it.
            musicListData.rowAdapter = adapter.createRowAdapter(musicListData);
            adapter.addItem(musicListData);
        }

        // loadWithAnimation runs on every onCreateView unless a refresh is in progress.
        if (!adapter.refreshing) {
            adapter.loadWithAnimation(false, null);
        }

        // Paged loading starts only when nothing has loaded and no load is running; nextToken is
        // reset first, so the request starts from a cleared token.
        if (!adapter.loaded && !adapter.loading) {
            adapter.nextToken = "";
            adapter.loadMore(true);
        }
        // With no network connection, the first type-2 item is rebound once.
        if (!MiscUtils.isNetworkConnected(getContext()) && adapter != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                if (adapter.items.get(i).type == 2) {
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }

        // The subscription dialog shows only when the first-show strategy is 2 and the player has
        // started; like the line below, this needs the host activity to be MainActivity, or the
        // cast throws.
        if (RemoteConfigManager.getInstance().getFirstShowSubStrategy() == 2 && PlayManager.getInstance().exoStarted) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.showSubscriptionDialog();
        }

        // The bottom bar is made visible each time the view is created; onHiddenChanged does the
        // same when the fragment is shown again.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.setBottomBarVisible(true);
        return binding.root;
    }


    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching the adapter cancels its loads; its own requests are cancelled here.
        disposables.clear();
        if (binding != null) binding.recyclerView.setAdapter(null);
        // Removing these stops the singletons from calling back into this fragment after it is
        // destroyed.
        MusicDbController.getInstance().removeDataListener(playerListener);
        PlayManager.getInstance().removeListener(musicListener);
        PurchaseManager.getInstance().removeListener(dataListener);
    }

    /**
     * Runs HomeDataCallable with argument 3 on the io scheduler and delivers the outcome on the
     * main thread to HomeRefreshObserver, a value through ResultDispatcher and an error through
     * ResultConsumer, both given 3. The task joins the fragment's disposables, so onDestroy can
     * dispose it.
     */
    public static void refreshList(HomeFragment homeFragment, boolean showScroll) {
        Context context = homeFragment.getContext();
        HomeRefreshObserver homeFragmentRefreshObserver = new HomeRefreshObserver(homeFragment);
        HomeDataCallable callable = new HomeDataCallable(context, 3);

        Disposable task = Observable.fromCallable(callable)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(homeFragmentRefreshObserver, 3), new ResultConsumer(homeFragmentRefreshObserver, 3));

        try {
            homeFragment.disposables.add(task);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("ttzzhh", "HomeFragment onHiddenChanged hidden =  " + hidden);
        // Hide and show transactions do not rerun onCreateView, so the bottom bar is restored here
        // when the fragment becomes visible; hiding changes nothing.
        if (!hidden) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.setBottomBarVisible(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Logged on every resume while an adwin URL is configured.
        if (RemoteConfigManager.getInstance().hasAdwinUrl()) {
            EventTracker.logEvent("game_enter_exp");
        }

    }

    /**
     * Fetches listen-now data with ListenNowCallable on the io scheduler and passes it on the main
     * thread to the observer below, where errors are ignored. With refresh true a successful load
     * also scrolls to the top and runs refreshList; with false, as used by playerListener, only
     * the row changes.
     */
    public final void loadRankSongs(boolean refresh) {

        Context context = getContext();

        ResultObserver loadRankSongsObserver = new ResultObserver() {
            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onSuccess(Object obj) {
                YoutubeMusicData data = (YoutubeMusicData) obj;
                // Null or empty results leave the adapter untouched, and then refreshList is not
                // run either.
                if (data != null && data.musicList.size() > 0) {

                    boolean updated = false;
                    // When any item of type 2 exists, the music list and row adapter contents of
                    // the item at index 0 are replaced in place; otherwise the data is inserted as
                    // a new item at index 0.
                    for (YoutubeMusicData musicData : adapter.items) {
                        if (musicData.type == 2) {
                            adapter.getItem(0).musicList = data.musicList;
                            ItemListAdapter rowAdapter = adapter.getItem(0).rowAdapter;
                            rowAdapter.clearItems();
                            rowAdapter.addItems(data.musicList);
                            updated = true;
                            break;
                        }
                    }
                    if (!updated) {
                        adapter.insertItem(0, data);
                    }

                    if (refresh) {
                        binding.recyclerView.scrollToPosition(0);
                        refreshList(HomeFragment.this, refresh);
                    }
                }
            }
        };
        ListenNowCallable musicLoadTask = new ListenNowCallable(context,defaultPosition);

        Disposable task = Observable.fromCallable(musicLoadTask)
                .toFlowable(BackpressureStrategy.DROP)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MusicResultConsumer(loadRankSongsObserver, 3), new app.billing.ResultConsumer(loadRankSongsObserver, 2));
            try {
                disposables.add(task);
            } catch (Throwable th) {
                throw th;
            }
        }
    }
