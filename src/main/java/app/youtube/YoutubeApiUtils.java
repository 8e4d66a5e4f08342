package app.youtube;

import android.preference.PreferenceManager;
import android.util.ArrayMap;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.model.MusicType;
import music.tzh.zzyy.weezer.MainApplication;

/**
 * Request pieces shared by the YouTube Music (WEB_REMIX) and YouTube (WEB) InnerTube calls: the
 * API keys, the "context" body and the headers, and the mapping of page and video types.
 */
public final class YoutubeApiUtils {

    // Key placeholders: the real keys are not part of this code.
    public static final String[] MUSIC_KEYS = {"YOUR_API_KEY"};
    public static final String[] clientConstants = {"YOUR_API_KEY"};
    // Client version placeholders, sent as context.client.clientVersion.
    static final String WEB_REMIX_VERSION = "YOUR_WEB_REMIX_VERSION";
    static final String WEB_VERSION = "YOUR_WEB_VERSION";

    /**
     * A body whose "context" names the WEB_REMIX client. The root object is left open, so
     * callers add their fields with value(...) and finish with done().
     */
    public static JsonBuilder<JsonObject> createWebRemixContext() {
        return createContext("WEB_REMIX", WEB_REMIX_VERSION);
    }

    /** As createWebRemixContext, for the WEB client of www.youtube.com. */
    public static JsonBuilder<JsonObject> createWebContext() {
        return createContext("WEB", WEB_VERSION);
    }

    // The visitor data saved from the home feed goes back with every later request.
    private static JsonBuilder<JsonObject> createContext(String clientName, String clientVersion) {
        String visitorData = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext())
                .getString("sp_visitor_data", "");
        return JsonObject.builder()
                .object("context")
                .object("client")
                .value("clientName", clientName)
                .value("clientVersion", clientVersion)
                .value("hl", Locale.getDefault().getLanguage())
                .value("gl", Locale.getDefault().getCountry())
                .value("visitorData", visitorData)
                .end()
                .end();
    }

    /** Headers of the music.youtube.com calls; a new map on every call. */
    public static Map<String, List<String>> createHeaders() {
        ArrayMap<String, List<String>> headers = new ArrayMap<>();
        headers.put("Content-Type", Collections.singletonList("application/json"));
        headers.put("Origin", Collections.singletonList("https://music.youtube.com"));
        return headers;
    }

    /**
     * Maps a browse page type or a watch music-video type to a MusicType: songs (ATV) are audio,
     * other music videos are video; artist, channel, album and playlist pages map by name.
     * Anything else, an empty string included, is none.
     */
    public static MusicType toMusicType(String type) {
        if (type == null) {
            return MusicType.none;
        }
        switch (type) {
            case "MUSIC_VIDEO_TYPE_ATV":
                return MusicType.audio;
            case "MUSIC_VIDEO_TYPE_OMV":
            case "MUSIC_VIDEO_TYPE_UGC":
            case "MUSIC_VIDEO_TYPE_OFFICIAL_SOURCE_MUSIC":
                return MusicType.video;
            case "MUSIC_PAGE_TYPE_ARTIST":
                return MusicType.artist;
            case "MUSIC_PAGE_TYPE_USER_CHANNEL":
                return MusicType.channel;
            case "MUSIC_PAGE_TYPE_ALBUM":
                return MusicType.album;
            case "MUSIC_PAGE_TYPE_PLAYLIST":
                return MusicType.playlist;
            default:
                return MusicType.none;
        }
    }
}
