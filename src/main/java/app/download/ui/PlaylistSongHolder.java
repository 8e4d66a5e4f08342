/*
 * Shows one song inside a given playlist and toggles whether the song belongs to it. bindSong
 * stores the song and playlist, queries the playlist-song table to set the song's collect flag,
 * and shows a tick or an add icon from that flag. A tap on icon then removes or adds the pair in
 * the database and calls bindSong again to redraw. bindSong must run before any icon tap, since
 * the handler reads both fields.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weezerlite.and.R;

import music.store.MusicDbController;
import music.store.PlaylistSongInfo;
import music.tzh.zzyy.weezer.bean.PlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.PlaylistSongInfoDao;
import app.callback4.ItemClickCallback;
import app.support.StringUtils;
import app.support.ToastUtils;
import app.ui.binding.IconTitleBinding;

public class PlaylistSongHolder extends RecyclerView.ViewHolder{

    public Context context;

    public IconTitleBinding binding;

    public MusicData song;
    public PlaylistData data;

    public PlaylistSongHolder(@NonNull IconTitleBinding binding, ItemClickCallback callback, Context context){
        super(binding.rootView);
        this.context = context;
        this.binding = binding;
        this.binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null callback is allowed here, and row taps are then ignored.
                if(callback != null){
                    callback.onItemClick(v, getBindingAdapterPosition());
                }
            }
        });
        this.binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bindSong reads the table again, so the setCollect call in each branch is
                // replaced by whatever the database holds after the add or remove.
                if(song.isCollect()){
                    //remove song
                    MusicDbController.getInstance().removeSongFromPlaylist(data, song);
                    song.setCollect(false);
                    bindSong(song, data);
                    ToastUtils.showToastAsync(context.getString(R.string.remove_song_hint), Toast.LENGTH_SHORT);
                }else{
                    //add song to playlist
                    MusicDbController.getInstance().addSongToPlaylist(song, data.id);
                    song.setCollect(true);
                    bindSong(song, data);
                    // Only the add branch touches favourites; removing the song from the playlist
                    // leaves any favourite entry in place.
                    MusicDbController.getInstance().addFavorite(song);
                    ToastUtils.showToastAsync(context.getString(R.string.add_playlist_success), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Inside this method the parameter named data is the song and hides the playlist field of the
     * same name, while playlist is the PlaylistData.
     */
    public void bindSong(MusicData data, PlaylistData playlist){
        this.song = data;
        this.data = playlist;
        binding.subtitleText.setText(data.getTitle());
        PlaylistSongInfoDao songInfoDao = MusicDbController.getInstance().playlistSongInfoDao;
        // unique() expects at most one row for a given playlist id and song id pair; when no row
        // is found it returns null and the song counts as not collected.
        PlaylistSongInfo info = songInfoDao.queryBuilder().where(PlaylistSongInfoDao.Properties.PlaylistId.eq(playlist.id)).where(PlaylistSongInfoDao.Properties.PId.eq(data.getId())).unique();
        if(info != null){
            data.setCollect(true);
        }else{
            data.setCollect(false);
        }

        if(data.isCollect()){
            binding.icon.setImageResource(R.mipmap.icon_20_tick);
        }else{
            binding.icon.setImageResource(R.mipmap.icon_20_add);
        }
        // A null or empty description returns early and leaves titleText as it was, so a reused
        // holder can still show an earlier song's text.
        if (StringUtils.isNullOrEmpty(data.getDescription())) return;
        binding.titleText.setText(data.getDescription());
    }
}
