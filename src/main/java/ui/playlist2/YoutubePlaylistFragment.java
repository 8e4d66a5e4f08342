/*
 * Shows a YouTube playlist page as a two-column grid. The YoutubeMusicData comes from the fragment
 * arguments; its browseId and params drive a YoutubeFetchTask on an IO thread, and the result is
 * observed on the main thread by a YoutubePlaylistCallback. PlaylistItemClickListener opens tapped
 * entries as albums, and EmptyListListener receives the lists the MusicListAdapter reports. The
 * binding, adapter and fetch are created only the first time the view is built; later calls return
 * the kept view, and onDestroy cancels any pending fetch.
 */
package ui.playlist2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.YoutubeMusicData;

import org.libpag.PAGView;

import app.billing.CallbackDispatcher;

import app.report.ResultDispatcher;


import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.HeaderBarBinding;
import app.ui.binding.PagListBinding;

import androidx.viewbinding.ViewBindings;

import app.youtube.YoutubeFetchTask;
import app.youtube.NoOpRunnableTwo;

import app.music.adapter.MusicListAdapter;

import app.ui2.BaseFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class YoutubePlaylistFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Created with playlistData in the first onCreateView; its items are what
     * PlaylistItemClickListener opens.
     */
    public MusicListAdapter adapter;
    public YoutubeMusicData playlistData;
    /**
     * Kept across view destruction, so later onCreateView calls return the same view without a new
     * fetch.
     */
    public PagListBinding binding;
    /**
     * Holds the fetch subscription until onDestroy.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onClick(View v) {
        // Only a header_back tap is handled; it goes back through the activity.
        if (v.getId() == R.id.header_back) {
            getActivity().onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same argument key as AlbumFragment; requireArguments throws when the fragment has no
        // arguments.
        Bundle arguments = requireArguments();
        playlistData = arguments.getParcelable("PlaylistData.PlaylistData");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            View view = inflater.inflate(R.layout.fragment_alubum_list_layout, container, false);
            // Id of the child view being looked up, reported if it is missing
            int missingId = R.id.empty_layout;
            View emptyView = ViewBindings.findChildViewById(view, R.id.empty_layout);
            if (emptyView != null) {
                EmptyLayoutBinding emptyLayoutBinding = new EmptyLayoutBinding((LinearLayout) emptyView);
                missingId = R.id.header_layout;
                View headerView = ViewBindings.findChildViewById(view, R.id.header_layout);
                if (headerView != null) {
                    HeaderBarBinding headerBarBinding = HeaderBarBinding.bind(headerView);
                    missingId = R.id.loading_layout;
                    PAGView loadingView = (PAGView) ViewBindings.findChildViewById(view, R.id.loading_layout);
                    if (loadingView != null) {
                        missingId = R.id.recyclerview;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
                        if (recyclerView != null) {
                            binding = new PagListBinding((ConstraintLayout) view, emptyLayoutBinding, headerBarBinding,
                                    loadingView, recyclerView);

                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                            binding.recyclerView.setLayoutManager(gridLayoutManager);
                            // The empty-state layout shows the playlist title, and its back button
                            // routes to onClick.
                            binding.emptyState.titleView.setText(playlistData.title);
                            binding.emptyState.backButton.setOnClickListener(this);

                            adapter = new MusicListAdapter(getContext(), playlistData);
                            adapter.dataHelper = new PlaylistItemClickListener(this);
                            // Item taps go to PlaylistItemClickListener, and lists the adapter
                            // reports go to EmptyListListener.
                            adapter.changeListener = new EmptyListListener(this);
                            // The PAG view animation starts before the fetch is subscribed.
                            androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(binding.pagView);
                            //加载列表数据
                            YoutubeMusicData data = playlistData;
                            // browseId and params are passed unchanged to YoutubeFetchTask. The
                            // fetch runs on the IO scheduler, and its success or error reaches the
                            // callback on the main thread through the two dispatchers.
                            String browseId = data.browseId;
                            String params = data.params;
                            YoutubePlaylistCallback callback = new YoutubePlaylistCallback(this);

                            YoutubeFetchTask youtubeFetchTask = new YoutubeFetchTask(browseId, (Object) params, 0);
                            Disposable task2 = Observable.fromCallable(youtubeFetchTask)
                                    .toFlowable(BackpressureStrategy.BUFFER)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(NoOpRunnableTwo.ZERO)
                                    .subscribe(new ResultDispatcher(callback, 6), new CallbackDispatcher(callback, 5));

                            try {
                                // Tracked so that onDestroy can cancel a fetch still running.
                                disposables.add(task2);
                            } catch (Throwable e) {
                                throw e;
                            }

                            binding.recyclerView.setAdapter(adapter);
                            // Returning here skips the exception below, which is reached only when
                            // a required view was missing.
                            return binding.rootView;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // Later calls reuse the kept view; no new fetch is started.
        return binding.rootView;
    }

    @Override
    public void onDestroy() {
        // Cancels the pending fetch before the base class teardown runs.
        disposables.dispose();
        super.onDestroy();
    }
}
