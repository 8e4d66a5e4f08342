/*
 * Feeds a RecyclerView of MusicData rows for one channel, picks a cell layout from the channel's
 * music type, and loads further pages as the list is scrolled to its end. onCreateViewHolder
 * inflates one of three holder kinds. onBindViewHolder sets per-position margins, fills whichever
 * holder it receives and, when the last row is bound, calls loadMore. loadMore fetches the page
 * named by nextPageToken on an io thread, then on the main thread appends the returned items and
 * stores the next token. The loadingMore flag is set before the fetch and cleared in both
 * callbacks, so a second page request cannot start while one is in flight.
 */
package app.music.adapter;

import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

import app.billing.CallbackDispatcher;
import app.dialog.PlayManager;
import app.download.ui.ArtistDownloadHolder2;
import app.download.ui.ArtistSongHolder;
import app.download.ui.ChartItemHolder2;
import app.media.bootstrap.MusicTitleHelper;
import app.model.MusicType;
import app.model.PagedResult;
import app.network.NetworkUtils;
import app.report.ResultDispatcher;
import app.support.DensityUtils;
import app.support.StringUtils;
import app.ui.binding.AudioCellBinding;
import app.ui.binding.CoverCardSmallBinding;
import app.ui.binding.ItemCardBinding;
import app.ui2.ItemListAdapter;
import app.callback4.ResultObserver;
import app.youtube.NoOpRunnableTwo;
import app.youtube.YoutubeFetchTask;

