/*
 * Runs a search screen with three modes kept in showType: 0 shows saved history, 1 shows
 * suggestions for the typed text, and 2 shows results in one of two tabs chosen by tabType.
 * onCreate reads the starting query, mode and tab from the arguments and registers listeners with
 * MusicDbController and AdManager. onCreateView builds the view binding on its first call only,
 * wires the input and buttons, then re-enters whichever mode showType holds. Result and suggestion
 * loads run on the RxJava io scheduler and deliver on the main thread, and their Disposables are
 * cleared in onDestroy. Each listener added in onCreate or onCreateView is removed in onDestroy or
 * onDestroyView.
 */
package ui.search;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.weezerlite.and.R;

import java.util.List;
import java.util.Objects;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.SearchHistoryInfoDao;
import music.weezer.ui.MainActivity;

import org.libpag.PAGView;

import app.music.adapter.AdapterListCallback;
import app.music.adapter.SearchSectionAdapter;
import app.music.adapter.SearchSuggestionAdapter;
import app.music.adapter.SearchResultAdapter;
import app.music.adapter.TitleTextAdapter;
import app.ads.AdManager;
import app.ads.NativeAdAdapter;
import analytics.EventTracker;
import app.ui2.BaseFragment;
import app.callback4.DownloadListener;
import app.callback4.ItemClickCallback;
import app.callback4.MusicDataCallback;
import app.billing.CallbackDispatcher;
import app.billing.ResultConsumer;
import app.ui.binding.ControlsBinding;
import app.ui.binding.RetryBinding;
import app.ui.binding.PlayerScreenBinding;
import app.ui.binding.LinearTextBinding;
import app.ui.binding.TabBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.GridListBinding;
import app.report.ResultDispatcher;
import app.dialog.PlayManager;
import app.dialog.PlaylistDialogs;
import app.network.NetworkUtils;
import app.youtube.MarkerTask;
import app.youtube.MusicResultConsumer;
import app.youtube.NoOpRunnableTwo;
import app.youtube.YoutubeMusicCallable;
import music.store.MusicDbController;
import music.store.SearchHistoryInfo;
import suggest.SuggestionCallable;
import app.support.StringUtils;
import androidx.viewbinding.ViewBindings;
import app.download.ui.YoutubeSearchResultAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so that the single onClick below serves every view that
 * onCreateView registers with this.
 */
public class SearchFragment extends BaseFragment implements View.OnClickListener {
    public ConcatAdapter concatAdapter;
    public InputMethodManager inputMethodManager;
    /**
     * Created only when the second tab first builds its list, where it becomes the first child of
     * concatAdapter.
     */
    public NativeAdAdapter historyAdapter;
    public NativeAdAdapter adAdapter;
    public ConcatAdapter resultConcatAdapter;
    public PlayerScreenBinding binding;
    /**
     * Result adapter for tab 0; null means no results are loaded, so showTab(0) starts a new load
     * only while it is null, and search() sets it back to null.
     */
    public SearchSectionAdapter resultAdapter;
    /**
     * Current search keyword, starting as an empty string; onCreate replaces it with the argument,
     * which is null when that key is absent.
     */
    public String query = "", unusedText;
    public MusicDataCallback musicListener;
    /**
     * showType is 0 for history, 1 for suggestions and 2 for results; tabType is 0 or 1 and only
     * matters when showType is 2.
     */
    public int showType = 0, tabType = 0;
    /**
     * Tab used when the arguments carry no tab type.
     */
    public static final int ZERO = 0;

