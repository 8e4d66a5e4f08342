/*
 * Loads local audio from the device MediaStore and returns a list whose shape depends on kind:
 * matching tracks, or LocalMusicSet groups by album, artist or folder. Every branch goes through
 * LocalMusicQuery.queryLocalMusic, whose second argument acts as a selection clause. Albums and
 * artists first walk their own MediaStore table, then query tracks once per row. Folders query all
 * tracks once and group them in memory. Sets with no name or no tracks are dropped, and each
 * subtitle is the track count formatted through a string resource.
 */
package app.youtube;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.ArrayMap;
import android.util.Log;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers;
import com.weezerlite.and.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.dialog.LocalMusicQuery;
import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.LocalMusicSet;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public final class MusicListLoader implements Callable {
    // 1: tracks matching the selection, 2: albums, 3: artists, 4: folders
    public final int kind;
    public final Context context;
    /**
     * Only kind 1 reads keyword, passing it straight through as the track selection; kinds 2 to 4
     * ignore it.
     */
    public final String keyword;

    public MusicListLoader(int kind, Context context, String keyword) {
        this.kind = kind;
        this.context = context;
        this.keyword = keyword;
    }

    @Override
    public final Object call() {
        // Stays null for any kind outside 1 to 4, so call then returns null.
        List localMusicData = null;
        switch (kind) {
            case 1:
                localMusicData = LocalMusicQuery.queryLocalMusic(this.context, this.keyword);
                break;
            case 2:
                List<LocalMusicSet> album = new ArrayList<>();
                // A null projection fetches every album column; rows arrive in the platform
                // default album sort order, which the result list keeps.
                Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Albums.DEFAULT_SORT_ORDER);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                LocalMusicSet entity = new LocalMusicSet();
                                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM));
                                // Rows for which PlayerReplyHelpers.isNullOrEmpty(name) holds are skipped before any
                                // track query runs.
                                if (PlayerReplyHelpers.isNullOrEmpty(name)) {
                                    // Inside a do-while, continue jumps to the moveToNext
                                    // condition, so a skipped row still advances the cursor
                                    // instead of looping forever.
                                    continue;
                                }
                                entity.id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums._ID));
                                entity.title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM));
                                // Per-album track lookup: an album row with _ID 7 yields the
                                // selection album_id=7, one extra query per album.
                                List<MusicData> list = LocalMusicQuery.queryLocalMusic(context, MediaStore.Audio.Media.ALBUM_ID + "=" + entity.id);
                                if (list.size() == 0) {
                                    continue;
                                }
                                entity.musics = list;
                                // With 12 tracks the count 12 is formatted into music_num_str;
                                // MainApplication's context is used here, not the loader's own.
                                entity.subtitle = MainApplication.getContext().getString(R.string.music_num_str, list.size());
                                album.add(entity);
                            } while (cursor.moveToNext());
                        }
                    } catch (Exception e) {
                        // A failure mid-loop is logged and swallowed; sets added before it are
                        // still returned, and the remaining rows are lost.
                        Log.e("ttzzhh", e.getMessage(), e);
                    } finally {
                        // The cursor is closed whether the loop finishes, stops on an exception or
                        // finds no rows.
                        cursor.close();
                    }
                }
                localMusicData = album;
                break;
            case 3:
                List<LocalMusicSet> artistList = new ArrayList<>();
                Cursor artistCursor = context.getContentResolver().query(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.Artists.DEFAULT_SORT_ORDER);
                if (artistCursor != null) {
                    try {
                        if (artistCursor.moveToFirst()) {
                            do {
                                LocalMusicSet entity = new LocalMusicSet();
                                String name = artistCursor.getString(artistCursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST));
                                if (PlayerReplyHelpers.isNullOrEmpty(name)) {
                                    continue;
                                }
                                entity.id = artistCursor.getString(artistCursor.getColumnIndex(MediaStore.Audio.Artists._ID));
                                entity.title = name;
                                // Same per-row lookup as for albums, keyed on the artist's _ID, so
                                // an artist with no matching tracks is dropped.
                                List<MusicData> list = LocalMusicQuery.queryLocalMusic(context, MediaStore.Audio.Media.ARTIST_ID + "=" + entity.id);
                                if (list.size() == 0) {
                                    continue;
                                }
                                entity.musics = list;
                                entity.subtitle = MainApplication.getContext().getString(R.string.music_num_str, list.size());
                                artistList.add(entity);
                            } while (artistCursor.moveToNext());
                        }
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    } finally {
                        artistCursor.close();
                    }
                }
                localMusicData = artistList;
                break;
            case 4:
                ArrayList<LocalMusicSet> dirList = new ArrayList<>();
                ArrayMap<String, List<MusicData>> pathMap = new ArrayMap<>();
                // A null selection loads all tracks in one query; the cast requires
                // queryLocalMusic to return an ArrayList, otherwise a ClassCastException
                // propagates out of call.
                ArrayList<MusicData> localMusicList = (ArrayList<MusicData>) LocalMusicQuery.queryLocalMusic(context, null);
                for (MusicData localMusic : localMusicList) {
                    // Groups tracks by relative path: paths Music/, Music/ and Download/ give two
                    // buckets, holding two tracks and one track.
                    if (pathMap.containsKey(localMusic.getRelativePath())) {
                        pathMap.get(localMusic.getRelativePath()).add(localMusic);
                    } else {
                        List<MusicData> list = new ArrayList<>();
                        list.add(localMusic);
                        pathMap.put(localMusic.getRelativePath(), list);
                    }
                }
                // Each bucket becomes one set titled with its path and holding the same list
                // object, so every folder set has at least one track.
                for (Map.Entry<String, List<MusicData>> entry : pathMap.entrySet()) {
                    LocalMusicSet musicSet = new LocalMusicSet();
                    musicSet.title = entry.getKey();
                    musicSet.subtitle = MainApplication.getContext().getString(R.string.music_num_str, entry.getValue() == null ? 0 : entry.getValue().size());
                    musicSet.musics = entry.getValue();
                    dirList.add(musicSet);
                }
                localMusicData = dirList;
                break;
        }
        return localMusicData;
    }
}
