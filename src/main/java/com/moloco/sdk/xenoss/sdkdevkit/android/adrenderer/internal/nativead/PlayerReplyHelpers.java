package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead;

import android.util.Log;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.model.StreamFormat;

/**
 * The app's own helpers (filed under an SDK package): a null-or-empty check, and readers of the
 * player reply's streamingData and of its format entries.
 */
public final class PlayerReplyHelpers {

    /** True when the text is null or empty. */
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /**
     * The audio streams among streamingData.adaptiveFormats (mime type audio/...) that carry a
     * plain URL, each with its bitrate as the quality. Missing keys give an empty list.
     */
    public static List<StreamFormat> audioStreams(JsonObject streamingData) {
        List<StreamFormat> streams = new ArrayList<>();
        JsonArray formats = streamingData.getArray("adaptiveFormats");
        if (formats == null) {
            return streams;
        }
        for (Object obj : formats) {
            JsonObject format = (JsonObject) obj;
            String mimeType = mimeType(format);
            if (mimeType == null || !mimeType.startsWith("audio/")) {
                continue;
            }
            StreamFormat stream = new StreamFormat();
            stream.url = url(format);
            stream.quality = bitrate(format);
            if (!isNullOrEmpty(stream.url)) {
                streams.add(stream);
            }
        }
        return streams;
    }

    /**
     * A format's plain URL. A format with only a signature cipher has none and gives "".
     */
    public static String url(JsonObject format) {
        try {
            return format.getString("url", "");
        } catch (Exception e) {
            Log.e("MusicLog", e.getMessage(), e);
            return "";
        }
    }

    /** A format's itag, 0 when missing. */
    public static int itag(JsonObject format) {
        return format.getInt("itag", 0);
    }

    /** A format's mime type, such as audio/mp4; codecs="mp4a.40.2". */
    public static String mimeType(JsonObject format) {
        return format.getString("mimeType", "");
    }

    /** A format's content length in bytes, 0 when missing or not a number. */
    public static long contentLength(JsonObject format) {
        try {
            return Long.parseLong(format.getString("contentLength", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A format's quality rank: its bitrate, 0 when missing. */
    public static int bitrate(JsonObject format) {
        return format.getInt("bitrate", 0);
    }

    /** A format's audio quality label, such as AUDIO_QUALITY_MEDIUM. */
    public static String audioQuality(JsonObject format) {
        return format.getString("audioQuality", "");
    }
}
