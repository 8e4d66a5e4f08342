/*
 * Reads audio entries from MediaStore into MusicData objects for the local library.
 * queryLocalMusic walks the external audio table and skips rows that fail the artist, size,
 * duration or hidden checks. It fills each remaining row with path, size, duration and album id,
 * and uses a stored title from the local audio table when one exists. fillAlbumInfo looks up one
 * song by id and refreshes its id and album id in place.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers;

import java.util.ArrayList;
import java.util.List;

import music.store.LocalAudioEntity;
import music.store.MusicDbController;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.db.genarate.LocalAudioInfoDao;

public class LocalMusicQuery {

    @SuppressLint("Range")
    public static List<MusicData> queryLocalMusic(Context context, String where) {
        List<MusicData> musicList = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, where, null, MediaStore.Audio.Media._ID + " desc");

        try {
            // A null cursor or an empty result gives an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Each continue jumps to the while test, so moveToNext still runs and a
                    // skipped row never stalls the loop.
                    MusicData data = new MusicData();

                    String artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST));
                    // Filter out invalid artists
                    if (PlayerReplyHelpers.isNullOrEmpty(artist)) continue;

                    // Skip files of 100 KB or less
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
                    // 100 * 1024 = 102,400 bytes; a file of exactly that size is skipped.
                    if (size <= 100 * 1024) continue;

                    // Skip tracks of 60 s or shorter
                    long duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
                    // Duration is in milliseconds: exactly 60,000 is skipped and 60,001 is kept.
                    if (duration <= 60 * 1000) continue;

                    String id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
                    data.setId(id);

                    String titleFromMediaStore = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
                    data.setTitle(titleFromMediaStore);

                    // 数据库中有记录时使用其标题，已标记删除的跳过
                    LocalAudioEntity entityQueryResult = MusicDbController.getInstance().localAudioInfoDao
                            .queryBuilder()
                            .where(LocalAudioInfoDao.Properties.Id.eq(id))
                            .unique();
                    if (entityQueryResult != null) {
                        // The stored name overrides the MediaStore title set just above.
                        data.setTitle(entityQueryResult.name);

                        if (entityQueryResult.hidden) {
                            continue;
                        }
                    }

                    data.setAlbumId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
                    String url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));

                    // A failure reading the relative path is caught here, so the song is still
                    // added without it.
                    try {
                        data.setRelativePath(cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.RELATIVE_PATH)));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    data.setPlayUri(url);
                    data.setSize(size);
                    // Stored as a string of milliseconds, for example "215000".
                    data.setDurationTime(String.valueOf(duration));
                    // The file path doubles as the thumbnail source.
                    data.setThumbnail(url);
                    data.setDescription(artist);
                    data.setType(MusicData.MsicDataType.local_audio);

                    musicList.add(data);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // An exception inside the loop ends the scan; songs collected before it are still
            // returned.
            Log.e("applog", e.getMessage(), e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return musicList;
    }

    @SuppressLint("Range")
    public static MusicData fillAlbumInfo(Context context, MusicData data) {
        // The id is bound as a selection argument, unlike the raw where clause in queryLocalMusic.
        String where = MediaStore.Audio.Media._ID + "=?";
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, where, new String[]{String.valueOf(data.getId())}, MediaStore.Audio.Media.DATE_MODIFIED);

        try {
            if (cursor != null && cursor.moveToFirst()) {
                data.setId(cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID)));
                data.setAlbumId(cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)));
            }
        } catch (Exception e) {
            Log.e("applog", e.getMessage(), e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return data;
    }
}
