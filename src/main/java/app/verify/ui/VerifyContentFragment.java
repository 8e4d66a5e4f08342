/*
 * Shows the songs of one LocalMusicSet received in its arguments, as ContentOpenListener packs
 * them, in a grid below a native-ad adapter, with a header whose back button returns through
 * VerifyActivity. onCreateView builds the views once and keeps the binding, then registers
 * playback, database and ad listeners on every call. onDestroyView removes the same three
 * listeners, so each view creation is paired with one removal. The playback and database listeners
 * only refresh the adapter.
 */
package app.verify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weezerlite.and.R;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.LocalMusicSet;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.verify.VerifyActivity;

import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.GridListBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.ListPanelBinding;
import app.ui2.BaseFragment;
import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;
import app.dialog.PlayManager;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import music.store.MusicDbController;
import androidx.viewbinding.ViewBindings;

public class VerifyContentFragment extends BaseFragment
        implements View.OnClickListener
{

    public static final int SECTION_NONE = 0;

    /**
     * Kept after onDestroyView, so a recreated view reuses the same inflated layout, adapter and
     * items instead of building them again.
     */
    public ListPanelBinding binding;

    public MusicListAdapter adapter;

    public LocalMusicSet musicSet;

    /**
     * Supplies the ad rows that go ahead of the songs in the ConcatAdapter.
     */
    public SmallNativeAdAdapter repository;

    public com.android.billingclient.api.AdEventListener billingListener = new com.android.billingclient.api.AdEventListener() {

        @Override
        public void onAdLoaded(Object result) {
            Objects.requireNonNull(AdManager.getInstance());
        }
    };

    public DownloadListener playbackListener = new DownloadListener()
    {
        @Override
        public void onStart()
        {
            // The refresh is posted on the root view and runs 1000 ms after playback starts.
            binding.root.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    if(adapter != null) {
                        adapter.notifyDataChanged();
                    }
                }
            }, 1000);
        }

        @Override
        public void onPauseChanged(boolean isPlaying)
        {

        }

        @Override
        public void onComplete()
        {

        }

        @Override
        public void onProgress(int playState, long progress, long maxProg)
        {

        }
    };

    public MusicDataCallback dataListener = new MusicDataCallback()
    {

        @Override
        public void onMusicData(MusicData data)
        {
            if(adapter != null) {
                adapter.notifyDataChanged();
            }
        }
    };

    @Override
    public void onClick(View v)
    {
        // Only a view with ID header_back navigates back; any other click is ignored.
        if(v.getId() == R.id.header_back) {
            VerifyActivity a = (VerifyActivity) getActivity();
            a.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Without arguments musicSet stays null and onCreateView then fails on musicSet.title, so
        // this fragment needs music_data in its arguments.
        if (getArguments() != null) {
            int sectionNumber = getArguments().getInt("section_number");
            musicSet = getArguments().getParcelable("music_data");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        // The whole build runs only while binding is null; later calls skip straight to listener
        // registration.
        if(binding == null) {
            View v = inflater.inflate(R.layout.fragment_verify_sub_content, container, false);
            // The ad container ID comes from an ad library's R class rather than the app's; like
            // the other required views, a missing one throws NullPointerException naming the
            // resource.
            int rid_ad_container = com.alex.max.R.id.ad_container;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(v, rid_ad_container);
            if (adContainer == null) {
                String viewRsName = v.getResources().getResourceName(rid_ad_container);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            int rid_empty_layout = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(v, rid_empty_layout);
            if (emptyLayout == null) {
                String viewRsName = v.getResources().getResourceName(rid_empty_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            EmptyLayoutBinding binding1 = new EmptyLayoutBinding((LinearLayout) emptyLayout);

            int rid_header_layout = R.id.header_layout;
            View headerLayout = ViewBindings.findChildViewById(v, rid_header_layout);
            if (headerLayout == null) {
                String viewRsName = v.getResources().getResourceName(rid_header_layout);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            HeaderBarBinding binding2 = HeaderBarBinding.bind(headerLayout);

            int rid_music_gridview = R.id.music_gridview;
            View gridContained = ViewBindings.findChildViewById(v, rid_music_gridview);
            if (gridContained == null) {
                String viewRsName = v.getResources().getResourceName(rid_music_gridview);
                throw new NullPointerException("Missing required view with ID: ".concat(viewRsName));
            }
            GridListBinding gridContainedBinding = GridListBinding.bind(gridContained);

            // primaryPanel is the header bar and secondaryPanel the grid list, which the next
            // lines configure.
            binding = new ListPanelBinding((LinearLayoutCompat) v, adContainer, binding1, binding2, gridContainedBinding);

            binding.primaryPanel.backButton.setOnClickListener(this);
            binding.primaryPanel.titleView.setText(musicSet.title);

            // The column count comes from a resource, so it can differ by screen configuration.
            int columns = getResources().getInteger(R.integer.music_grid_num_columns);
            binding.secondaryPanel.gridView.setLayoutManager(new GridLayoutManager(getContext(), columns));
            adapter = new MusicListAdapter(getContext(), false);
            if(repository == null) {
                repository = new SmallNativeAdAdapter(getContext());
            }
            // The ad adapter comes first, so its rows appear before the songs; positions reported
            // through the song adapter are its own, not positions in the combined list.
            ConcatAdapter adapter0 = new ConcatAdapter(repository, adapter);
            binding.secondaryPanel.gridView.setAdapter(adapter0);
            adapter.dataHelper = new PlayItemClickListener(this);
            adapter.addItems(musicSet.musics);
        }

        LinearLayoutCompat root = binding.root;
        PlayManager.getInstance().addListener(playbackListener);
        MusicDbController.getInstance().dataListeners.add(dataListener);
        AdManager.getInstance().pendingShowListeners.add(billingListener);
        return root;
    }

    @Override
    public void onDestroyView()
    {
        // These removals mirror the three registrations in onCreateView; a listener left out here
        // would stay registered with its singleton and keep calling into this fragment after its
        // view is gone.
        super.onDestroyView();
        PlayManager.getInstance().removeListener(playbackListener);
        MusicDbController.getInstance().removeDataListener(dataListener);
        AdManager.getInstance().pendingShowListeners.remove(billingListener);
    }

}
