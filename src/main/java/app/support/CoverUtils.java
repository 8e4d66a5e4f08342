package app.support;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

/**
 * Cover art of music on the device, as MediaStore content URIs for Glide to load.
 */
public class CoverUtils {
    public static final Uri ALBUM_ART_URI = Uri.parse("content://media/external/audio/albumart");

    /**
     * The album's art when the song has an album, else the art embedded in the song itself. The
     * two flags are the callers' (allow a default, small size); the URI is the same for both, and
     * Glide falls back to the placeholder when no art is found.
     */
    public static Uri getCoverUri(Context context, long songId, long albumId, boolean allowDefault, boolean small) {
        if (albumId < 0) {
            return Uri.parse("content://media/external/audio/media/" + songId + "/albumart");
        }
        return ContentUris.withAppendedId(ALBUM_ART_URI, albumId);
    }

    /**
     * Cover of a local album or artist set, looked up by the set's id.
     */
    public static Uri getSetCover(Context context, String id) {
        return Uri.withAppendedPath(ALBUM_ART_URI, id);
    }
}
