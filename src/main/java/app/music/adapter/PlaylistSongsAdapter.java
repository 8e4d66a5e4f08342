/*
 * Supplies the song rows of one playlist to a RecyclerView. onCreateViewHolder inflates
 * playlist_add_songs_sub, checks its three required children and wraps them in a
 * PlaylistSongHolder. onBindViewHolder sizes and spaces the row, then hands the MusicData at that
 * position, together with the playlist given at construction, to the holder's bindSong.
 */
package app.music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import java.util.List;

import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import app.ui2.ItemListAdapter;
import app.download.ui.PlaylistSongHolder;
import app.ui.binding.IconTitleBinding;
import app.support.DensityUtils;
import androidx.viewbinding.ViewBindings;

public class PlaylistSongsAdapter extends ItemListAdapter {
    /**
     * Passed to every bindSong call and set in the constructor.
     */
    public PlaylistData playlist;

    public PlaylistSongsAdapter(Context context, PlaylistData playlistData) {
        super(context);
        this.playlist = playlistData;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PlaylistSongHolder _holder = (PlaylistSongHolder) holder;
        // Rows are a fixed 72 dp tall with 20 dp side margins. The last row of a list with more
        // than one item also gets an 88 dp bottom margin, for example position 9 of 10. Every
        // other row sets the bottom margin to 0 explicitly, so a reused holder drops an earlier
        // margin.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(72.0f));
        if (items.size() > 1 && position == getItemCount() - 1) {
            params.setMargins(DensityUtils.dpToPx(20.0f), 0, DensityUtils.dpToPx(20.0f), DensityUtils.dpToPx(88.0f));
            _holder.itemView.setLayoutParams(params);
        } else {
            params.setMargins(DensityUtils.dpToPx(20.0f), 0, DensityUtils.dpToPx(20.0f), DensityUtils.dpToPx(0.0f));
            _holder.itemView.setLayoutParams(params);
        }
        _holder.bindSong((MusicData) items.get(position), playlist);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View viewParent = LayoutInflater.from(context).inflate(R.layout.playlist_add_songs_sub, parent, false);
        int id = R.id.audio_add;
        // The id variable tracks the view being looked up, so a missing child is named by its
        // resource name in the exception below.
        AppCompatImageView audioAdd = ViewBindings.findChildViewById(viewParent, R.id.audio_add);
        if (audioAdd != null) {
            id = R.id.audios_description;
            AppCompatTextView audiosDescription = ViewBindings.findChildViewById(viewParent, R.id.audios_description);
            if (audiosDescription != null) {
                id = R.id.audios_title;
                AppCompatTextView audiosTitle = ViewBindings.findChildViewById(viewParent, R.id.audios_title);
                if (audiosTitle != null) {
                    // The root ConstraintLayout is passed twice: once as the binding root and
                    // again as its last argument.
                    IconTitleBinding binding = new IconTitleBinding((ConstraintLayout) viewParent, audioAdd, audiosDescription, audiosTitle, (ConstraintLayout) viewParent);
                    return new PlaylistSongHolder(binding, dataHelper, context);
                }
            }
        }
        String str = "Missing required view with ID: ";
        throw new NullPointerException(str.concat(viewParent.getResources().getResourceName(id)));
    }

    @Override
    public void addItems(List list) {
        // Delegates unchanged to the superclass.
        super.addItems(list);
    }
}
