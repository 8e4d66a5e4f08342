/*
 * Shows MusicData search results and pages in more results as the user reaches the end.
 * onBindViewHolder sets margins, the thumbnail, the download icon state, offline visibility, the
 * current-track highlight and the description. Binding the last row calls loadMore when hasChanges
 * is set, nextPageToken is non-empty and loadingMore is false. loadMore runs SearchMoreCallable on
 * an IO thread and delivers the result on the main thread. The observer there appends the items,
 * stores the next token and clears loadingMore. Callers must set searchData before paging starts.
 */
package app.music.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.libpag.PAGView;

import app.download.ui.DownloadViewHolderA;
import app.dialog.PlayManager;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.ui.binding.SearchMusicCellBinding;
import app.ui2.ItemListAdapter;
import app.callback4.ResultObserver;
import app.billing.ResultConsumer;
import app.media.bootstrap.MusicTitleHelper;
import app.youtube.MusicResultConsumer;
import app.youtube.SearchMoreCallable;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import music.store.DownloadInfo;
import app.network.NetworkUtils;
import app.model.PagedResult;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class VideoSearchAdapter extends ItemListAdapter {
    /**
     * Loading animation, started by loadMore(true) and stopped and hidden in both result
     * callbacks.
     */
    public PAGView loadingView;

    public VideoSearchAdapter(Context context) {
        super(context);
    }

    /**
     * Set to true when a page request starts and back to false in both onSuccess and onError.
     * Repeated binds of the last row therefore cannot start a second request while one is running.
     */
    public boolean loadingMore = false;

    /**
     * Supplies the query and params for every page request; loadMore reads both fields, so this
     * must be set first.
     */
    public YoutubeSearchData searchData;
    /**
     * Token of the next result page. An empty value stops the last-row bind from calling loadMore,
     * and each successful page replaces it with that result's nextToken.
     */
    public String nextPageToken = "";

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        SearchMusicCellBinding mediaViewHolderBinding = SearchMusicCellBinding.inflate(LayoutInflater.from(context), parent, false);
        return new DownloadViewHolderA(mediaViewHolderBinding, dataHelper, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        DownloadViewHolderA musicViewHolder = (DownloadViewHolderA) holder;
        // Fresh params are built on every bind: 20dp left and right and 12dp top. The bottom is
        // 88dp for the last row when there are at least two items, and 12dp otherwise, so recycled
        // rows lose the larger margin.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (items.size() > 1 && position == getItemCount() - 1) {
            params.setMargins(DensityUtils.dp(20.0F), DensityUtils.dp(12.0F), DensityUtils.dp(20.0F), DensityUtils.dp(88.0F));
            musicViewHolder.itemView.setLayoutParams(params);
        } else {
            params.setMargins(DensityUtils.dp(20.0F), DensityUtils.dp(12.0F), DensityUtils.dp(20.0F), DensityUtils.dp(12.0F));
            musicViewHolder.itemView.setLayoutParams(params);
        }
        final MusicData music = (MusicData) items.get(position);
        musicViewHolder.music = music;

        //load icon
        try {
            // Loads the thumbnail with a 30 s timeout, a center crop and 2dp rounded corners, and
            // a video placeholder and a rounded error shape. Exceptions raised while building the
            // request are caught.
            Glide.with(musicViewHolder.context)
                    .load(music.getThumbnail())
                    .timeout(30000)
                    .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp(2.0F))))
                    .placeholder(R.mipmap.placeholder_cover_video_128)
                    .error(R.drawable.shape_round_262626_r2)
                    .into(musicViewHolder.binding.audioIcon);
        } catch (Exception e) {

        }

        // bindTitle writes into audiosTitle and returns this music's download record, or null.
        DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(music, musicViewHolder.binding.audiosTitle, music);
        if (downloadInfo != null) {
            // Status 0 or 1 starts the holder's loading state, 2 shows the downloaded icon, and -1
            // shows the normal download icon. A null record is handled like -1, and other statuses
            // leave the button unchanged.
            switch (downloadInfo.status) {
                case 0:
                case 1:
                    musicViewHolder.startLoading();
                    break;
                case 2:
                    musicViewHolder.stopLoading();
                    musicViewHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_selected);
                    break;
                case -1:
                    musicViewHolder.stopLoading();
                    musicViewHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
                    break;
            }
        } else {
            musicViewHolder.stopLoading();
            musicViewHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
        }

        // The download button is hidden while offline and shown otherwise, regardless of the
        // status set above.
        if (NetworkUtils.isOffline()){
            musicViewHolder.binding.audioDownload.setVisibility(View.GONE);
        } else {
            musicViewHolder.binding.audioDownload.setVisibility(View.VISIBLE);
        }

        // The title is colored when this row's id equals the id of PlayManager's current music;
        // this music's id must not be null.
        if (PlayManager.getInstance().currentMusic != null && musicViewHolder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
            musicViewHolder.binding.audiosTitle.setTextColor(musicViewHolder.context.getColor(R.color.c_5aeeee));
        } else {
            musicViewHolder.binding.audiosTitle.setTextColor(musicViewHolder.context.getColor(R.color.main_text_color));
        }


        if (!StringUtils.isNullOrEmpty(music.getDescription())) {
            musicViewHolder.binding.audiosDescription.setText(music.getDescription());
        } else {
            musicViewHolder.binding.audiosDescription.setText("");
        }

        //load more
        if (position >= getItemCount() - 1) {
            // The token and loadingMore are checked while holding the adapter's lock. loadMore
            // sets loadingMore to true before releasing it, so two binds cannot both pass the
            // check.
            if (hasChanges) {
                Log.d("devlog", "Bottom Reached!!!,Load More");
                synchronized (VideoSearchAdapter.this){
                    if (!StringUtils.isNullOrEmpty(nextPageToken) && !loadingMore) loadMore(false);
                }
            }
        }
    }

    @Override
    public void notifyDataChanged() {
        super.notifyDataChanged();
        List<MusicData> list = items;
        if (list != null) {
            list.size();
        }
    }

    /**
     * Starts fetching the page after nextPageToken for searchData's query. loadingShow starts the
     * loading animation if loadingView is set. Results arrive on the main thread through the
     * observer below.
     */
    public final void loadMore(boolean loadingShow) {
        loadingMore = true;
        if (loadingShow){
            if (loadingView != null) {
                androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(loadingView);
            }
        }
        String query = searchData.query;
        String params = searchData.params;
        // The token is captured now, so the request fetches the page that was current when
        // loadMore was called.
        String pageToken = nextPageToken;
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onSuccess(Object data) {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                // New items are appended only when the page has some. nextToken is stored even for
                // an empty page, so an empty or null token there ends further paging from the
                // last-row bind.
                PagedResult result = (PagedResult) data;
                List<MusicData> list = result.items;
                if (list!=null&&list.size()>0) {
                    addItems(result.items);
                }
                nextPageToken = result.nextToken;
                loadingMore = false;
            }

            @Override
            public void onError(Throwable data) {
                // Clearing the flag lets the next bind of the last row try the same token again;
                // notifyDataChanged redraws the current list.
                loadingMore = false;
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                notifyDataChanged();
            }
        };
        // The callable runs on the IO scheduler, and its single result is buffered as a Flowable
        // and observed on the Android main thread. ResultConsumer and MusicResultConsumer both
        // forward to the same observer, one for success and one for error.
        Disposable task = Observable.fromCallable(new SearchMoreCallable(pageToken, query, params, "music_songs"))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultConsumer(observer,5), new MusicResultConsumer(observer,6));
        new CompositeDisposable().add(task);
    }
}
