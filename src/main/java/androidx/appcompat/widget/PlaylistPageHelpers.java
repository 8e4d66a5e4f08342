package androidx.appcompat.widget;

import android.util.Log;
import android.view.View;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * The app's own helpers (filed under a library package): readers of a playlist page's
 * musicDetailHeaderRenderer. A missing key gives "". Also the starters of the PAG animations
 * that show while a page loads or a song downloads.
 */
public final class PlaylistPageHelpers {

    /** The header's title. */
    public static String headerTitle(JsonObject header) {
        try {
            return header.getObject("title").getArray("runs").getObject(0).getString("text");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    /** The URL of the header's largest (last) thumbnail. */
    public static String headerThumbnail(JsonObject header) {
        try {
            JsonArray thumbnails = header.getObject("thumbnail").getObject("croppedSquareThumbnailRenderer")
                    .getObject("thumbnail").getArray("thumbnails");
            return thumbnails.getObject(thumbnails.size() - 1).getString("url");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    /** The subtitle runs joined, e.g. "Playlist • Author". */
    public static String headerSubtitle(JsonObject header) {
        return joinRuns(header, "subtitle");
    }

    /** The second subtitle runs joined, e.g. "12 songs • 41 minutes". */
    public static String headerSecondSubtitle(JsonObject header) {
        return joinRuns(header, "secondSubtitle");
    }

    /** The description runs joined. */
    public static String headerDescription(JsonObject header) {
        return joinRuns(header, "description");
    }

    private static String joinRuns(JsonObject header, String key) {
        try {
            StringBuilder text = new StringBuilder();
            for (Object run : header.getObject(key).getArray("runs")) {
                text.append(((JsonObject) run).getString("text"));
            }
            return text.toString();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    /** Shows a page's loading animation and loops it until the caller stops it. */
    public static void startLoadingAnimation(PAGView view) {
        playLooped(view, "loading.pag");
    }

    /** Shows the downloading animation of a song menu's download row and loops it. */
    public static void startMenuDownloadAnimation(PAGView view) {
        playLooped(view, "downloading.pag");
    }

    /** Loops the downloading animation of a player's download button. */
    public static void startPlayerDownloadAnimation(PAGView view) {
        playLooped(view, "downloading.pag");
    }

    private static void playLooped(PAGView view, String asset) {
        view.setVisibility(View.VISIBLE);
        view.setComposition(PAGFile.Load(view.getContext().getAssets(), asset));
        // 0 repeats until stop()
        view.setRepeatCount(0);
        view.play();
    }
}
