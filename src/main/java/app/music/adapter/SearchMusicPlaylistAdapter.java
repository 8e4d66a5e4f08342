/*
 * Shows playlist search results as cover cards and pages through them. Binding the last card calls
 * loadMore when no request is running and a next-page token exists. loadMore runs a
 * SearchMoreCallable for the stored query and filter on an io thread, then appends the returned
 * items on the main thread. The loading flag, nextPageToken and the ani loading view are shared by
 * the bind path and the request callbacks. searchData must be set before the first load, and ani
 * must be non-null when a request finishes, because both callbacks stop and hide it.
 */
package app.music.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.weezerlite.and.R;

import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.libpag.PAGView;

import app.download.ui.BaseItemHolder;

import app.ui.binding.CoverCardBinding;

import app.support.DensityUtils;
import app.support.StringUtils;

import app.ui2.ItemListAdapter;

import app.youtube.MusicResultConsumer;
import app.youtube.SearchMoreCallable;

import app.callback4.ResultObserver;

import app.billing.ResultConsumer;


import app.model.PagedResult;





import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class SearchMusicPlaylistAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    /**
     * True from the start of loadMore until one of its callbacks runs; it blocks a second request
     * for the same page.
     */
    public boolean loading = false;
    public YoutubeSearchData searchData;
    public PAGView ani;
    /**
     * Empty means there is no page to fetch: bind starts no load until a token is stored here.
     */
    public String nextPageToken = "";

    public SearchMusicPlaylistAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns BaseItemHolder.
        BaseItemHolder tvh = (BaseItemHolder) holder;
        CoverCardBinding cardBinding = tvh.binding;

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // 20dp on the left, top and right with no bottom margin, so the gap between cards comes
        // from each card's top margin.
        params.setMargins(DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), DensityUtils.dp2px(20.0F), 0);
        tvh.itemView.setLayoutParams(params);

        MusicData model = items.get(position);

        // Exceptions while building the Glide request are swallowed, and the card keeps whatever
        // image it had.
        try {
            Glide.with(tvh.context)
                    .load(model.getThumbnail())
                    .timeout(30 * 1000)
                    .apply(new RequestOptions()
                            .transform(
                                    new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(2.0F))
                            )
                    )
                    .placeholder(R.mipmap.placeholder_cover_video_128)
                    .error(R.drawable.shape_round_262626_r2)
                    .into(cardBinding.cover);
        } catch (Exception e) {
        }

        // The view named subtitle shows the track title, and the one named title shows its
        // description.
        cardBinding.subtitle.setText(model.getTitle());

        // A null or empty description clears the title view.
        if (!StringUtils.isNullOrEmpty(model.getDescription())) {
            cardBinding.title.setText(model.getDescription());
        } else {
            cardBinding.title.setText("");
        }

        // binding the last item requests the next page
        if (position >= getItemCount() - 1) {
            // The end of the list triggers paging only while the inherited hasChanges flag is set.
            if (hasChanges) {
                Log.d("ttzzhh", "Bottom Reached!!!,Load More");
                // The lock makes the token and loading check, together with the flag set at the
                // start of loadMore, one step, so two binds cannot both start a request.
                synchronized (this) {
                    if (!StringUtils.isNullOrEmpty(nextPageToken) && !loading) {
                        loadMore(false);
                    }
                }
            }

        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(context).inflate(R.layout.search_music_sub_playlist, parent, false);

        // id of the view that is checked, reported when it is missing
        int id = R.id.audio_icon;

        // Each required child is looked up in turn, and id moves on only after a lookup succeeds;
        // if audio_icon exists but audios_description does not, the exception names
        // audios_description.
        ImageView audioIcon = ViewBindings.findChildViewById(v, R.id.audio_icon);

        if (audioIcon != null) {
            id = R.id.audios_description;

            AppCompatTextView audiosDescription = ViewBindings.findChildViewById(v, R.id.audios_description);

            if (audiosDescription != null) {
                id = R.id.audios_title;

                AppCompatTextView audiosTitle = ViewBindings.findChildViewById(v, R.id.audios_title);

                if (audiosTitle != null) {
                    id = R.id.title_layout;

                    LinearLayoutCompat titleLayout = ViewBindings.findChildViewById(v, R.id.title_layout);

                    if (titleLayout != null) {
                        // The root is cast to ConstraintLayout and passed twice, as the binding's
                        // root and as its last view argument, so the layout's root must be a
                        // ConstraintLayout.
                        CoverCardBinding binding = new CoverCardBinding(((ConstraintLayout) v), audioIcon, audiosDescription, audiosTitle, titleLayout, ((ConstraintLayout) v));

                        return new BaseItemHolder(binding, dataHelper, context);
                    }
                }
            }
        }

        // Reached only when a lookup returned null, at which point id holds the first missing
        // view.
        String resourceName = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        if (items != null) {
            items.size();
        }
    }

    public final void loadMore(boolean showAni) {
        // Set before the request starts, so a bind of the last card in the meantime skips loading.
        loading = true;
        // The animation starts only when showAni is true and ani is set; the bind path passes
        // false.
        if (showAni) {
            if (ani != null) {
                androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(ani);
            }
        }
        // Query, filter and token are read now, so later changes to searchData or nextPageToken do
        // not affect this request.
        YoutubeSearchData sd = searchData;
        String query = sd.query;
        String filter = sd.params;
        String pageToken = nextPageToken;
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onError(Throwable e) {
                loading = false;
                ani.stop();
                ani.setVisibility(View.GONE);
                // Unknown-host, timeout and connection-refused errors return without a refresh;
                // any other error, or a null one, calls notifyDataChanged. Either way loading is
                // already cleared, so a later bind of the last card retries while the token
                // remains.
                if (e != null) {
                    if (e instanceof java.net.UnknownHostException
                            || e instanceof java.net.SocketTimeoutException
                            || e instanceof java.net.ConnectException) {
                        return;
                    }
                }

                notifyDataChanged();
            }

            @Override
            public void onSuccess(Object o) {
                ani.stop();
                ani.setVisibility(View.GONE);

                // A null or empty item list adds nothing but still updates the token.
                PagedResult pagedResult = (PagedResult) o;

                if (pagedResult.items != null && pagedResult.items.size() > 0) {
                    addItems(pagedResult.items);
                }

                // A null or empty next token ends paging, since bind checks the token with
                // isNullOrEmpty before loading again.
                nextPageToken = pagedResult.nextToken;
                loading = false;
            }
        };
        // The last argument fixes the search kind to playlists for this adapter.
        SearchMoreCallable callable = new SearchMoreCallable(pageToken, query, filter, "music_playlists");

        // The callable runs on the io scheduler. Results go to ResultConsumer and errors to
        // MusicResultConsumer, on the main thread, and both wrap observer.
        new CompositeDisposable().add(
                Observable.fromCallable(callable)
                        .toFlowable(BackpressureStrategy.BUFFER)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ResultConsumer(observer, 5), new MusicResultConsumer(observer, 6))
        );
    }

}
