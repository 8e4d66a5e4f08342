/*
 * Adapter for search results that picks one of two row layouts per item: audio items get a compact
 * audio row, and every other type, video included, gets the fuller result row with a thumbnail.
 * Binding reads each item's download record to choose the icon or loading animation, hides
 * download icons when offline and highlights the track that is playing. Binding a full row near
 * the end of the list calls loadMore, which fetches the next page in the background for the stored
 * query and token. The video section of that page is then appended on the main thread. The loading
 * flag keeps binds from starting a second request while one is running.
 */
package app.download.ui;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.weezerlite.and.R;

import java.util.List;
import java.util.Objects;

import app.callback4.ResultObserver;
import app.dialog.PlayManager;
import app.media.bootstrap.MusicTitleHelper;
import app.model.MusicType;
import app.network.NetworkUtils;
import app.report.ResultConsumer;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.ui.binding.ItemCoverBinding;
import app.ui.binding.MusicDetailBinding;
import app.ui2.ItemListAdapter;
import androidx.viewbinding.ViewBindings;
import app.youtube.NoOpRunnable;
import app.youtube.YoutubeFetchTask2;
import app.youtube.YoutubeMusicSuccessConsumer;

import music.store.DownloadInfo;
import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.libpag.PAGView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class YoutubeSearchResultAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {

    /**
     * Optional listener told of each page result or error after the adapter has handled it; null
     * is allowed.
     */
    public ResultObserver callback;

    /**
     * True from the start of loadMore until its result or error arrives; binds check it before
     * asking for another page.
     */
    public boolean loading = false;
    /**
     * Search text sent with each page request; a change affects only requests started afterwards.
     */
    public String query = "";
    /**
     * Replaced from the video section of each successful page, so the next loadMore continues from
     * there.
     */
    public String nextPageToken = "";
    /**
     * Must be assigned before any page request ends, since both result paths stop and hide it
     * without a null check.
     */
    public PAGView loadingView;

    public YoutubeSearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Maps video to 1, audio to 2 and any other type to 0; onCreateViewHolder singles out only
        // 2, so 0 and 1 share the full result layout.
        if (items.get(position).getMusicType() == MusicType.video) {
            return 1;
        } else if (items.get(position).getMusicType() == MusicType.audio) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Full result row, used for video and every other non-audio item.
        if (holder instanceof DownloadViewHolderB) {
            Log.i("ttzzhh", "YoutubeSearchResultItemAdapter onBindViewHolder position = " + position);
            DownloadViewHolderB viewHolder = (DownloadViewHolderB) holder;
            MusicData data = items.get(position);
            // Stored on the holder; the highlight check below reads it back.
            viewHolder.music = data;
            //绑定封面图片
            try {
                // The thumbnail is cropped to fill, then given 2 dp rounded corners, with a 30 s
                // timeout; any exception from the load is swallowed, so text binding still runs.
                Glide.with(viewHolder.context)
                        .load(data.getThumbnail())
                        .timeout(30000)
                        .apply(new RequestOptions()
                                .transforms(
                                        new CenterCrop(),
                                        new RoundedCorners(DensityUtils.dp2px(2.0F))
                                ))
                        .placeholder(R.mipmap.placeholder_cover_video_128)
                        .error(R.drawable.shape_round_262626_r2)
                        .into((viewHolder).binding.moreButton);
            } catch (Exception ignored) {

            }

            //绑定文字
            DownloadInfo download = MusicTitleHelper.bindTitle(data, viewHolder.binding.sizeText, data);
            // status -1: not downloaded, 0/1: downloading, 2: downloaded
            if (download==null||download.status == -1) {
                // bindTitle fills the text view and returns the download record that picks the
                // icon: normal, downloaded, or the loading animation for 0 or 1. Any other status
                // leaves the icon as the last bind left it.
                viewHolder.stopLoading();
                viewHolder.binding.icon.setImageResource(R.mipmap.icon_20_download_normal);
            } else if (download.status == 2) {
                viewHolder.stopLoading();
                viewHolder.binding.icon.setImageResource(R.mipmap.icon_20_download_selected);
            } else if (download.status == 0 ||
                    download.status == 1) {
                viewHolder.startLoading();
            }
            // When offline the download icon is hidden rather than disabled; the next bind while
            // online shows it again.
            if (NetworkUtils.isOffline()){
                viewHolder.binding.icon.setVisibility(View.GONE);
            } else {
                viewHolder.binding.icon.setVisibility(View.VISIBLE);
            }
            // Highlights the row whose id equals the playing track's id; the bound item's id must
            // be non-null, because equals is called on it.
            if (PlayManager.getInstance().currentMusic != null && viewHolder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                viewHolder.binding.sizeText.setTextColor(viewHolder.context.getColor(R.color.c_5aeeee));

            } else {
                viewHolder.binding.sizeText.setTextColor(viewHolder.context.getColor(R.color.main_text_color));
            }
            // Each text is set only when non-empty; otherwise the view is cleared.
            // Description goes to durationText, views count to title and duration to subtitle.
            if (!StringUtils.isNullOrEmpty(data.getDescription())) {
                viewHolder.binding.durationText.setText(data.getDescription());
            } else {
                // Clearing matters because holders are recycled; without it a row would keep the
                // previous item's text.
                viewHolder.binding.durationText.setText("");
            }
            if (!StringUtils.isNullOrEmpty(data.getViewsCount())) {
                viewHolder.binding.title.setText(data.getViewsCount());
            } else {
                viewHolder.binding.title.setText("");
            }
            if (!StringUtils.isNullOrEmpty(data.getDurationTime())) {
                viewHolder.binding.subtitle.setText(data.getDurationTime());
            } else {
                viewHolder.binding.subtitle.setText("");
            }

            // With 50 items, binding any position from 40 to 49 qualifies; with fewer than 10
            // items every bind qualifies, because the bound goes negative. Only full result rows
            // trigger paging.
            if (position >= getItemCount() - 10) {
                Log.d("ttzzhh", "Bottom Reached!!!,Load More");
                // Skipped while a request is in flight, so scrolling through the last ten rows
                // starts one request, not ten.
                if (!loading) {
                    loadMore();
                }
            }

        }
        // Compact audio row: the same status, offline and highlight rules, but the cover view
        // carries the download icon and rotation replaces the loading animation.
        if (holder instanceof MusicDownloadHolder) {
            MusicDownloadHolder downloadHolder = (MusicDownloadHolder) holder;
            MusicData data = items.get(position);
            downloadHolder.music = data;
            //绑定文字
            DownloadInfo download = MusicTitleHelper.bindTitle(data, downloadHolder.binding.subtitle, data);
            if (download==null||download.status == -1) {
                downloadHolder.stopRotation();
                downloadHolder.binding.cover.setImageResource(R.mipmap.icon_20_download_normal);
            } else if (download.status == 2) {
                downloadHolder.stopRotation();
                downloadHolder.binding.cover.setImageResource(R.mipmap.icon_20_download_selected);
            } else if (download.status == 0 ||
                    download.status == 1) {
                downloadHolder.startRotation();
            }
            if (NetworkUtils.isOffline()){
                downloadHolder.binding.cover.setVisibility(View.GONE);
            } else {
                downloadHolder.binding.cover.setVisibility(View.VISIBLE);
            }
            if (PlayManager.getInstance().currentMusic != null && downloadHolder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                downloadHolder.binding.subtitle.setTextColor(downloadHolder.context.getColor(R.color.c_5aeeee));

            } else {
                downloadHolder.binding.subtitle.setTextColor(downloadHolder.context.getColor(R.color.main_text_color));
            }
            // Joins the three texts with " • ": "Artist", "1M" and "3:20" give "Artist • 1M •
            // 3:20"; an empty duration leaves a trailing separator, as in "Artist • 1M • ".
            StringBuilder description = new StringBuilder();

            if (!StringUtils.isNullOrEmpty(data.getDescription())) {
                description.append(data.getDescription()).append(" • ");
            }

            if (!StringUtils.isNullOrEmpty(data.getViewsCount())) {
                description.append(data.getViewsCount()).append(" • ");
            }

            if (!StringUtils.isNullOrEmpty(data.getDurationTime())) {
                description.append(data.getDurationTime());
            }
            // The joined line goes to the title view, while bindTitle above filled the subtitle
            // view.
            downloadHolder.binding.title.setText(description.toString());
            // The divider under the last row is hidden only when the list has more than four
            // items: with 10 items, position 9 hides it; with 4 items, position 3 keeps it. The
            // else branch restores it on recycled views.
            if (position > 3 && position == getItemCount() - 1){
                holder.itemView.findViewById(R.id.divider_line).setVisibility(View.GONE);
            }else {
                holder.itemView.findViewById(R.id.divider_line).setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.youtube_search_audio_cell, parent, false);
            // missingId is updated before each lookup, so when a break leaves the block it names
            // the first absent child.
            int missingId;
            // leaving this block means a required child view was not found
            missing:
            {
                missingId = R.id.audio_download;
                AppCompatImageView download = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (download == null) {
                    break missing;
                }
                missingId = R.id.audio_more;
                AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (more == null) {
                    break missing;
                }
                missingId = R.id.audios_description;
                AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (description == null) {
                    break missing;
                }
                missingId = R.id.audios_title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (title == null) {
                    break missing;
                }
                missingId = R.id.divider_line;
                View dividerLine = ViewBindings.findChildViewById(view, missingId);
                if (dividerLine == null) {
                    break missing;
                }
                missingId = R.id.title_layout;
                LinearLayoutCompat titleLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(view, missingId);
                if (titleLayout == null) {
                    break missing;
                }
                // Casts the inflated root to LinearLayoutCompat; a layout with another root type
                // would throw ClassCastException here.
                ItemCoverBinding binding = new ItemCoverBinding((LinearLayoutCompat) view, download, more,
                        description, title, dividerLine, titleLayout);
                return new MusicDownloadHolder(binding,dataHelper,context);
            }
            // Reached only through a break; the exception names the missing view's resource, so a
            // layout without one of these children fails when the holder is created, not at bind
            // time.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        } else {
            Log.i("ttzzhh", "YoutubeSearchResultItemAdapter onCreateViewHolder ");

            View view = LayoutInflater.from(context).inflate(R.layout.search_result_cell, parent, false);
            int missingId;
            // leaving this block means a required child view was not found
            missing:
            {
                // Same lookup pattern as the audio branch, but seven children are required here.
                missingId = R.id.audio_count;
                AppCompatTextView count = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (count == null) {
                    break missing;
                }
                missingId = R.id.audio_download;
                AppCompatImageView download = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (download == null) {
                    break missing;
                }
                missingId = R.id.audio_duration;
                AppCompatTextView duration = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (duration == null) {
                    break missing;
                }
                missingId = R.id.audio_icon;
                AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (icon == null) {
                    break missing;
                }
                missingId = R.id.audio_more;
                AppCompatImageView more = (AppCompatImageView) ViewBindings.findChildViewById(view, missingId);
                if (more == null) {
                    break missing;
                }
                missingId = R.id.audios_description;
                AppCompatTextView description = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (description == null) {
                    break missing;
                }
                missingId = R.id.audios_title;
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, missingId);
                if (title == null) {
                    break missing;
                }
                ConstraintLayout root = (ConstraintLayout) view;
                // The root view fills both its root slot and the last view slot of the binding.
                MusicDetailBinding binding = new MusicDetailBinding(root, count, download, duration, icon,
                        more, description, title, root);
                return new DownloadViewHolderB(binding,dataHelper,context);
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

    }

    /**
     * Starts one background fetch for the next page; the query and token are copied to locals
     * first, so the request uses the values current at this call even if the fields change before
     * it runs.
     */
    public final void loadMore() {
        // Set before the request is built, so binds during the fetch see it and do not start
        // another.
        loading = true;
        String query = this.query;
        String nextPageToken = this.nextPageToken;
        ResultObserver observer = new ResultObserver() {
            @Override
            public void onError(Throwable t) {
                // Clearing the flag on error lets the next bind near the end try again.
                loading = false;
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                if (callback != null) {
                    callback.onError(t);
                }
            }

            @Override
            public void onSuccess(Object d) {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                // Unchecked cast to a list of sections. Only video sections are appended and
                // supply the next token, while the whole list still goes to callback; if several
                // video sections arrive, the last token wins.
                List<YoutubeSearchData> result = (List<YoutubeSearchData>) d;
                for (YoutubeSearchData searchData : result) {
                    if (searchData.musicType == MusicType.video) {
                        YoutubeSearchResultAdapter.this.nextPageToken = searchData.pageToken;
                        addItems(searchData.musicList);
                    }
                }
                // Cleared only after the items are appended, so binds run before this point still
                // see loading and start no other request.
                loading = false;
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        };

        // The fetch runs on the io scheduler. Results reach the observer through
        // YoutubeMusicSuccessConsumer and errors through ResultConsumer, on the main thread.
        Disposable disposable = Observable.fromCallable(new YoutubeFetchTask2(nextPageToken, query, 0))
                .toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(NoOpRunnable.FOUR)
                .subscribe(new YoutubeMusicSuccessConsumer(observer, 7), new ResultConsumer(observer, 8));
        // The request's Disposable is added to a composite created for this call alone.
        Objects.requireNonNull(disposable, "disposable is null");
        new CompositeDisposable().add(disposable);
    }

}
