/*
 * Shows one artist section's items as a grid, with a small native-ad block above them, reading the
 * section from its arguments. onCreate registers three listeners: one for database data changes,
 * one for player pause changes and one for ad loads. onDestroy removes them again. onCreateView
 * keeps the binding and adapter across view recreation and starts the first page load only when
 * the adapter is new or empty. Track taps go to ArtistTrackClickListener.
 */
package app.artist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;

import app.music.adapter.MusicListAdapter;

import app.ui.binding.SearchSubFragmentBinding;

import app.ui2.BaseFragment;

import music.store.MusicDbController;

import app.model.MusicType;

import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;

import app.dialog.PlayManager;

public class SearchResultFragment extends BaseFragment implements View.OnClickListener {

    public SearchSubFragmentBinding binding;

    public YoutubeMusicData data;
    public MusicDataCallback dataListener;

    public MusicListAdapter adapter;

    public SmallNativeAdAdapter layoutHelper;

    public DownloadListener playerListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment was created without arguments;
        // ArtistDataCallback supplies the section under this key.
        Bundle arguments = requireArguments();
        this.data = arguments.getParcelable("Search.music.data");
        // Any music data change reported by MusicDbController refreshes the list once the adapter
        // exists.
        dataListener = new MusicDataCallback() {
            @Override
            public void onMusicData(MusicData data) {
                if (adapter != null) {
                    adapter.notifyDataChanged();
                }
            }
        };
        MusicDbController.getInstance().dataListeners.add(dataListener);

        // Only pause changes from the player refresh the rows; start, progress and completion are
        // ignored.
        this.playerListener = new DownloadListener() {
            @Override
            public void onStart() {
                
            }

            @Override
            public void onProgress(int progress, long current, long length) {
                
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

        // adListener is set by its field initializer when the fragment is constructed, so it is
        // non-null here unless reassigned.
        if (adListener != null) {
            AdManager.getInstance().pendingLoadListeners.add(adListener);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding survives view recreation, so the layout manager is chosen only once. Album
        // sections get two columns; others get the count from the music_grid_num_columns resource.
        if (binding == null) {
            binding = SearchSubFragmentBinding.inflate(inflater, container, false);
            if (data.musicType == MusicType.album) {
                binding.videosGrid.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                binding.videosGrid.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.music_grid_num_columns)));
            }
        }
        binding.header.title.setText(data.title);
        binding.header.backButton.setOnClickListener(this);
        // A new adapter is built only when none exists or it holds no items; otherwise the
        // existing rows are just refreshed.
        if (adapter == null || adapter.items.size() == 0) {
            adapter = new MusicListAdapter(getContext(), data);
            adapter.dataHelper = new ArtistTrackClickListener(this);
            adapter.changeListener = new ArtistListListener(this);
            layoutHelper = new SmallNativeAdAdapter(getContext());
            // ConcatAdapter shows the native-ad adapter's rows before the music rows.
            androidx.recyclerview.widget.ConcatAdapter wrapper = new androidx.recyclerview.widget.ConcatAdapter(layoutHelper, adapter);
            binding.videosGrid.recyclerView.setAdapter(wrapper);

            data.musicType.ordinal();
            adapter.loadingView = binding.loadingView;
            // Unless a load is already running, the page token is reset to empty and the first
            // page is requested.
            if (!adapter.loadingMore) {
                adapter.nextPageToken = "";
                adapter.loadMore(true);
            }
        } else {
            adapter.notifyDataSetChanged();
        }
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.header_back) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters the three listeners added in onCreate, so these singletons stop calling into
        // this fragment.
        super.onDestroy();
        if (dataListener != null) {
            MusicDbController.getInstance().removeDataListener(dataListener);
        }
        if (adListener != null) {
            AdManager.getInstance().pendingLoadListeners.remove(adListener);
        }
        PlayManager.getInstance().removeListener(playerListener);
    }

    /**
     * Its onAdLoaded only fetches the AdManager instance and changes nothing in this fragment.
     */
    public com.android.billingclient.api.AdEventListener adListener = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object subscriptionId) {
            AdManager.getInstance();
        }
    };

}
