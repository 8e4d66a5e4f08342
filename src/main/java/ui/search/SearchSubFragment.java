/*
 * Shows one search section in full, as a song list or a playlist list, under a header with its
 * title and a back button. onCreate reads the YoutubeSearchData that SearchResponseCallback stores
 * under Search.music.data and registers a MusicDbController data listener and an AdManager
 * pending-load listener, which onDestroy removes. onCreateView builds the view once, places a
 * SmallNativeAdAdapter ahead of the list in a ConcatAdapter and starts the first page load.
 */
package ui.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.AdEventListener;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.weezer.ui.MainActivity;

import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;
import app.music.adapter.SearchMusicPlaylistAdapter;
import app.music.adapter.VideoSearchAdapter;
import app.ui2.BaseFragment;
import app.callback4.MusicDataCallback;
import app.ui.binding.SearchSubFragmentBinding;
import music.store.MusicDbController;

public class SearchSubFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Kept across onCreateView calls, so a recreated view reuses the same layout and adapters and
     * starts no new load.
     */
    public SearchSubFragmentBinding binding;
    /**
     * Only one of songAdapter and playlistAdapter is created, depending on the section's ordinal;
     * the other stays null.
     */
    public VideoSearchAdapter songAdapter;
    public SearchMusicPlaylistAdapter playlistAdapter;

    /**
     * Holds the SmallNativeAdAdapter placed ahead of the list; the result listeners read it back
     * from here.
     */
    public SmallNativeAdAdapter layoutManager;

    //视频数据
    public YoutubeSearchData searchData;
    /**
     * Refreshes only songAdapter on any MusicData change; the playlist list is not refreshed by
     * it.
     */
    public MusicDataCallback musicDataListener;
    public AdEventListener interstitialListener = new AdEventListener() {
        @Override
        public void onAdLoaded(Object ad) {
            AdManager.getInstance();
        }
    };

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only the header back button is handled; it forwards to the activity's back handling.
        if (id == R.id.header_back) {
            ((MainActivity) getActivity()).onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Retrieve video list data.
        searchData = (YoutubeSearchData) requireArguments().getParcelable("Search.music.data");

        musicDataListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData musicData) {
                if (songAdapter != null)
                    songAdapter.notifyDataChanged();
            }
        };
        // Registered here and removed in onDestroy, so the listener lives as long as the fragment
        // rather than its view.
        MusicDbController.getInstance().dataListeners.add(musicDataListener);

        if (interstitialListener != null)
            AdManager.getInstance().pendingLoadListeners.add(interstitialListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = SearchSubFragmentBinding.inflate(inflater, container, false);
            binding.videosGrid.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.music_grid_num_columns)));
            //header
            binding.header.title.setText(searchData.title);
            binding.header.backButton.setOnClickListener(this);
            //bind adapter
            int ordinal = searchData.musicType.ordinal();
            if (ordinal == 1) {
                //set adapter
                songAdapter = new VideoSearchAdapter(getContext());
                layoutManager = new SmallNativeAdAdapter(getContext());
                ConcatAdapter adapter = new ConcatAdapter(layoutManager, songAdapter);
                //bind click listener
                songAdapter.dataHelper = new SongClickListener(this);
                //bind change listener
                songAdapter.changeListener = new SongResultListener(this);
                //set adapter
                binding.videosGrid.recyclerView.setAdapter(adapter);
                //load data
                songAdapter.searchData = searchData;
                songAdapter.loadingView = binding.loadingView;
                // The first load starts only when none is running: the page token is reset and
                // loadMore is called with true.
                if (!songAdapter.loadingMore) {
                    songAdapter.nextPageToken = "";
                    songAdapter.loadMore(true);
                }
            } else if (ordinal == 5) {
                this.playlistAdapter = new SearchMusicPlaylistAdapter(getContext());
                layoutManager = new SmallNativeAdAdapter(getContext());
                // This local ConcatAdapter shadows the field of the same name, so the field is
                // reached through this.
                ConcatAdapter playlistAdapter = new ConcatAdapter(layoutManager, this.playlistAdapter);
                this.playlistAdapter.dataHelper = new PlaylistItemClickListener(this);
                this.playlistAdapter.changeListener = new VideoResultListener(this);
                //set adapter
                binding.videosGrid.recyclerView.setAdapter(playlistAdapter);
                //load data
                this.playlistAdapter.searchData = searchData;
                this.playlistAdapter.ani = binding.loadingView;
                // The playlist adapter uses loading and ani where the song adapter uses
                // loadingMore and loadingView, but starts its first page the same way.
                if (!this.playlistAdapter.loading) {
                    this.playlistAdapter.nextPageToken = "";
                    this.playlistAdapter.loadMore(true);
                }
            }
        }
        return binding.root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The controller and ad manager are shared instances holding these listeners in
        // collections, so they are removed here to drop the references to this fragment.
        if (musicDataListener != null)
            MusicDbController.getInstance().removeDataListener(musicDataListener);
        if (interstitialListener != null)
            AdManager.getInstance().pendingLoadListeners.remove(interstitialListener);
    }
}