import music.store.DownloadInfo;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.libpag.PAGView;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class MusicListAdapter extends ItemListAdapter<MusicData, RecyclerView.ViewHolder> {
    /**
     * Continuation token for the next page. While it is null or empty the end-of-list check never
     * calls loadMore, and each successful page replaces it with that page's token.
     */
    public String nextPageToken = "";

    /**
     * Channel shown by this list; its musicType picks both the cell layout and the margin widths,
     * and the channel is passed to every page fetch.
     */
    public YoutubeMusicData channelData;
    /**
     * Animation view for a page fetch; loadMore starts it only when asked to animate, and both
     * fetch callbacks stop and hide it.
     */
    public PAGView loadingView;
    /**
     * True from the start of loadMore until one of its callbacks clears it, which keeps page
     * requests from overlapping.
     */
    public boolean loadingMore = false;

    public MusicListAdapter(Context context, YoutubeMusicData data) {
        super(context);
        this.channelData = data;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // Album-type channels get 10dp side margins and all other types get 20dp, in each branch
        // below.
        MusicType musicType = MusicType.album;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // The last row of a list with more than one item gets an 88dp bottom margin. For example,
        // in a 5-item album list row 4 gets margins of 10/10/10/88 dp.
        if (items.size() > 1 && position == getItemCount() - 1) {
            if (channelData.musicType == musicType)
                layoutParams.setMargins(
                        DensityUtils.dp(10), DensityUtils.dp(10),
                        DensityUtils.dp(10), DensityUtils.dp(88)
                );
            else
                layoutParams.setMargins(
                        DensityUtils.dp(20), DensityUtils.dp(10),
                        DensityUtils.dp(20), DensityUtils.dp(88)
                );
        } else {
            if (channelData.musicType == musicType)
                layoutParams.setMargins(
                        DensityUtils.dp(10), DensityUtils.dp(10),
                        DensityUtils.dp(10), DensityUtils.dp(6)
                );
            else {
                // In non-album lists the first row has no top margin, and every other row has 10dp
                // above and below.
                if (position == 0) {
                    layoutParams.setMargins(
                            DensityUtils.dp(20), 0,
                            DensityUtils.dp(20), DensityUtils.dp(10)
                    );
                } else {
                    layoutParams.setMargins(
                            DensityUtils.dp(20), DensityUtils.dp(10),
                            DensityUtils.dp(20), DensityUtils.dp(10)
                    );
                }
            }
        }
        // A fresh LayoutParams is set on every bind, so a recycled view never keeps the margins of
        // its previous position.
        holder.itemView.setLayoutParams(layoutParams);

        // Only the branch for the holder kind that onCreateViewHolder built for this channel type
        // matches.
        if (holder instanceof ArtistSongHolder) {
            ArtistSongHolder itemHolder = (ArtistSongHolder) holder;
            itemHolder.song = items.get(position);
            // An exception thrown while starting the image load is caught, so the title, download
            // state and colors below still bind.
            try {
                Glide.with(itemHolder.context).load(itemHolder.song.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp(2))))
                        .placeholder(R.mipmap.placeholder_cover_music_48)
                        .error(R.drawable.shape_round_262626_r2).into(
                                itemHolder.binding.audioIcon);
            } catch (Exception ex) {

            }
            // bindTitle fills the title view and returns a download record or null; the record's
            // status decides the download icon.
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(itemHolder.song,
                    itemHolder.binding.audiosTitle, itemHolder.song);
            if (downloadInfo != null) {
                // Status -1 or 2 stops the animation and shows the normal or selected icon, 0 or 1
                // starts the animation, and any other value leaves the icon as it was.
                switch (downloadInfo.status) {
                    case -1:
                        itemHolder.stopLoadingAnimation();
                        itemHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
                        break;
                    case 0:
                    case 1:
                        itemHolder.startLoadingAnimation();
                        break;
                    case 2:
                        itemHolder.stopLoadingAnimation();
                        itemHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_selected);
                        break;
                }
            } else {
                itemHolder.stopLoadingAnimation();
                itemHolder.binding.audioDownload.setImageResource(R.mipmap.icon_20_download_normal);
            }
            // When offline, both download views are hidden.
            if (NetworkUtils.isOffline()) {
                itemHolder.binding.audioDownload.setVisibility(View.GONE);
                itemHolder.binding.ivDownloaded.setVisibility(View.GONE);
            }
            // A row is highlighted when its id equals the id of PlayManager's current music. Both
            // color branches run on every bind, so a recycled row drops the highlight once another
            // song plays.
            if (PlayManager.getInstance().currentMusic != null &&
                    itemHolder.song.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                itemHolder.binding.audiosTitle.setTextColor(itemHolder.context.getColor(R.color.c_5aeeee));
            } else {
                itemHolder.binding.audiosTitle.setTextColor(itemHolder.context.getColor(R.color.main_text_color));
            }
            // The description is written only when it is non-empty.
            if (!StringUtils.isNullOrEmpty(itemHolder.song.getDescription())) {
                itemHolder.binding.audiosDescription.setText(itemHolder.song.getDescription());
            }
        }
        // Follows the same steps as the song holder on the card layout, except that the title goes
        // into subtitleText and the description into titleText.
        if (holder instanceof ArtistDownloadHolder2) {
            ArtistDownloadHolder2 itemHolder = (ArtistDownloadHolder2) holder;
            itemHolder.music = items.get(position);
            try {
                Glide.with(itemHolder.context).load(itemHolder.music.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp(2))))
                        .placeholder(R.mipmap.placeholder_cover_music_48)
                        .error(R.drawable.shape_round_262626_r2).into(
                                itemHolder.binding.coverImage);
            } catch (Exception ex) {

            }
            DownloadInfo downloadInfo = MusicTitleHelper.bindTitle(itemHolder.music,
                    itemHolder.binding.subtitleText, itemHolder.music);
            if (downloadInfo != null) {
                switch (downloadInfo.status) {
                    case -1:
                        itemHolder.stopRotation();
                        itemHolder.binding.downloadIcon.setImageResource(R.mipmap.icon_20_download_normal);
                        break;
                    case 0:
                    case 1:
                        itemHolder.startRotation();
                        break;
                    case 2:
                        itemHolder.stopRotation();
                        itemHolder.binding.downloadIcon.setImageResource(R.mipmap.icon_20_download_selected);
                        break;
                }
            } else {
                itemHolder.stopRotation();
                itemHolder.binding.downloadIcon.setImageResource(R.mipmap.icon_20_download_normal);
            }
            if (NetworkUtils.isOffline()) {
                itemHolder.binding.downloadIcon.setVisibility(View.GONE);
            }
            if (PlayManager.getInstance().currentMusic != null &&
                    itemHolder.music.getId().equals(PlayManager.getInstance().currentMusic.getId())) {
                itemHolder.binding.subtitleText.setTextColor(itemHolder.context.getColor(R.color.c_5aeeee));
            } else {
                itemHolder.binding.subtitleText.setTextColor(itemHolder.context.getColor(R.color.main_text_color));
            }
            if (!StringUtils.isNullOrEmpty(itemHolder.music.getDescription())) {
                itemHolder.binding.titleText.setText(itemHolder.music.getDescription());
            }
        }
        // Chart cells get a square cover sized so that two fit across the screen.
        if (holder instanceof ChartItemHolder2) {
            ChartItemHolder2 itemHolder = (ChartItemHolder2) holder;
            MusicData rowData = items.get(position);
            ViewGroup.LayoutParams params = itemHolder.binding.cover.getLayoutParams();
            // Side = (screen width − dp(60)) / 2. For example, on a 1080px-wide screen where
            // dp(60) is 180px, the cover is 450px square.
            params.height = params.width = (DensityUtils.screenWidth - DensityUtils.dp(60)) / 2;
            itemHolder.binding.cover.setLayoutParams(params);
            try {
                Glide.with(itemHolder.context).load(rowData.getThumbnail())
                        .timeout(30 * 1000)
                        .apply(new RequestOptions().transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.dp(4))))
                        .placeholder(R.mipmap.placeholder_cover_playlist_128)
                        .error(R.drawable.shape_round_262626_r4).into(itemHolder.binding.cover);
            } catch (Exception ex) {

            }
            // The title goes into the subtitle view and the description into the title view.
            itemHolder.binding.subtitle.setText(rowData.getTitle());
            itemHolder.binding.title.setText(rowData.getDescription());
        }
        // Binding the last position triggers fetching the next page, but only when hasChanges is
        // set.
        if (position >= getItemCount() - 1) {
            if (hasChanges) {
                Log.d("devlog", "Bottom Reached!!!,Load More");
                // loadMore runs inside the same lock and sets loadingMore before it returns, so a
                // second bind of the last row sees the flag and skips the fetch.
                synchronized (this) {
                    if (!StringUtils.isNullOrEmpty(nextPageToken) && !loadingMore) {
                        loadMore(false);
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        // the cell layout depends on the ordinal of the channel's music type
        switch (channelData.musicType.ordinal()) {
            // Ordinal 10 inflates channel_sub_album_cell, looks up cover, subtitle and title in
            // turn, and wraps them in a ChartItemHolder2.
            case 10: {
                View view = LayoutInflater.from(context).inflate(R.layout.channel_sub_album_cell, parent, false);
                // missingId always holds the id being looked up, so the exception below names the
                // first view the layout lacks.
                int missingId = R.id.cover;
                AppCompatImageView cover = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.cover);
                if (cover != null) {
                    missingId = R.id.subtitle;
                    AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                    if (subtitle != null) {
                        missingId = sg.bigo.ads.R.id.title;
                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, sg.bigo.ads.R.id.title);
                        if (title != null) {
                            CoverCardSmallBinding binding = new CoverCardSmallBinding((ConstraintLayout) view,
                                    cover, subtitle, title);
                            return new ChartItemHolder2(binding, dataHelper, context);
                        }
                    }
                }
                // Reached only when a lookup returned null; the exception carries the full
                // resource name of that id.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Ordinal 3 inflates channel_sub_video_cell, checks six child views in order, and
            // builds an ArtistDownloadHolder2 over an ItemCardBinding.
            case 3: {
                View view = LayoutInflater.from(context).inflate(R.layout.channel_sub_video_cell, parent, false);
                int missingId = R.id.audio_download;
                AppCompatImageView audioDownload = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_download);
                if (audioDownload != null) {
                    missingId = R.id.audio_icon;
                    ImageView audioIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.audio_icon);
                    if (audioIcon != null) {
                        missingId = R.id.audio_more;
                        AppCompatImageView audioMore = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.audio_more);
                        if (audioMore != null) {
                            missingId = R.id.audios_description;
                            AppCompatTextView audiosDescription =
                                    (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_description);
                            if (audiosDescription != null) {
                                missingId = R.id.audios_title;
                                AppCompatTextView audiosTitle =
                                        (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.audios_title);
                                if (audiosTitle != null) {
                                    missingId = R.id.title_layout;
                                    LinearLayoutCompat titleLayout =
                                            (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.title_layout);
                                    if (titleLayout != null) {
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ItemCardBinding binding = new ItemCardBinding(root, audioDownload, audioIcon,
                                                audioMore, audiosDescription, audiosTitle, titleLayout, root);
                                        return new ArtistDownloadHolder2(binding, dataHelper, context);
                                    }
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // Any other type uses the generated AudioCellBinding with an ArtistSongHolder;
            // viewType is never read, so all rows in one adapter share a layout.
            default: {
                AudioCellBinding binding = AudioCellBinding.inflate(LayoutInflater.from(context), parent, false);
                return new ArtistSongHolder(binding, dataHelper, context);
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
     * animated only decides whether the loading animation starts; the end-of-list path passes
     * false.
     */
    public final void loadMore(boolean animated) {
        // The flag is set before the fetch is scheduled, so binds that happen during the fetch see
        // it.
        loadingMore = true;
        if (animated) {
            if (loadingView != null) {
                androidx.appcompat.widget.PlaylistPageHelpers.startLoadingAnimation(loadingView);
            }
        }
        ResultObserver observer = new ResultObserver() {
            // On failure the flag is cleared so that the next end-of-list bind can retry with the
            // same token; the loading view is hidden and the list renotified.
            @Override
            public void onError(Throwable e) {
                loadingMore = false;
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                notifyDataChanged();
            }

            // Items are appended only when the page has some, but the token is always replaced, so
            // a page whose next token is null or empty ends further loading.
            @Override
            public void onSuccess(Object result) {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                PagedResult pagedResult = (PagedResult) result;
                if (pagedResult.items != null &&
                        pagedResult.items.size() > 0) {
                    addItems(pagedResult.items);
                }
                nextPageToken = pagedResult.nextToken;
                loadingMore = false;
            }
        };
        // The task fetches the page for the current token and channel; its result is read as a
        // PagedResult.
        YoutubeFetchTask fetchTask =
                new YoutubeFetchTask(nextPageToken, channelData, 1);
        // The callable runs on an io thread and results are delivered on the main thread, where
        // adapter changes are made. The first consumer handles the value, and the second handles
        // the error; both wrap the same observer.
        Disposable disposable = Observable.fromCallable(fetchTask).toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultDispatcher(observer, 7), new CallbackDispatcher(observer, 6), NoOpRunnableTwo.ONE);
        Objects.requireNonNull(disposable, "disposable is null");
        new CompositeDisposable().add(disposable);
    }
}
