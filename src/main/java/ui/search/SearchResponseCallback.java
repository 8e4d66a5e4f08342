/*
 * Turns a search response into the result screen and routes taps on it. onSuccess wraps each
 * YoutubeSearchData section's musicList in its own SearchResultAdapter, groups them under a
 * SearchSectionAdapter, and shows that after a new NativeAdAdapter in one ConcatAdapter on the
 * panel recycler. Item taps play or open single items, and section taps open a sub-screen, switch
 * tab or open an album list, each chosen by the MusicType ordinal. onError stops and hides the
 * loading view and, for network failures, shows the player root view.
 */
package ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLException;

import app.ads.AdManager;
import app.ads.NativeAdAdapter;
import app.music.adapter.SearchResultAdapter;
import app.music.adapter.SearchSectionAdapter;
import analytics.EventTracker;
import app.callback4.ItemClickCallback;
import app.callback4.ListCallback;
import app.callback4.ResultObserver;
import music.store.MusicDbController;
import app.model.MusicType;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;
import app.dialog.PlayManager;
import ui.playlist2.YoutubePlaylistFragment;

public class SearchResponseCallback implements ResultObserver {
    public final SearchFragment fragment;

    public SearchResponseCallback(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable throwable) {
        fragment.binding.loadingView.stop();
        fragment.binding.loadingView.setVisibility(View.GONE);

        if (throwable != null) {
            // Only unknown host, socket timeout, refused connection and SSL failures reveal the
            // player root view; other errors and a null throwable leave its visibility unchanged.
            if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException || throwable instanceof SSLException)
                fragment.binding.player.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object result) {
        fragment.binding.loadingView.stop();
        fragment.binding.loadingView.setVisibility(View.GONE);

        // The cast is unchecked, so a list holding anything other than YoutubeSearchData only
        // fails once the loop reads an element.
        List<YoutubeSearchData> list = (List<YoutubeSearchData>) result;
        ArrayList<SearchResultAdapter> adapters = new ArrayList<>();
        for (YoutubeSearchData data : list) {
            SearchResultAdapter adapter = new SearchResultAdapter(fragment.getContext());
            // Each section adapter gets its own callback that captures that adapter, so a position
            // always indexes the items of the section that was tapped.
            adapter.dataHelper = new ItemClickCallback() {
                @Override
                public void onItemClick(View view, int position) {
                    if (adapter.items == null)
                        return;
                    if (position == RecyclerView.NO_POSITION)
                        return;

                    MusicData musicData = adapter.items.get(position);
                    if (musicData.getMusicType() == null)
                        return;
                    // Item taps branch on the MusicType ordinal: 1 or 3 start playback, 5 opens a
                    // playlist, 7 an artist and 10 an album; any other ordinal does nothing.
                    int ordinal = musicData.getMusicType().ordinal();
                    if (ordinal == 1 || ordinal == 3) {
                        //播放音乐
                        musicData.setSearchSinglePlay(true);
                        PlayManager.getInstance().playNow(musicData);
                        MusicDbController.getInstance().recordClick(musicData, 1);
                        EventTracker.logItemClick(musicData.getId(), "search");
                        ((MainActivity) fragment.getActivity()).showVerifyPlayControlDialog();
                        AdManager.getInstance().showPlayInterstitial("play_interstitial_ad", new InterstitialAdCallback(fragment));
                        if (musicData.getMusicType() == MusicType.audio)
                            EventTracker.logEvent("search_result_click", "song");
                        else
                            EventTracker.logEvent("search_result_click", "video");
                    } else if (ordinal == 5) {
                        // The item is reshaped into a PlaylistData from its id, title and
                        // thumbnail before MainActivity opens it.
                        PlaylistData playlistData = new PlaylistData(Long.valueOf(0L), musicData.getId(),
                                musicData.getTitle(), musicData.getThumbnail(), 7, 0);
                        ((MainActivity) fragment.getActivity()).openPlaylist(playlistData, 0);
                        EventTracker.logEvent("search_result_click", "playlist");
                    } else if (ordinal == 7) {
                        ((MainActivity) fragment.getActivity()).openArtist(musicData);
                        EventTracker.logEvent("search_result_click", "artist");
                    } else if (ordinal == 10) {
                        ((MainActivity) fragment.getActivity()).openAlbum((AlbumData) musicData);
                        EventTracker.logEvent("search_result_click", "album");
                    }
                }
            };
            adapter.clearItems();
            adapter.addItems(data.musicList);
            adapters.add(adapter);
        }
        // Each successful response replaces resultAdapter, historyAdapter and resultConcatAdapter
        // outright, so the recycler shows only this response's adapters and their callbacks.
        fragment.resultAdapter = new SearchSectionAdapter(fragment.getContext(), adapters);
        fragment.historyAdapter = new NativeAdAdapter(fragment.getContext());
        fragment.binding.panel.recycler1.setLayoutManager(new GridLayoutManager(fragment.getActivity(), fragment.getResources().getInteger(R.integer.music_grid_num_columns)));
        // The NativeAdAdapter comes first, so its entries sit above all result sections.
        fragment.resultConcatAdapter = new ConcatAdapter(fragment.historyAdapter, fragment.resultAdapter);
        fragment.binding.panel.recycler1.setAdapter(fragment.resultConcatAdapter);

        //绑定点击事件
        fragment.resultAdapter.dataHelper = new ItemClickCallback() {
            @Override
            public void onItemClick(View view, int pos) {
                if (list == null)
                    return;
                // Section taps index the response list directly with pos: ordinal 3 switches to
                // tab 1, 10 opens an album list, 1 or 5 open a SearchSubFragment, and any other
                // ordinal is ignored.
                YoutubeSearchData searchData = list.get(pos);
                int ordinal = searchData.musicType.ordinal();
                if (ordinal == 3) {
                    fragment.showTab(1, false);
                    EventTracker.logEvent("search_result_click", "video");
                    return;
                }
                if (ordinal == 10) {
                    // Only title, browseId and thumbnail are copied into the object handed to
                    // YoutubePlaylistFragment.
                    YoutubeSearchData albumData = new YoutubeSearchData();
                    albumData.title = searchData.title;
                    albumData.browseId = searchData.browseId;
                    albumData.thumbnail = searchData.thumbnail;
                    MainActivity activity = (MainActivity) fragment.getActivity();
                    YoutubePlaylistFragment albumFragment = new YoutubePlaylistFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PlaylistData.PlaylistData", albumData);
                    albumFragment.setArguments(bundle);
                    activity.addFragment(albumFragment, true, "alubum_list_fragment_tag");
                    EventTracker.logEvent("search_result_click", "album");
                    return;
                }
                if (ordinal != 1 && ordinal != 5)
                    return;
                SearchSubFragment subFragment = new SearchSubFragment();
                Bundle bundle = new Bundle();
                // SearchSubFragment.onCreate reads the section back under this same key, so both
                // strings must stay in step.
                bundle.putParcelable("Search.music.data", searchData);
                subFragment.setArguments(bundle);
                ((MainActivity) fragment.getActivity()).addFragment(subFragment, true, "Search_sub_fragment_tag");
                if (searchData.musicType == MusicType.audio)
                    EventTracker.logEvent("search_result_click", "song");
                else
                    EventTracker.logEvent("search_result_click", "playlist");
            }
        };
        fragment.resultAdapter.changeListener = new ListCallback() {
            @Override
            public void onItems(List items) {
                // The check uses the size of the response list captured here, not the items passed
                // in, so the empty state and the tab 1 switch follow the original response.
                if (list.size() == 0) {
                    fragment.binding.emptyState.view.setVisibility(View.VISIBLE);
                    fragment.showTab(1, true);
                } else
                    fragment.binding.emptyState.view.setVisibility(View.GONE);
            }
        };

        fragment.resultAdapter.clearItems();
        fragment.resultAdapter.addItems(list);

        // The ad adapter made above gets one empty-string item when it has none, so it adds a
        // single entry ahead of the results.
        if (fragment.historyAdapter != null && fragment.historyAdapter.items.size() == 0) {
            fragment.historyAdapter.addItem("");
        }

        // One exposure event is logged per successful response, after the list is bound.
        EventTracker.logExposure("search_resultexpose_and");
    }
}
