/*
 * Screen listing offline songs. On the first onCreateView it inflates the layout, looks up each
 * required child by ID, builds the binding and sets up a one-column list backed by
 * OfflineMusicAdapter. It then wires the header buttons, loads the cover image and reads the local
 * cache on a background thread, with results going to MusicListCallback. The binding is kept
 * across view recreation, so later calls return the same root. updateBottomView(false) runs each
 * time the view is created and updateBottomView(true) each time it is destroyed, and pending loads
 * are cleared in onDestroy.
 */
package app.verify.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.verify.VerifyActivity;

import app.ui.binding.AlbumDetailBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.PlayControlsBinding;
import app.ui2.BaseFragment;
import app.youtube.LocalCacheLoader;
import app.youtube.MusicResultConsumer;
import app.billing.ResultConsumer;
import app.support.DensityUtils;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class OfflineSongsFragment extends BaseFragment {
    /**
     * Created together with the binding; VerifyItemClickListener reads its items list when a row
     * is tapped, so it must exist before any tap.
     */
    public OfflineMusicAdapter adapter;
    /**
     * Null until the first onCreateView finishes; afterwards it is reused instead of being
     * inflated again.
     */
    public AlbumDetailBinding binding;
    /**
     * Holds the cache-load subscription so that onDestroy can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Called each time the fragment's view is created, which can happen more than once over the
     * fragment's life.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Only the first call inflates and binds; every later call goes straight to the reuse path
        // at the end of the method.
        if (binding == null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_verify_offline, viewGroup, false);
            // i always holds the ID currently being looked up, so if a lookup fails, the exception
            // at the end can name the missing view.
            int i = R.id.appbar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.appbar_layout);
            if (appBarLayout != null) {
                i = R.id.empty_layout;
                View findView = ViewBindings.findChildViewById(inflate, R.id.empty_layout);
                if (findView != null) {
                    // The empty layout's root is cast to LinearLayout, so the cast fails if the
                    // layout uses a different root type.
                    EmptyLayoutBinding bind = new EmptyLayoutBinding((LinearLayout) findView);
                    i = R.id.header_back;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.header_back);
                    if (appCompatImageView != null) {
                        i = R.id.header_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.header_layout);
                        if (linearLayout != null) {
                            i = R.id.header_more;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.header_more);
                            if (appCompatImageView2 != null) {
                                i = R.id.header_recycle;
                                View findView2 = ViewBindings.findChildViewById(inflate, R.id.header_recycle);
                                if (findView2 != null) {
                                    PlayControlsBinding bind2 = PlayControlsBinding.bind(findView2);
                                    i = R.id.header_title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.header_title);
                                    if (appCompatTextView != null) {
                                        i = R.id.playlist_cover;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.playlist_cover);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.playlist_scroll;
                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(inflate, R.id.playlist_scroll);
                                            if (collapsingToolbarLayout != null) {
                                                i = R.id.recyclerview;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerview);
                                                if (recyclerView != null) {
                                                    i = R.id.sub_title;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.sub_title);
                                                    if (appCompatTextView2 != null) {
                                                        // This lookup uses the title ID from the sg.bigo.ads
                                                        // R class rather than the app's own R.
                                                        i = sg.bigo.ads.R.id.title;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, sg.bigo.ads.R.id.title);
                                                        if (appCompatTextView3 != null) {
                                                            // The arguments follow the binding constructor's
                                                            // order, and the inflated root must be a
                                                            // ConstraintLayout for this cast to succeed.
                                                            binding = new AlbumDetailBinding((ConstraintLayout) inflate, appBarLayout, bind, appCompatImageView, linearLayout, appCompatImageView2, bind2, appCompatTextView, appCompatImageView3, collapsingToolbarLayout, recyclerView, appCompatTextView2, appCompatTextView3);
                                                            // getContext() is non-null here because onCreateView
                                                            // runs only while the fragment is attached.
                                                            adapter = new OfflineMusicAdapter(getContext());

                                                            // Row taps go to VerifyItemClickListener, which
                                                            // plays the tapped item and opens the play controls.
                                                            adapter.dataHelper = new VerifyItemClickListener(this);

                                                            // The header title is set from a string resource,
                                                            // not from any loaded data.
                                                            binding.profileFollowersText.setText(getString(R.string.offline_songs));
                                                            // A GridLayoutManager with a span count of 1 lays
                                                            // the items out as a single column.
                                                            binding.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
                                                            binding.list.setAdapter(adapter);

                                                            binding.content.playAll.setOnClickListener(new PlayAllClickListener(this));

                                                            // BackClickListener forwards the tap to the host
                                                            // activity's onBackPressed.
                                                            binding.exampleImageView.setOnClickListener(new BackClickListener(this));

                                                            binding.content.playerRandom.setOnClickListener(new ReloadClickListener(this));

                                                            // Loads the bundled offline cover with a 4 dp
                                                            // rounded crop and an error drawable; an exception
                                                            // while starting the load is only logged, so the
                                                            // rest of setup still runs.
                                                            try {
                                                                Glide.with(getContext()).load(R.mipmap.playlist_cover_offline)
                                                                        .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(DensityUtils.dpToPx(4.0F))))
                                                                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                                                                        .error(R.drawable.shape_round_262626_r4)
                                                                        .into(binding.profileBackBtn);
                                                            } catch (Exception e) {
                                                                Log.e("ttzzhh", e.getMessage(), e);
                                                            }
                                                            getContext();
                                                            MusicListCallback musicListCallback = new MusicListCallback(this);
                                                            // The INSTANCE is passed to fromCallable as the
                                                            // Callable, so its call() runs once for each
                                                            // subscription.
                                                            LocalCacheLoader loader = LocalCacheLoader.INSTANCE;
                                                            // Loads the local cache on the IO scheduler. Both
                                                            // results and errors go to musicListCallback, on
                                                            // the main thread.
                                                            Disposable task = Observable.fromCallable(loader).toFlowable(BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultConsumer(musicListCallback, 3), new MusicResultConsumer(musicListCallback, 4));
                                                            // Once the subscription is in the composite, clear()
                                                            // in onDestroy disposes it, and a result that
                                                            // arrives after that is not delivered.
                                                            disposables.add(task);
                                                            ((VerifyActivity) getActivity()).updateBottomView(false);
                                                            return binding.rootView;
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
                }
            }
            // Reached only when one of the lookups returned null; i still holds that view's ID, so
            // getResourceName puts its name in the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        ((VerifyActivity) getActivity()).updateBottomView(false);
        // Reuse path: returns the root built on the first call and repeats the bottom-view update
        // that onDestroyView undid.
        return binding.rootView;
    }

    @Override
    public void onDestroy() {
        // clear() disposes the pending subscriptions but leaves the composite usable; this runs in
        // onDestroy rather than onDestroyView, so a load can still finish after the view is gone
        // but before the fragment is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the updateBottomView(false) calls in onCreateView and runs each time the view
        // is torn down.
        super.onDestroyView();
        ((VerifyActivity) getActivity()).updateBottomView(true);
    }
}
