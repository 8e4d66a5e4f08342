/*
 * Builds a grid that shows a small native ad adapter ahead of a music list adapter chosen by the
 * section number argument. It then loads that section's list on an IO thread and delivers the
 * result on the main thread to a callback for that section. The view also registers with the
 * shared play manager, music database controller and ad manager, so rows refresh when playback
 * starts or music data changes. onDestroyView cancels the load and removes those registrations, so
 * each onCreateView needs a matching onDestroyView.
 */
package app.verify.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weezerlite.and.R;

import java.util.Objects;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ads.AdManager;
import app.ads.SmallNativeAdAdapter;
import app.billing.CallbackDispatcher;
import app.callback4.DownloadListener;
import app.callback4.MusicDataCallback;
import app.dialog.PlayManager;
import app.report.ResultDispatcher;
import app.ui.binding.CompactContentBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.GridListBinding;
import androidx.viewbinding.ViewBindings;
import app.youtube.MusicListLoader;
import music.store.MusicDbController;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MusicListFragment extends Fragment {

    /**
     * Assigned only once onCreateView has found both required child views; the play-state listener
     * reads its root.
     */
    public CompactContentBinding binding;

    /**
     * Stays 1 when no arguments were supplied. 1 selects the offline music list and 2, 3 or 4 a
     * LocalMusicSetAdapter of that type; any other value leaves the grid with no adapter and
     * starts no load.
     */
    public int sectionNumber = 1;
    /**
     * Kept across view recreations: the null checks reuse this ad adapter instead of building a
     * new one each time.
     */
    public SmallNativeAdAdapter dataSource;
    public MusicListAdapter offlineAdapter;
    public LocalMusicSetAdapter musicAdapter;
    /**
     * Holds the list-load subscriptions so onDestroyView can cancel a load still in flight before
     * its result reaches a destroyed view.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getInt returns 0 when the key is missing from a non-null bundle, and 0 matches no
        // section branch.
        if (getArguments() != null) {
            sectionNumber = getArguments().getInt("section_number");
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Views are bound by hand, and id tracks the view being looked up so that the exception at
        // the end names the first missing one.
        View view = inflater.inflate(R.layout.fragment_temp, container, false);
        int id = R.id.empty_layout;
        View emptyLayout = ViewBindings.findChildViewById(view, R.id.empty_layout);
        if (emptyLayout != null) {
            EmptyLayoutBinding binding1 = new EmptyLayoutBinding((LinearLayout) emptyLayout);
            id = R.id.music_gridview;
            View musicGridview = ViewBindings.findChildViewById(view, R.id.music_gridview);
            if (musicGridview != null) {
                GridListBinding binding2 = GridListBinding.bind(musicGridview);
                binding = new CompactContentBinding((LinearLayoutCompat) view, binding1, binding2);

                if (sectionNumber == 1) {
                    offlineAdapter = new MusicListAdapter(getContext(),false);
                    // Row clicks in the offline list go to a TabItemClickListener that holds this
                    // fragment.
                    offlineAdapter.dataHelper = new TabItemClickListener(this);
                    //部分在线广告

                    if(dataSource == null){
                        dataSource = new SmallNativeAdAdapter(getContext());
                    }

                    // The column count comes from an integer resource, so it can differ by device
                    // configuration.
                    binding.content.gridView.setLayoutManager(new GridLayoutManager(getContext(),
                            getResources().getInteger(R.integer.music_grid_num_columns)));

                    // ConcatAdapter places all of the ad adapter's rows before the offline list's
                    // rows in one grid.
                    androidx.recyclerview.widget.ConcatAdapter concatAdapter = new androidx.recyclerview.widget.ConcatAdapter(dataSource, offlineAdapter);
                    binding.content.gridView.setAdapter(concatAdapter);

                    Context context = getContext();
                    SongListCallback callback = new SongListCallback(this);
                    //异步加载列表，结果交给回调
                    MusicListLoader loader = new MusicListLoader(sectionNumber, context, null);
                    // fromCallable runs the loader on subscription. subscribeOn moves that work to
                    // the IO scheduler and observeOn brings the result back to the main thread,
                    // where ResultDispatcher handles success and CallbackDispatcher handles
                    // errors, both wrapping the same callback.
                    Disposable disposable = Observable.fromCallable(loader).toFlowable(BackpressureStrategy.BUFFER)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultDispatcher(callback, 4), new CallbackDispatcher(callback, 3));
                    disposables.add(disposable);
                } else if (sectionNumber == 2 || sectionNumber == 3 || sectionNumber == 4) {
                    // Each check passes the section number through unchanged, so section 2 gets
                    // type 2, and so on.
                    if (sectionNumber == 2) {
                        musicAdapter = new LocalMusicSetAdapter(getContext(), 2);
                    }
                    if (sectionNumber == 3) {
                        musicAdapter = new LocalMusicSetAdapter(getContext(), 3);
                    }
                    if (sectionNumber == 4) {
                        musicAdapter = new LocalMusicSetAdapter(getContext(), 4);
                    }
                    // Clicks in the set list go to a ContentOpenListener that holds this fragment.
                    musicAdapter.dataHelper = new ContentOpenListener(this);

                    if(dataSource == null){
                        dataSource = new SmallNativeAdAdapter(getContext());
                    }

                    binding.content.gridView.setLayoutManager(new GridLayoutManager(getContext(),
                            getResources().getInteger(R.integer.music_grid_num_columns)));

                    androidx.recyclerview.widget.ConcatAdapter concatAdapter2 = new androidx.recyclerview.widget.ConcatAdapter(dataSource, musicAdapter);
                    binding.content.gridView.setAdapter(concatAdapter2);

                    Context context = getContext();
                    ProductListCallback callback = new ProductListCallback(this);
                    //异步加载列表，结果交给回调
                    MusicListLoader loader = new MusicListLoader(sectionNumber, context, null);
                    Disposable disposable = Observable.fromCallable(loader).toFlowable(BackpressureStrategy.BUFFER)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ResultDispatcher(callback, 4), new CallbackDispatcher(callback, 3));
                    disposables.add(disposable);
                }

                LinearLayoutCompat root = binding.root;
                // These registrations happen for every section, including values that built no
                // adapter; the listeners null-check the adapters before using them.
                PlayManager.getInstance().addListener(playStateListener);

                MusicDbController.getInstance().dataListeners.add(musicChangeListener);

                AdManager.getInstance().pendingLoadListeners.add(billingListener);
                return root;
            }
        }
        // Reached only when a required child view is missing; getResourceName turns the tracked id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending loads but leaves the container usable for the next onCreateView,
        // unlike dispose.
        disposables.clear();
        PlayManager.getInstance().removeListener(playStateListener);
        MusicDbController.getInstance().removeDataListener(musicChangeListener);
        AdManager.getInstance().pendingLoadListeners.remove(billingListener);
    }

    /**
     * When playback starts, the offline list is refreshed 1000 ms later through the root view's
     * message queue. The progress, complete and pause callbacks do nothing.
     */
    public DownloadListener playStateListener = new DownloadListener() {
        @Override
        public void onStart() {
            binding.root.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(offlineAdapter != null) {
                        offlineAdapter.notifyDataChanged();
                    }
                }
            },1000L);
        }

        @Override
        public void onProgress(int total, long progress, long downloadSpeed) {

        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onPauseChanged(boolean pause) {

        }
    };

    /**
     * Any music data change refreshes whichever adapters exist; the MusicData payload itself is
     * not read.
     */
    public MusicDataCallback musicChangeListener = new MusicDataCallback() {
        @Override
        public void onMusicData(MusicData musicData) {

            if(offlineAdapter != null) {
                offlineAdapter.notifyDataChanged();
            }
            if(musicAdapter != null) {
                musicAdapter.notifyDataChanged();
            }
        }
    };

    public static final int DEFAULT_CODE = 0;

    public com.android.billingclient.api.AdEventListener billingListener = new com.android.billingclient.api.AdEventListener() {
        @Override
        public void onAdLoaded(Object o) {
            Objects.requireNonNull(AdManager.getInstance());
        }
    };
}