    /**
     * Puts the keyword into the input and switches to results mode. Both tab adapters are set to
     * null first, so the showTab call below always rebuilds and reloads whichever tab it shows.
     * Offline, only the view whose retryButton is wired in onCreateView is made visible and query
     * is left unchanged.
     */
    public static void search(SearchFragment fragment, String keyword, boolean showAd) {
        fragment.showType = 2;
        fragment.binding.input.setText(keyword);
        fragment.binding.input.clearFocus();
        fragment.resultAdapter = null;
        fragment.musicSearchLoader = null;
        // The query is stored only after the network check passes, so an offline search does not
        // change the keyword that a later showTab would load.
        if (NetworkUtils.isNetworkAvailable(fragment.getContext())) {
            fragment.binding.player.root.setVisibility(View.INVISIBLE);
            fragment.binding.content.root.setVisibility(View.GONE);
            fragment.query = keyword;
            // With clockReady false the stored tabType is overwritten, so later calls such as the
            // one in onCreateView also open tab 1; passing true for once also hides panel.bigView.
            if (MainApplication.clockReady) {
                fragment.showTab(fragment.tabType, false);
            } else {
                // Without the music tab only the YouTube results are shown
                fragment.tabType = 1;
                fragment.showTab(1, true);
            }
            // Every caller in this class passes true, so each search started by a tap shows the
            // interstitial.
            if (showAd) {
                AdManager.getInstance().showPlayInterstitial("search_interstitial_ad", new InterstitialAdCallback(fragment));
            }
        } else {
            fragment.binding.player.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for a missing key and getInt falls back to 0 for showType or ZERO
        // for tabType.
        if (getArguments() != null) {
            if(requireArguments() != null){
                query = requireArguments().getString("SearchFragment.Query");
                showType = requireArguments().getInt("SearchFragment.ShowType");
                tabType = requireArguments().getInt("SearchFragment.search.tab_type", ZERO);
            }
        }
        // getContext is non-null here because onCreate runs after the fragment is attached.
        inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Refreshes every result adapter that currently exists, the tab 1 adapter and each child
        // of the tab 0 adapter, whenever MusicDbController reports changed music data.
        musicListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData musicData) {
                if (musicSearchLoader != null) {
                    musicSearchLoader.notifyDataSetChanged();
                }
                if (resultAdapter != null) {
                    List<SearchResultAdapter> childAdapters = resultAdapter.childAdapters;
                    if (childAdapters != null) {
                        for (SearchResultAdapter adapter : childAdapters) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        // Added here and removed in onDestroy; skipping the removal would leave the database
        // controller holding this fragment.
        MusicDbController.getInstance().dataListeners.add(musicListener);
        // Both ad listeners are registered here and removed again in onDestroy.
        if (adListener != null) {
            AdManager adManager = AdManager.getInstance();
            adManager.pendingLoadListeners.add(adListener);
        }
        if (noopListener != null) {
            AdManager adManager = AdManager.getInstance();
            adManager.pendingSplashListeners.add(noopListener);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed fall through to default and do
        // nothing.
        switch (view.getId()) {
            case R.id.cancel:
            case R.id.header_back:
                // Clears focus and returns through the activity, then hides the keyboard 200 ms
                // later through a Runnable posted to the input view, using its application window
                // token.
                binding.input.clearFocus();
                ((MainActivity) getActivity()).updatePlayBar();
                ((MainActivity) getActivity()).onBackPressed();
                if (inputMethodManager != null) {
                    binding.input.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            inputMethodManager.hideSoftInputFromWindow(binding.input.getApplicationWindowToken(), 0);
                        }
                    }, 200);
                }
                break;
            // The header ids switch tabs without hiding panel.bigView, since once is false.
            case R.id.header_music:
                showTab(0, false);
                break;
            case R.id.header_youtube:
                showTab(1, false);
                break;
            // Empties the input, shows the cursor again, and after 200 ms gives the input focus
            // and reopens the keyboard.
            case R.id.search_clear:
                binding.input.setText("");
                binding.input.setCursorVisible(true);
                if (inputMethodManager != null) {
                    binding.input.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.input.requestFocus();
                            inputMethodManager.showSoftInput(binding.input, 0);
                        }
                    }, 200);
                }
                break;
            case R.id.search_delete:
                // Only asks for confirmation here; what happens on confirm is left to
                // ClearHistoryListener.
                PlaylistDialogs.showConfirmDialog(getContext(), getString(R.string.search_history_delete_hint), new ClearHistoryListener(this));
                break;
            default:
                break;
        }
    }

    /**
     * Shows result tab 0 or 1 and marks results mode. Each tab loads only when its adapter is
     * null; if an existing adapter has no items, controls.root is shown instead. The raw
     * visibility values are View constants: 0 is VISIBLE, 4 is INVISIBLE and 8 is GONE. Passing
     * true for once hides panel.bigView on tab 1. Any tab value other than 0 or 1 changes only the
     * stored state and the keyboard, plus the event at the end.
     */
    public final void showTab(final int tab, boolean once) {
        showType = 2;
        tabType = tab;
        // The keyboard is hidden 500 ms later rather than at once, after the visibility changes
        // below have been made.
        if (inputMethodManager != null) {
            binding.input.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.input.clearFocus();
                    inputMethodManager.hideSoftInputFromWindow(binding.input.getWindowToken(), 0);
                }
            }, 500);
        }
        switch (tab) {
            case 0:
                binding.panel.text1.setVisibility(0);
                binding.panel.recycler1.setVisibility(0);
                // Colors mark the selected header: tab 0 gives header the accent color c_5aeeee
                // and label the plain small-text color, and tab 1 swaps them.
                binding.panel.header.setTextColor(getContext().getColor(R.color.c_5aeeee));
                binding.panel.label.setTextColor(getContext().getColor(R.color.main_small_text_color));
                binding.panel.text2.setVisibility(4);
                binding.controls.root.setVisibility(8);
                binding.panel.recycler2.setVisibility(8);
                query = query;
                binding.content.root.setVisibility(8);
                binding.toolbar.root.setVisibility(8);
                binding.panel.root.setVisibility(0);
                if (resultAdapter == null) {
                    // The animation is started here; nothing in this method stops it, so it is
                    // left to the subscribers.
                    androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(binding.animation);
                    SearchResponseCallback callback = new SearchResponseCallback(this);
                    // YoutubeMusicCallable runs on the io scheduler and its result comes back on
                    // the main thread. It goes to ResultConsumer on success and to
                    // MusicResultConsumer on error, both sharing one SearchResponseCallback, while
                    // MarkerTask.ZERO is the completion action.
                    Disposable task = Observable.fromCallable(new YoutubeMusicCallable(query, 0)).toFlowable(BackpressureStrategy.BUFFER)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultConsumer(callback, 6), new MusicResultConsumer(callback, 7), MarkerTask.ZERO);
                    try {
                        // Keeping the Disposable in disposables lets onDestroy cancel the request
                        // if the fragment goes away before it answers.
                        disposables.add(task);
                    } catch (Throwable e) {
                        throw e;
                    }
                } else if (resultAdapter.items.size() == 0) {
                    binding.controls.root.setVisibility(0);
                }
                break;
            case 1:
                binding.panel.text1.setVisibility(4);
                binding.panel.header.setTextColor(getContext().getColor(R.color.main_small_text_color));
                binding.panel.label.setTextColor(getContext().getColor(R.color.c_5aeeee));
                binding.panel.text2.setVisibility(0);
                binding.panel.recycler1.setVisibility(8);
                binding.panel.recycler2.setVisibility(0);
                query = query;
                binding.content.root.setVisibility(8);
                binding.toolbar.root.setVisibility(8);
                binding.controls.root.setVisibility(8);
                binding.panel.root.setVisibility(0);
                // The list for tab 1 is built once and then reused. historyAdapter, a
                // TitleTextAdapter and musicSearchLoader are joined in a ConcatAdapter, so they
                // scroll as one vertical list in that order.
                if (musicSearchLoader == null) {
                    musicSearchLoader = new YoutubeSearchResultAdapter(getActivity());
                    musicSearchLoader.dataHelper = new SearchResultClickListener(this);
                    historyAdapter = new NativeAdAdapter(getContext());
                    TitleTextAdapter titleAdapter = new TitleTextAdapter(getContext());
                    concatAdapter = new ConcatAdapter(historyAdapter, titleAdapter, musicSearchLoader);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                    binding.panel.recycler2.setLayoutManager(linearLayoutManager);
                    // Hooks for item taps and content changes are attached before the adapter is
                    // given to the RecyclerView.
                    musicSearchLoader.changeListener = new EmptyResultListener(this);
                    binding.panel.recycler2.setAdapter(concatAdapter);
                    musicSearchLoader.query = query;
                    musicSearchLoader.loadingView = binding.animation;
                    // A new load starts only when the loader is not already loading. It resets
                    // nextPageToken to an empty string, shows the animation, drops old items and
                    // asks for the first page. The load is skipped when loadingView is null.
                    if (!musicSearchLoader.loading) {
                        musicSearchLoader.nextPageToken = "";
                        if (musicSearchLoader.loadingView != null) {
                            androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(musicSearchLoader.loadingView);
                            musicSearchLoader.clearItems();
                            musicSearchLoader.loadMore();
                        }
                    }
                    // The callback gets the same TitleTextAdapter instance that sits in
                    // concatAdapter, so it can reach that header row.
                    musicSearchLoader.callback = new VideoSearchCallback(this, titleAdapter);
                } else if (musicSearchLoader.items.size() == 0) {
                    binding.controls.root.setVisibility(0);
                }
                if (once) {
                    binding.panel.bigView.setVisibility(8);
                }
                break;
            default:
                break;
        }
        // Logged on every call, including tab switches that reuse loaded results, with the current
        // query as the value.
        EventTracker.trackEventWithValue("search_content_and", query);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field, so later calls after onDestroyView reuse the same view
        // tree and listeners instead of inflating again.
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_search, container, false);
            // Each required child is looked up by id, and a missing one aborts with the
            // NullPointerException built by missingViewException.
            AppCompatTextView cancel = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (cancel == null) {
                throw missingViewException(view, R.id.cancel);
            }
            View emptyView = ViewBindings.findChildViewById(view, R.id.empty_layout);
            if (emptyView == null) {
                throw missingViewException(view, R.id.empty_layout);
            }
            ControlsBinding emptyBinding = new ControlsBinding((LinearLayout) emptyView);
            PAGView loadingView = (PAGView) ViewBindings.findChildViewById(view, R.id.loading_layout);
            if (loadingView == null) {
                throw missingViewException(view, R.id.loading_layout);
            }
            View networkView = ViewBindings.findChildViewById(view, R.id.network_layout);
            if (networkView == null) {
                throw missingViewException(view, R.id.network_layout);
            }
            RetryBinding networkBinding = RetryBinding.bind(networkView);
            AppCompatImageView searchClear = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.search_clear);
            if (searchClear == null) {
                throw missingViewException(view, R.id.search_clear);
            }
            AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(view, R.id.search_edit);
            if (searchEdit == null) {
                throw missingViewException(view, R.id.search_edit);
            }
            View historyView = ViewBindings.findChildViewById(view, R.id.search_history_layout);
            if (historyView == null) {
                throw missingViewException(view, R.id.search_history_layout);
            }
            // These lookups search inside historyView instead of the root, and the ad container id
            // comes from another library's R class.
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(historyView, com.alex.max.R.id.ad_view_container);
            if (adContainer == null) {
                throw missingViewException(historyView, com.alex.max.R.id.ad_view_container);
            }
            AppCompatImageView searchDelete = (AppCompatImageView) ViewBindings.findChildViewById(historyView, R.id.search_delete);
            if (searchDelete == null) {
                throw missingViewException(historyView, R.id.search_delete);
            }
            AppCompatTextView searchHistory = (AppCompatTextView) ViewBindings.findChildViewById(historyView, R.id.search_history);
            if (searchHistory == null) {
                throw missingViewException(historyView, R.id.search_history);
            }
            TabLayout historyTabs = (TabLayout) ViewBindings.findChildViewById(historyView, R.id.search_history_tabs);
            if (historyTabs == null) {
                throw missingViewException(historyView, R.id.search_history_tabs);
            }
            TabBinding historyBinding = new TabBinding((ConstraintLayout) historyView,
                    adContainer, searchDelete, searchHistory, historyTabs);
            View resultView = ViewBindings.findChildViewById(view, R.id.search_result_layout);
            if (resultView == null) {
                throw missingViewException(view, R.id.search_result_layout);
            }
            // The result header, its two tab items and the two RecyclerViews are looked up inside
            // resultView and grouped into HomeBinding.
            LinearLayoutCompat headTab = (LinearLayoutCompat) ViewBindings.findChildViewById(resultView, R.id.head_tab);
            if (headTab == null) {
                throw missingViewException(resultView, R.id.head_tab);
            }
            LinearLayoutCompat headerMusic = (LinearLayoutCompat) ViewBindings.findChildViewById(resultView, R.id.header_music);
            if (headerMusic == null) {
                throw missingViewException(resultView, R.id.header_music);
            }
            TextView headerMusicIndicator = (TextView) ViewBindings.findChildViewById(resultView, R.id.header_music_indicator);
            if (headerMusicIndicator == null) {
                throw missingViewException(resultView, R.id.header_music_indicator);
            }
            AppCompatTextView headerMusicTitle = (AppCompatTextView) ViewBindings.findChildViewById(resultView, R.id.header_music_title);
            if (headerMusicTitle == null) {
                throw missingViewException(resultView, R.id.header_music_title);
            }
            LinearLayoutCompat headerYoutube = (LinearLayoutCompat) ViewBindings.findChildViewById(resultView, R.id.header_youtube);
            if (headerYoutube == null) {
                throw missingViewException(resultView, R.id.header_youtube);
            }
            TextView headerYoutubeIndicator = (TextView) ViewBindings.findChildViewById(resultView, R.id.header_youtube_indicator);
            if (headerYoutubeIndicator == null) {
                throw missingViewException(resultView, R.id.header_youtube_indicator);
            }
            AppCompatTextView headerYoutubeTitle = (AppCompatTextView) ViewBindings.findChildViewById(resultView, R.id.header_youtube_title);
            if (headerYoutubeTitle == null) {
                throw missingViewException(resultView, R.id.header_youtube_title);
            }
            RecyclerView musicRecyclerView = (RecyclerView) ViewBindings.findChildViewById(resultView, R.id.search_music_recyclerview);
            if (musicRecyclerView == null) {
                throw missingViewException(resultView, R.id.search_music_recyclerview);
            }
            RecyclerView youtubeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(resultView, R.id.search_youtube_recyclerview);
            if (youtubeRecyclerView == null) {
                throw missingViewException(resultView, R.id.search_youtube_recyclerview);
            }
            HomeBinding resultBinding = new HomeBinding((ConstraintLayout) resultView,
                    headTab, headerMusic, headerMusicIndicator, headerMusicTitle,
                    headerYoutube, headerYoutubeIndicator, headerYoutubeTitle, musicRecyclerView, youtubeRecyclerView);
            LinearLayoutCompat searchView = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.searchView);
            if (searchView == null) {
                throw missingViewException(view, R.id.searchView);
            }
            View suggestionView = ViewBindings.findChildViewById(view, R.id.suggestion_gridview);
            if (suggestionView == null) {
                throw missingViewException(view, R.id.suggestion_gridview);
            }
            GridListBinding suggestionBinding = GridListBinding.bind(suggestionView);
            // Groups all bound parts into one PlayerScreenBinding; the rest of the class reaches
            // views only through this object.
            binding = new PlayerScreenBinding((ConstraintLayout) view,
                    cancel, emptyBinding, loadingView, networkBinding, searchClear,
                    searchEdit, historyBinding, resultBinding, searchView, suggestionBinding);
            // A null or empty query leaves the input as inflated.
            if (!StringUtils.isNullOrEmpty(query)) {
                binding.input.setText(query);
            }
            // Focus is requested at once here, while the mode methods below may also request it
            // again after a delay.
            binding.input.requestFocus();
            binding.input.addTextChangedListener(new SearchTextWatcher(this));
            binding.input.setOnEditorActionListener(new SearchEditorActionListener(this));
            binding.input.setOnFocusChangeListener(new SearchFocusChangeListener(this));
            binding.player.retryButton.setOnClickListener(new SearchButtonClickListener(this));
            binding.toolbar.icon.setOnClickListener(this);
            binding.cover.setOnClickListener(this);
            binding.title.setOnClickListener(this);
            binding.panel.smallView.setOnClickListener(this);
            binding.panel.headerLayout.setOnClickListener(this);
            EventTracker.trackEvent("search_expose_and");
        }
        // Restores the mode saved in showType, so a recreated view returns to history, suggestions
        // or the last tab; any other value shows no mode-specific state.
        switch (showType) {
            case 0:
                showHistory();
                break;
            case 1:
                showSuggestions();
                break;
            case 2:
                showTab(tabType, false);
                break;
        }
        // Added on every view creation and removed in onDestroyView, so the player has at most one
        // registration per live view.
        PlayManager.getInstance().addListener(dataListener);
        return binding.root;
    }

    /**
     * Builds the error for a missing view, using the resource's full name in package:type/entry
     * form, for example an id named cancel appears as id/cancel after the package.
     */
    private static NullPointerException missingViewException(View parent, int id) {
        String resourceName = parent.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Shows up to 9 history keywords as tabs, newest first, by ordering on Id descending. Each tab
     * is a freshly inflated cell, and tapping one saves the keyword again and runs search with the
     * interstitial.
     */
    public final void showHistory() {
        showType = 0;
        // A page banner is requested each time history is shown, and the AdBannerRenderer receives
        // it.
        AdManager.getInstance().loadPageBanner(new AdBannerRenderer(this));
        binding.panel.root.setVisibility(View.GONE);
        binding.toolbar.root.setVisibility(View.VISIBLE);
        List<SearchHistoryInfo> list = MusicDbController.getInstance().searchHistoryInfoDao.queryBuilder()
                .orderDesc(SearchHistoryInfoDao.Properties.Id)
                .limit(9).list();
        // With no history the header text, delete icon and tab row are hidden, and the loop below
        // adds nothing.
        if (list == null || list.size() == 0) {
            binding.toolbar.text.setVisibility(View.INVISIBLE);
            binding.toolbar.icon.setVisibility(View.INVISIBLE);
            binding.toolbar.tabLayout.setVisibility(View.GONE);
        } else {
            binding.toolbar.tabLayout.setVisibility(View.VISIBLE);
            binding.toolbar.text.setVisibility(View.VISIBLE);
            binding.toolbar.icon.setVisibility(View.VISIBLE);
        }
        // Old tabs are removed first, so calling this again does not duplicate entries.
        binding.toolbar.tabLayout.removeAllTabs();
        for (final SearchHistoryInfo entry : list) {
            View cellView = getLayoutInflater().inflate(R.layout.search_history_cell, null, false);
            // Each cell must hold a title view, or the inflation error is thrown as in
            // onCreateView.
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(cellView, sg.bigo.ads.R.id.title);
            if (textView == null) {
                throw missingViewException(cellView, sg.bigo.ads.R.id.title);
            }
            LinearLayout cellLayout = (LinearLayout) cellView;
            final LinearTextBinding cellBinding = new LinearTextBinding(cellLayout, textView);
            textView.setText(entry.keyword);
            final TabLayout.Tab tabItem = binding.toolbar.tabLayout.newTab();
            tabItem.setCustomView(cellLayout);
            TabLayout tabLayout = binding.toolbar.tabLayout;
            // Passing getTabCount() == 0 as the selected flag selects only the first tab added.
            tabLayout.addTab(tabItem, tabLayout.getTabCount() == 0);
            cellLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyword is read back from the cell's text view, and a SearchHistoryInfo
                    // with a null id is inserted or replaced before the search starts.
                    MusicDbController.getInstance().searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, cellBinding.textView.getText().toString()));
                    search(SearchFragment.this, cellBinding.textView.getText().toString(), true);
                }
            });
        }
        // The keyboard is opened 200 ms later, after the input regains focus.
        if (inputMethodManager != null) {
            binding.input.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.input.requestFocus();
                    inputMethodManager.showSoftInput(binding.input, 0);
                }
            }, 200);
        }
    }

    /**
     * Shows a grid of suggestions for the text currently in the input. Every call builds a new
     * SearchSuggestionAdapter and replaces any previous suggestion request, so only the newest
     * input fills the grid.
     */
    public final void showSuggestions() {
        showType = 1;
        Log.i("ppqqrr", "showSearchSuggestion...");
        binding.panel.root.setVisibility(View.GONE);
        binding.toolbar.root.setVisibility(View.GONE);
        binding.content.root.setVisibility(View.VISIBLE);

        RecyclerView gridView = binding.content.gridView;
        FragmentActivity activity = getActivity();
        // The column count comes from an integer resource, so it can differ between resource
        // configurations.
        int num_columns = getResources().getInteger(R.integer.music_grid_num_columns);
        gridView.setLayoutManager(new GridLayoutManager(activity, num_columns));
        Context context = getContext();
        final SearchSuggestionAdapter suggestions = new SearchSuggestionAdapter(context);
        // Tapping a suggestion clears the tab 1 loader, records the suggestion in history and runs
        // search, which shows the interstitial.
        suggestions.dataHelper = new ItemClickCallback() {
            @Override
            public void onItemClick(View view, int position) {
                musicSearchLoader = null;
                MusicDbController.getInstance().searchHistoryInfoDao.insertOrReplace(new SearchHistoryInfo(null, (String) suggestions.items.get(position)));
                search(SearchFragment.this, (String) suggestions.items.get(position), true);
            }
        };
        binding.content.gridView.setAdapter(suggestions);
        String input = binding.input.getText().toString();
        suggestions.keyword = input;
        // CompositeDisposable.remove also disposes the removed task, so a slower earlier request
        // cannot overwrite the new adapter.
        if (suggestionTask != null) {
            disposables.remove(suggestionTask);
        }
        Disposable[] tasks = new Disposable[1];
        AdapterListCallback listCallback = new AdapterListCallback(suggestions);
        SuggestionCallable callable = new SuggestionCallable(input, 4);
        // SuggestionCallable runs on io with the input text. ResultDispatcher gets the success
        // result and CallbackDispatcher gets any error, both feeding the same AdapterListCallback,
        // and NoOpRunnableTwo.FOUR runs on completion.
        tasks[0] = Observable.fromCallable(callable)
                .toFlowable(BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(listCallback, 10), new CallbackDispatcher(listCallback, 9), NoOpRunnableTwo.FOUR);
        // Kept so the next call can cancel this request.
        suggestionTask = tasks[0];
        disposables.addAll(tasks);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending search and suggestion request but leaves the container
        // usable.
        disposables.clear();
        // Removes the three registrations made in onCreate.
        if (musicListener != null) {
            MusicDbController.getInstance().removeDataListener(musicListener);
        }
        if (adListener != null) {
            AdManager adManager = AdManager.getInstance();
            adManager.pendingLoadListeners.remove(adListener);
        }
        if (noopListener != null) {
            AdManager adManager = AdManager.getInstance();
            adManager.pendingSplashListeners.remove(noopListener);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the addListener in onCreateView, which adds the listener again if the view is
        // recreated.
        PlayManager.getInstance().removeListener(dataListener);
    }

    /**
     * Player callback: only onPauseChanged does work, and only when its flag is true. It then
     * refreshes the same adapters as musicListener; the other callbacks are empty.
     */
    public DownloadListener dataListener = new DownloadListener() {
        @Override
        public void onPauseChanged(boolean saved) {
            if (saved) {
                if (musicSearchLoader != null) {
                    musicSearchLoader.notifyDataSetChanged();
                }
            }
            if (saved) {
                if (resultAdapter != null) {
                    List<SearchResultAdapter> childAdapters = resultAdapter.childAdapters;
                    if (childAdapters != null) {
                        for (SearchResultAdapter adapter : childAdapters) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onProgress(int type, long position, long duration) {
        }

        @Override
        public void onStart() {
        }
    };

    /**
     * Registered in AdManager's pendingSplashListeners in onCreate; its callback ignores the
     * loaded ad.
     */
    public com.android.billingclient.api.AdEventListener noopListener = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object o) {
        }
    };

    /**
     * Registered in AdManager's pendingLoadListeners; its callback only checks that the AdManager
     * instance is non-null.
     */
    public com.android.billingclient.api.AdEventListener adListener = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object o) {
            Objects.requireNonNull(AdManager.getInstance());
        }
    };
    /**
     * Adapter for tab 1; null means its list has not been built, and search() and suggestion taps
     * reset it so that showTab(1) builds it again.
     */
    public YoutubeSearchResultAdapter musicSearchLoader;

    /**
     * Holds every running request so onDestroy can cancel them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The latest suggestion request; showSuggestions uses it to cancel the previous one.
     */
    private Disposable suggestionTask;
}
