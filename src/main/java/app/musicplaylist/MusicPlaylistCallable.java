/*
 * Runs one of two background jobs in a Callable chosen by mode: mode 0 loads through
 * DataSourceBitmapLoader, and any other mode fetches one page of a YouTube Music playlist. The
 * fetch posts a browse request with the playlist id and an optional continuation token. It then
 * parses either the first-page layout or a continuation response into MusicData items and records
 * the next token in a PagedResult. Network and JSON errors propagate from call, while a non-200
 * status yields an empty page.
 */
package app.musicplaylist;

import android.net.Uri;
import android.util.Log;

import androidx.appcompat.widget.PlaylistPageHelpers;

import app.http.HttpClient2;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;

import app.music.renderer.MusicUtils;

import app.support.ConfigParser;
import app.support.StringUtils;

import app.youtube.YoutubeApiUtils;

import app.config.ConfigException;

import io.bidmachine.media3.datasource.DataSourceBitmapLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;

import app.model.MusicType;
import app.model.PagedResult;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

public final class MusicPlaylistCallable implements Callable {
    /**
     * Mode 0 runs the bitmap load and every other value runs the playlist fetch; each job casts
     * firstArg and secondArg to the types it needs.
     */
    public final int mode;
    public final Object firstArg;
    public final Object secondArg;

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JsonParserException, ConfigException {
        switch (this.mode) {
            case 0:
                // firstArg is cast to the loader and secondArg to the Uri, so a mismatched
                // argument fails here rather than at construction.
                return DataSourceBitmapLoader.Ԫ((DataSourceBitmapLoader) this.firstArg, (Uri) this.secondArg);
            default:
                // firstArg is the continuation token of the next page, secondArg the playlist id
                String offsetId = (String) this.firstArg;
                String str = (String) this.secondArg;
                Log.i("ttzzhh", "getMusicPlaylist start... ");
                PagedResult pagedResult = new PagedResult();
                List<MusicData> musicDataList = new ArrayList<>();
                // The key query parameter comes from the first entry of
                // YoutubeApiUtils.clientConstants.
                String apiUrl = "https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.clientConstants[0];
                if (!StringUtils.isNullOrEmpty(offsetId)) {
                    // With a token such as abc, the URL gains &continuation=abc&type=next, and the
                    // response is parsed by the continuation branch below.
                    apiUrl = apiUrl + "&continuation=" + offsetId + "&type=next";
                }
                // This makes sure the browse id starts with VL: PL123 becomes VLPL123, and VLPL123
                // is sent unchanged.
                if (!str.startsWith("VL")) {
                    str = "VL" + str;
                }
                HttpClient2 http = OkHttpClientWrapper.getInstance();
                Map<String, List<String>> headers = YoutubeApiUtils.createHeaders();
                JsonBuilder<JsonObject> params = YoutubeApiUtils.createWebRemixContext();
                params.value("browseId", str);
                // The body is the web remix context plus browseId, serialized by JsonWriter and
                // encoded with the platform default charset.
                HttpResponse response = http.post(apiUrl, headers, JsonWriter.string(params.done()).getBytes());
                // Only status 200 is parsed; any other status is logged below and returns a page
                // with no items.
                if (response.statusCode == 200) {
                    JsonObject json = JsonParser.object().from(response.body);
                    // The header is optional, and when present its title and subtitle are copied
                    // into the result.
                    if (json.containsKey("header")) {
                        JsonObject header = json.getObject("header").getObject("musicDetailHeaderRenderer");
                        pagedResult.title = PlaylistPageHelpers.headerTitle(header);
                        PlaylistPageHelpers.headerThumbnail(header);
                        pagedResult.subtitle = PlaylistPageHelpers.headerSubtitle(header);
                        PlaylistPageHelpers.headerSecondSubtitle(header);
                        PlaylistPageHelpers.headerDescription(header);
                    }
                    // With no token this is the first page, whose tracks sit in the secondary
                    // contents of a two-column layout; with a token the response is read from
                    // continuationContents instead.
                    if (StringUtils.isNullOrEmpty(offsetId)) {
                        List<Object> contents = json.getObject("contents").getObject("twoColumnBrowseResultsRenderer").getObject("secondaryContents").getObject("sectionListRenderer").getArray("contents");
                        for (int i = 0; i < contents.size(); i++) {
                            JsonObject section = (JsonObject) contents.get(i);
                            // Every section is scanned, and only those carrying
                            // musicPlaylistShelfRenderer add tracks.
                            if (section.containsKey("musicPlaylistShelfRenderer")) {
                                JsonObject data = section.getObject("musicPlaylistShelfRenderer");
                                List<Object> items = data.getArray("contents");
                                for (int j = 0; j < items.size(); j++) {
                                    JsonObject item = ((JsonObject) items.get(j)).getObject("musicResponsiveListItemRenderer");
                                    String navType = MusicUtils.getNavigationType(item);
                                    // Items without a navigation type are skipped entirely.
                                    if (navType != null) {
                                        MusicData cardData = new MusicData();
                                        cardData.setId(MusicUtils.getItemId(item));
                                        cardData.setThumbnail(MusicUtils.getThumbnailUrl(item));
                                        cardData.setTitle(MusicUtils.getFirstColumnText(item));
                                        cardData.setDescription(MusicUtils.joinRunsText(item));
                                        // Every kept track is tagged search_audio with music type
                                        // audio whatever its navType, which is only logged.
                                        cardData.setType(MusicData.MsicDataType.search_audio);
                                        Log.e("ttzzhh", "rendererContent type = " + navType);
                                        cardData.setMusicType(MusicType.audio);
                                        // A track whose id is empty is built and logged but not
                                        // added, so items can be shorter than the shelf.
                                        if (!StringUtils.isNullOrEmpty(cardData.getId())) {
                                            musicDataList.add(cardData);
                                        }
                                        Log.i("ttzzhh", "cardData title = " + cardData.getTitle() + "cardData musicType = " + cardData.getMusicType());
                                    }
                                }
                                if (data.containsKey("continuations")) {
                                    // The token is taken from the first continuation entry; if
                                    // several shelves have continuations, the last one scanned
                                    // wins.
                                    pagedResult.nextToken = ConfigParser.getArray(data, "continuations").getObject(0).getObject("nextContinuationData").getString("continuation");
                                }
                            }
                        }
                    } else if (json.containsKey("continuationContents")) {
                        // A continuation page holds a single shelf that is parsed the same way as
                        // on the first page; a response without continuationContents yields no
                        // items and no token.
                        JsonObject data2 = json.getObject("continuationContents").getObject("musicPlaylistShelfContinuation");
                        List<Object> items2 = data2.getArray("contents");
                        for (int j2 = 0; j2 < items2.size(); j2++) {
                            JsonObject item2 = ((JsonObject) items2.get(j2)).getObject("musicResponsiveListItemRenderer");
                            String navType2 = MusicUtils.getNavigationType(item2);
                            if (navType2 != null) {
                                MusicData cardData2 = new MusicData();
                                cardData2.setId(MusicUtils.getItemId(item2));
                                cardData2.setThumbnail(MusicUtils.getThumbnailUrl(item2));
                                cardData2.setTitle(MusicUtils.getFirstColumnText(item2));
                                cardData2.setDescription(MusicUtils.joinRunsText(item2));
                                cardData2.setType(MusicData.MsicDataType.search_audio);
                                Log.e("ttzzhh", "rendererContent type = " + navType2);
                                cardData2.setMusicType(MusicType.audio);
                                if (!StringUtils.isNullOrEmpty(cardData2.getId())) {
                                    musicDataList.add(cardData2);
                                }
                                Log.i("ttzzhh", "cardData title = " + cardData2.getTitle() + "cardData musicType = " + cardData2.getMusicType());
                            }
                        }
                        if (data2.containsKey("continuations")) {
                            // Without continuations the result carries no new token to request a
                            // further page with.
                            pagedResult.nextToken = ConfigParser.getArray(data2, "continuations").getObject(0).getObject("nextContinuationData").getString("continuation");
                        }
                    }
                } else {
                    Log.i("ttzzhh", "getMusicPlaylist reponse code = " + response.statusCode);
                }
                // items is assigned on every path, so callers receive a list even when it is
                // empty.
                pagedResult.items = musicDataList;
                return pagedResult;
        }
    }

    /**
     * The arguments come before the mode: for mode 0 pass the loader then the Uri, otherwise the
     * continuation token then the playlist id.
     */
    public MusicPlaylistCallable(Object obj, Object obj2, int i) {
        this.mode = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }
}
