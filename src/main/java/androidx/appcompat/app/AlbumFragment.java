package androidx.appcompat.app;

import android.util.Log;

import com.grack.nanojson.JsonObject;

/**
 * The app's own helper (filed under a library package) that reads a shelf header's title.
 */
public final class AlbumFragment {

    /** The first title run of a musicCarouselShelfBasicHeaderRenderer, "" when missing. */
    public static String parseTitle(JsonObject header) {
        try {
            return header.getObject("title").getArray("runs").getObject(0).getString("text");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }
}
