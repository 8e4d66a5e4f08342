/*
 * Fetches an album's track list from the YouTube Music browse endpoint and returns it as a
 * YoutubeMusicAlbumData. call() posts the album id as browseId with the request context and
 * headers from YoutubeApiUtils, parses the JSON reply, walks the first tab's section list and
 * turns each row of the track shelves into a MusicData through MusicUtils. A non-200 status is
 * only logged and gives an album whose list is empty. Parse errors and the checked exceptions of
 * the HTTP and path helpers leave call() uncaught.
 */
package app.album;

import android.util.Log;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.config.ConfigException;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.music.renderer.MusicUtils;
import app.support.ConfigParser;
import app.support.StringUtils;
import app.youtube.YoutubeApiUtils;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicAlbumData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Loads the tracks of an album page: a browse request for the album's MPREb_ id, read from the
 * musicShelfRenderer sections of the single-column layout. The app starts kind 1 only.
 */
public final class AlbumFetchTask implements Callable {
    public final AlbumData album;
    public final int kind;

    public AlbumFetchTask(AlbumData album, int kind) {
        this.album = album;
        this.kind = kind;
    }

    @Override
    public final Object call() throws IOException, JsonParserException, ConfigException {
        Log.i("MusicLog", "getMusicAlbumInfo start... ");
        YoutubeMusicAlbumData albumData = new YoutubeMusicAlbumData();
        List<MusicData> tracks = new ArrayList<>();
        // The first entry of MUSIC_KEYS is sent as the key query parameter.
        String url = "https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.MUSIC_KEYS[0];
        JsonBuilder<JsonObject> parameters = YoutubeApiUtils.createWebRemixContext();
        parameters.value("browseId", album.getId());
        // The body is the JSON text of the request parameters, turned into bytes with the
        // platform's default charset.
        HttpResponse response = OkHttpClientWrapper.getInstance().post(url, YoutubeApiUtils.createHeaders(),
                JsonWriter.string(parameters.done()).getBytes());
        if (response.statusCode == 200) {
            JsonObject jsObject = JsonParser.object().from(response.body);
            // Only the first tab is read, and its sections are taken from the dotted path through
            // ConfigParser.
            JsonArray sections = ConfigParser.getArray(
                    ConfigParser.getArray(jsObject, "contents.singleColumnBrowseResultsRenderer.tabs").getObject(0),
                    "tabRenderer.content.sectionListRenderer.contents");
            for (Object section : sections) {
                JsonObject sectionObj = (JsonObject) section;
                // Other sections (more albums of the artist) are not tracks.
                if (!sectionObj.containsKey("musicShelfRenderer")) {
                    continue;
                }
                for (Object row : sectionObj.getObject("musicShelfRenderer").getArray("contents")) {
                    // Each shelf row is expected to hold a musicResponsiveListItemRenderer, and
                    // all of its fields are read from that renderer.
                    JsonObject renderer = ((JsonObject) row).getObject("musicResponsiveListItemRenderer");
                    MusicData track = new MusicData();
                    track.setId(MusicUtils.getItemId(renderer));
                    track.setTitle(MusicUtils.getFirstColumnText(renderer));
                    track.setDescription(MusicUtils.joinRunsText(renderer));
                    String thumbnail = MusicUtils.getThumbnailUrl(renderer);
                    // Rows without a cover of their own show the album's.
                    track.setThumbnail(StringUtils.isNullOrEmpty(thumbnail) ? album.getThumbnail() : thumbnail);
                    track.setType(MusicData.MsicDataType.search_audio);
                    track.setMusicType(YoutubeApiUtils.toMusicType(MusicUtils.getNavigationType(renderer)));
                    // Rows with a null or empty id are dropped, so the list can be shorter than
                    // the shelf.
                    if (!StringUtils.isNullOrEmpty(track.getId())) {
                        tracks.add(track);
                    }
                }
            }
        } else {
            Log.i("MusicLog", "getMusicAlbumInfo reponse code = " + response.statusCode);
        }
        // The list is set even when it is empty, so callers get a non-null list on every path that
        // returns.
        albumData.musicList = tracks;
        return albumData;
    }
}
