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
import app.factory.SdkCallbacks;
import app.support.DensityUtils;
import app.stream.ObservableFrom;
import app.task.Task2;
import app.mode.BackpressureMode;
import app.scheduler.SchedulerFactory;
import app.cache.CacheMap;
import app.view.ViewFinder;
import com.bumptech.glide.Glide;

/**
 * Lists offline songs and loads them from the local cache. The bottom view is hidden while this
 * view exists.
 */
public class OfflineSongsFragment extends BaseFragment {
    /**
     * Created together with binding and kept for the fragment's lifetime.
     */
    public OfflineMusicAdapter adapter;
    public AlbumDetailBinding binding;


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // The binding is built only once. Later calls reuse the cached view hierarchy and only
        // hide the bottom view again.
        if (binding == null) {
            View inflate = layoutInflater.inflate(R.layout.fragment_verify_offline, viewGroup, false);
            // i always holds the ID being looked up, so the exception below names the first view
            // that is missing.
            int i = R.id.appbar_layout;
            AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(inflate, R.id.appbar_layout);
            if (appBarLayout != null) {
                i = R.id.empty_layout;
                View findView = ViewFinder.findView(inflate, R.id.empty_layout);
                if (findView != null) {
                    EmptyLayoutBinding bind = new EmptyLayoutBinding((LinearLayout) findView);
                    i = R.id.header_back;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findView(inflate, R.id.header_back);
                    if (appCompatImageView != null) {
                        i = R.id.header_layout;
                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(inflate, R.id.header_layout);
                        if (linearLayout != null) {
                            i = R.id.header_more;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.header_more);
                            if (appCompatImageView2 != null) {
                                i = R.id.header_recycle;
                                View findView2 = ViewFinder.findView(inflate, R.id.header_recycle);
                                if (findView2 != null) {
                                    PlayControlsBinding bind2 = PlayControlsBinding.bind(findView2);
                                    i = R.id.header_title;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findView(inflate, R.id.header_title);
                                    if (appCompatTextView != null) {
                                        i = R.id.playlist_cover;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewFinder.findView(inflate, R.id.playlist_cover);
                                        if (appCompatImageView3 != null) {
                                            i = R.id.playlist_scroll;
                                            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewFinder.findView(inflate, R.id.playlist_scroll);
                                            if (collapsingToolbarLayout != null) {
                                                i = R.id.recyclerview;
                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.recyclerview);
                                                if (recyclerView != null) {
                                                    i = R.id.sub_title;
                                                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findView(inflate, R.id.sub_title);
                                                    if (appCompatTextView2 != null) {
                                                        i = sg.bigo.ads.R.id.title;
                                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewFinder.findView(inflate, sg.bigo.ads.R.id.title);
                                                        if (appCompatTextView3 != null) {
                                                            binding = new AlbumDetailBinding((ConstraintLayout) inflate, appBarLayout, bind, appCompatImageView, linearLayout, appCompatImageView2, bind2, appCompatTextView, appCompatImageView3, collapsingToolbarLayout, recyclerView, appCompatTextView2, appCompatTextView3);
                                                            // Needs a non-null context, so the fragment must be
                                                            // attached here.
                                                            adapter = new OfflineMusicAdapter(getContext());

                                                            adapter.itemClickListener = new VerifyItemClickListener(this);

                                                            binding.note.setText(getString(R.string.offline_songs));
                                                            // A span count of 1 gives a single column.
                                                            binding.list.setLayoutManager(new GridLayoutManager(getContext(), 1));
                                                            binding.list.setAdapter(adapter);

                                                            binding.content.playAll.setOnClickListener(new PlayAllClickListener(this));

                                                            binding.image.setOnClickListener(new BackClickListener(this));

                                                            binding.content.playerRandom.setOnClickListener(new ReloadClickListener(this));

                                                            // A failed cover load is only logged; view creation
                                                            // continues.
                                                            try {
                                                                Glide.with(getContext()).ബ(R.mipmap.playlist_cover_offline)
                                                                        .ᐔ(new uda2.u14e9_2().ર(new u9b9.u808_2(), new u9b9.u15ee_2(DensityUtils.dpToPx(4.0F))))
                                                                        .ᓩ(R.mipmap.placeholder_cover_playlist_128)
                                                                        .ϝ(R.drawable.shape_round_262626_r4)
                                                                        .into(binding.backButton);
                                                            } catch (Exception e) {
                                                                Log.e("ttzzhh", e.getMessage(), e);
                                                            }
                                                            getContext();
                                                            MusicListCallback musicListCallback = new MusicListCallback(this);
                                                            LocalCacheLoader loader = LocalCacheLoader.INSTANCE;
                                                            // Loads the local cache on SchedulerFactory's
                                                            // scheduler. Both results and errors go to
                                                            // musicListCallback.
                                                            Task2 task = new ObservableFrom<>(loader).withMode(BackpressureMode.DEFAULT).observeOn(SchedulerFactory.getScheduler()).onResult(new MusicResultConsumer(musicListCallback, 4)).onError(new ResultConsumer(musicListCallback, 3)).onComplete(SdkCallbacks.DISPATCH_27).start();
                                                            new CacheMap<>(16, 0.75F).put(task);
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
            // Reached only when a required view is missing from fragment_verify_offline. The ID is
            // resolved to its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        ((VerifyActivity) getActivity()).updateBottomView(false);
        return binding.rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((VerifyActivity) getActivity()).updateBottomView(true);
    }
}
