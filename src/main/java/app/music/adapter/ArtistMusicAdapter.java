/*
 * Feeds an artist page list in which each YoutubeMusicData item becomes either an expandable
 * description row or a titled section row holding its own RecyclerView. getItemViewType maps each
 * item's musicType to a code, onCreateViewHolder inflates one of two layouts from that code and
 * checks that the required child views exist, and onBindViewHolder fills the holder according to
 * its class. Section rows take their inner adapter from childAdapters at the same position as the
 * item, so that list and the items list must line up. The last row of a list with two or more
 * items gets extra margins.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.view.ExpandTextView;

import app.download.ui.ConfigurableListHolder;
import app.download.ui.LoadingItemHolder;
import app.support.DensityUtils;
import app.ui.binding.ExpandableTextBinding;
import app.ui.binding.ListWithHeaderBinding;
import app.ui2.ItemListAdapter;
import app.model.MusicType;
import androidx.viewbinding.ViewBindings;

public class ArtistMusicAdapter extends ItemListAdapter<YoutubeMusicData, RecyclerView.ViewHolder> {

    /**
     * The list is kept as given; entries are read by row position during binding.
     */
    public ArtistMusicAdapter(Context context, List<MusicChannelAdapter> adapters) {
        super(context);
        this.childAdapters = adapters;
    }

    /**
     * Holds the inner adapters, one per row position. Binding a section row at position p reads
     * entry p, so this list needs an entry for every section row index.
     */
    public List<MusicChannelAdapter> childAdapters;

    /**
     * Codes 1 to 6 follow audio, video, playlist, artist, album and description, and any other
     * type, null included, gives 0. Only 6 selects the description layout, so every other code, 0
     * included, becomes a section row.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position).musicType == MusicType.audio) {
            return 1;
        } else if (this.items.get(position).musicType == MusicType.video) {
            return 2;
        } else if (this.items.get(position).musicType == MusicType.playlist) {
            return 3;
        } else if (this.items.get(position).musicType == MusicType.artist) {
            return 4;
        } else if (this.items.get(position).musicType == MusicType.album) {
            return 5;
        } else if (this.items.get(position).musicType == MusicType.description){
            return 6;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A description row's layout must contain the description and songs_title views.
        if (viewType == 6){
            View rootView = LayoutInflater.from(context).inflate(R.layout.music_decription_item, parent, false);

            // id tracks the view being looked up, so the exception names the first one not found:
            // description if it is absent, otherwise songs_title.
            int id;
            missingId:
            {
                ExpandTextView description = (ExpandTextView) ViewBindings.findChildViewById(rootView, R.id.description);
                if (description != null) {
                    id = R.id.songs_title;
                    TextView songsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.songs_title);
                    if (songsTitle != null) {
                        ExpandableTextBinding binding = new ExpandableTextBinding((LinearLayoutCompat) rootView,description,songsTitle);
                        // The wrap width is the screen width less 40dp. For example, a 1080px
                        // screen where dpToPx scales by 3 gives 1080 minus 120, which is 960px.
                        description.expandWidth = DensityUtils.screenWidth - DensityUtils.dpToPx(40);
                        // Collapsed text shows six lines without animation, with its own suffix
                        // string and colour for each state.
                        description.setMaxLines(6);
                        description.setHasAnimation(false);
                        description.setCloseSuffix(context.getString(R.string.unexpand));
                        description.setOpenSuffix(context.getString(R.string.expand));
                        description.setOpenSuffixColor(context.getColor(R.color.c_c5c9e8));
                        description.setCloseSuffixColor(context.getColor(R.color.c_c5c9e8));

                        return new LoadingItemHolder(binding,context);
                    }
                } else {
                    id = R.id.description;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }

        // Every other view type, 0 included, uses the section layout, which needs songs_more,
        // songs_recycle and songs_title.
        View rootView = LayoutInflater.from(context).inflate(R.layout.artist_music_item, parent, false);

        // id is moved ahead before each lookup so that the thrown message names the view that was
        // missing.
        int id;
        missingId:
        {
            TextView songsMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.songs_more);
            if (songsMore != null) {
                id = R.id.songs_recycle;
                RecyclerView songsRecycle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.songs_recycle);
                if (songsRecycle != null) {
                    id = R.id.songs_title;
                    TextView songsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.songs_title);
                    if (songsTitle != null) {
                        ListWithHeaderBinding binding = new ListWithHeaderBinding((LinearLayoutCompat) rootView, songsMore, songsRecycle, songsTitle);
                        // The view type code is passed on to the holder together with dataHelper
                        // and context.
                        return new ConfigurableListHolder(binding,viewType,dataHelper,context);
                    }
                }
            } else {
                id = R.id.songs_more;
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Holders are told apart by class. Only type 6 builds a LoadingItemHolder, so every other
        // holder is a section holder.
        if (holder instanceof ConfigurableListHolder) {
            ConfigurableListHolder songsHolder = ((ConfigurableListHolder) holder);
            YoutubeMusicData item = items.get(position);
            songsHolder.musicData = item;
            songsHolder.binding.footer.setText(item.title);

            // INVISIBLE rather than GONE keeps the header's layout space, so the row height does
            // not depend on hasMore.
            if (item.hasMore) {
                songsHolder.binding.header.setVisibility(View.VISIBLE);
            } else {
                songsHolder.binding.header.setVisibility(View.INVISIBLE);
            }

            // The inner adapter comes from the parallel list at the same position. A childAdapters
            // list shorter than the items list throws IndexOutOfBoundsException here.
            MusicChannelAdapter adapter = childAdapters.get(position);
            songsHolder.recyclerView.setAdapter(adapter);

            // The last row of two or more gets 20dp top and 88dp bottom margins; every other row is
            // reset to none.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (items.size() > 1 && position == getItemCount() -1) {
                params.setMargins(0, DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(88));
                holder.itemView.setLayoutParams(params);
            } else {
                holder.itemView.setLayoutParams(params);
            }
        }else {
            LoadingItemHolder songsHolder = ((LoadingItemHolder) holder);
            YoutubeMusicData item = items.get(position);
            songsHolder.binding.descriptionText.setText(item.title);
            ExpandTextView expandText = songsHolder.binding.expandText;
            // The original text is set only on the first bind of this view. Later binds of the
            // same holder change the title but leave the expandable text as it was.
            if (!expandText.hasOriginalText) {
                expandText.setOriginalText(item.description);
            }

            // Follows the same last-row rule as section rows, with a 20dp left margin added. Fresh
            // params on every bind clear any margins that a recycled holder kept from an earlier
            // last row.
            ViewGroup.MarginLayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (items.size() > 1 && position == getItemCount() -1) {
                params.setMargins(DensityUtils.dpToPx(20), DensityUtils.dpToPx(20), 0, DensityUtils.dpToPx(88));
                holder.itemView.setLayoutParams(params);
            } else {
                holder.itemView.setLayoutParams(params);
            }
        }
    }

}
