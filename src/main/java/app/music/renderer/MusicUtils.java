/*
 * Pulls single strings out of YouTube Music renderer JSON parsed with nanojson, and checks runtime
 * permissions. Each JSON reader follows a fixed key path inside a try block. If any step fails, it
 * logs the exception under one tag and returns an empty string, or whatever value it had set
 * before the failure. The readers keep no shared state and need no call order.
 */
package app.music.renderer;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

/**
 * Readers of YouTube Music renderer JSON, and a permission check. (The first commit merged
 * library members into this class too; nothing called them, and they are left out.)
 */
public class MusicUtils {

    /**
     * Concatenates every run of the second flex column (index 1), so runs "Artist", " • ", "Album"
     * give "Artist • Album".
     */
    public static String joinRunsText(JsonObject responsiveListItemFlexColumnRenderer) {
        try {
            StringBuilder text = new StringBuilder();
            for (Object run : responsiveListItemFlexColumnRenderer.getArray("flexColumns").getObject(1).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs")) {
                text.append(((JsonObject) run).getString("text"));
            }
            return text.toString();
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            // A missing column or key anywhere in the chain ends here with an empty string, not a
            // partial join.
            return "";
        }
    }

    /**
     * Returns "" when bottomEndpoint is absent. The same happens when the searchEndpoint path
     * under it fails.
     */
    public static String getBottomEndpointParams(JsonObject responsiveListItemFlexColumnRenderer) {
        String params = "";
        try {
            if (responsiveListItemFlexColumnRenderer.containsKey("bottomEndpoint")) {
                params = responsiveListItemFlexColumnRenderer.getObject("bottomEndpoint").getObject("searchEndpoint").getString("params");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return params;
    }

    /**
     * Checks navigationEndpoint first and falls back to the first flex column's first run only
     * when that key is absent.
     */
    public static String getNavigationType(JsonObject datumsElement) {
        String musicVideoType = "";
        try {
            if (datumsElement.containsKey("navigationEndpoint")) {
                if (datumsElement.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                    musicVideoType = datumsElement.getObject("navigationEndpoint").getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").getString("pageType");
                }
                // Runs after the browseEndpoint branch, so when both endpoints exist the watch
                // musicVideoType overwrites the browse pageType. If the browse path throws, this
                // check is skipped and "" is returned.
                if (datumsElement.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                    musicVideoType = datumsElement.getObject("navigationEndpoint").getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").getString("musicVideoType");
                }
            } else if (datumsElement.containsKey("flexColumns")) {
                // Reaches the watch config through flexColumns[0].runs[0]. A first run without a
                // watchEndpoint ends in the catch and yields "".
                musicVideoType = datumsElement.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs").getObject(0).getObject("navigationEndpoint").getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").getString("musicVideoType");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return musicVideoType;
    }

    /**
     * Reads only the first run of the first flex column, unlike joinRunsText, which joins every
     * run of column 1.
     */
    public static String getFirstColumnText(JsonObject contentsElement) {
        try {
            return contentsElement.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer")
                    .getObject("text").getArray("runs").getObject(0).getString("text");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            // ContextCompat returns 0 (PackageManager.PERMISSION_GRANTED) for a granted
            // permission. The loop stops at the first one not granted, and an empty array returns
            // true.
            if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                return false;
            }
        }
        return true;
    }

    public static String getItemId(JsonObject playlistPanelVideoRenderer) {
        String videoId = "";
        try {
            if (playlistPanelVideoRenderer.containsKey("navigationEndpoint")) {
                videoId = playlistPanelVideoRenderer.getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
            }
            // Checked second, so a playlistItemData videoId replaces a browseId read from
            // navigationEndpoint.
            if (playlistPanelVideoRenderer.containsKey("playlistItemData")) {
                videoId = playlistPanelVideoRenderer.getObject("playlistItemData").getString("videoId");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return videoId;
    }

    public static String getEndpointParams(JsonObject columnRun) {
        String params = "";
        try {
            if (columnRun.containsKey("navigationEndpoint")) {
                JsonObject navigationEndpoint = columnRun.getObject("navigationEndpoint");
                if (navigationEndpoint.containsKey("browseEndpoint")) {
                    params = navigationEndpoint.getObject("browseEndpoint").getString("params");
                }
                // The endpoint checks run in order browse, watchPlaylist, watch, so a later key
                // present overwrites an earlier match's params.
                if (navigationEndpoint.containsKey("watchPlaylistEndpoint")) {
                    params = navigationEndpoint.getObject("watchPlaylistEndpoint").getString("params");
                }
                if (navigationEndpoint.containsKey("watchEndpoint")) {
                    params = navigationEndpoint.getObject("watchEndpoint").getString("params");
                }
            } else if (columnRun.containsKey("flexColumns")) {
                // Used only when the object has no navigationEndpoint of its own. It then reads
                // the watchEndpoint of the first run in the first flex column.
                params = columnRun.getArray("flexColumns").getObject(0)
                        .getObject("musicResponsiveListItemFlexColumnRenderer")
                        .getObject("text").getArray("runs").getObject(0)
                        .getObject("navigationEndpoint").getObject("watchEndpoint").getString("params");
            }
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
        }
        return params;
    }

    public static String getThumbnailUrl(JsonObject contentRenderer) {
        try {
            JsonArray thumbnails = contentRenderer.getObject("thumbnail")
                    .getObject("musicThumbnailRenderer").getObject("thumbnail")
                    .getArray("thumbnails");
            // Takes the last entry of the thumbnails array. With an empty array the index is -1,
            // which fails and returns "".
            return thumbnails.getObject(thumbnails.size() - 1).getString("url");
        } catch (Exception e) {
            Log.e("ttzzhh", e.getMessage(), e);
            return "";
        }
    }
}
