/*
 * Fetches one page of music search results by posting the query and params to the music search
 * endpoint and turning each shelf item into a MusicData. Without a continuation token, the
 * response is read as a first page of tabbed results. With a token, the URL gains it and the
 * response is read as a single shelf continuation. Either way, the items and the next token are
 * returned in a PagedResult. The callable holds only its four request values, so each further page
 * needs a new instance built with the previous page's token.
 */
package app.youtube;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.config.ConfigException;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import app.model.MusicType;
import app.model.PagedResult;
import app.music.renderer.MusicUtils;
import app.support.ConfigParser;
import app.support.StringUtils;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

public final class SearchMoreCallable implements Callable {
    /**
     * A null or empty value requests the first page; any other value is sent as the continuation
     * query parameter.
     */
    public final String continuation;
    public final String query;
    public final String params;
    /**
     * Matched exactly against music_songs and music_playlists to set each item's music type, and
     * any other value leaves it unset. It must be non-null whenever the response has items, since
     * equals is called on it.
     */
    public final String filter;

    /**
     * Loads YouTube Music search results; with a continuation token it loads the following page.
     *
     * @return the found items together with the next continuation token
     */
    @Override
    public final Object call() throws IOException, JsonParserException, ConfigException {
        return searchMusicMore(continuation, query, params, filter);
    }

    public SearchMoreCallable(String continuation, String query, String params, String filter) {
        this.continuation = continuation;
        this.query = query;
        this.params = params;
        this.filter = filter;
    }

    /**
     * A non-200 reply is only logged. The result then has an empty item list and no token set, so
     * callers cannot tell it apart from a search with no hits.
     */
    private final PagedResult<MusicData> searchMusicMore(String continuation, String query, String params, String filter)
            throws IOException, JsonParserException, ConfigException {
        MusicType playlistType = MusicType.playlist;
        MusicType songType = MusicType.small_audio;
        Log.i("MusicLog", "getMusicSearchMore start... ");
        PagedResult pagedResult = new PagedResult();
        ArrayList<MusicData> infos = new ArrayList<>();
        String url = "https://music.youtube.com/youtubei/v1/search?key=" + YoutubeApiUtils.clientConstants[0];
        if (!StringUtils.isNullOrEmpty(continuation)) {
            // Continuation requests still send the query and params in the body; only the URL
            // changes.
            url = url + "&continuation=" + continuation + "&type=next";
        }
        OkHttpClientWrapper client = OkHttpClientWrapper.getInstance();
        Map<String, List<String>> headers = YoutubeApiUtils.createHeaders();
        JsonBuilder<JsonObject> requestParams = YoutubeApiUtils.createWebRemixContext();
        requestParams.value("query", query);
        requestParams.value("params", params);
        // The body is the client context with query and params added, serialized to JSON and
        // encoded by String.getBytes() in the platform default charset.
        HttpResponse response = client.post(url, headers, JsonWriter.string(requestParams.done()).getBytes());
        if (response.statusCode == 200) {
            String body = response.body;
            if (StringUtils.isNullOrEmpty(continuation)) {
                JsonObject json = JsonParser.object().from(body);
                // Only the first tab is read, and within it only sections holding a
                // musicShelfRenderer; other section kinds are skipped.
                Iterator it = ((Iterable) ConfigParser.getArray(ConfigParser.getArray(json,
                        "contents.tabbedSearchResultsRenderer.tabs").getObject(0),
                        "tabRenderer.content.sectionListRenderer.contents"
                )).iterator();
                while (it.hasNext()) {
                    JsonObject section = (JsonObject) it.next();
                    if (section.containsKey("musicShelfRenderer")) {
                        JsonObject shelf = section.getObject("musicShelfRenderer");
                        Iterator<Object> contentsIterator = shelf.getArray("contents").iterator();
                        while (contentsIterator.hasNext()) {
                            Object next = contentsIterator.next();
                            JsonObject item = (JsonObject) next;
                            JsonObject renderer = item.getObject("musicResponsiveListItemRenderer");

                            String navigationType = MusicUtils.getNavigationType(renderer);
                            // Items whose navigation type cannot be read are skipped before any
                            // MusicData is built.
                            if (navigationType == null) {
                                continue;
                            }
                            MusicData musicData = new MusicData();
                            musicData.setId(MusicUtils.getItemId(renderer));
                            musicData.setThumbnail(MusicUtils.getThumbnailUrl(renderer));
                            musicData.setTitle(MusicUtils.getFirstColumnText(renderer));
                            musicData.setDescription(MusicUtils.joinRunsText(renderer));
                            musicData.setType(MusicData.MsicDataType.search_audio);
                            // navigationType is only logged; beyond the null check it does not
                            // affect the item.
                            Log.e("MusicLog", "rendererContent type = " + navigationType);
                            if (filter.equals("music_songs")) {
                                musicData.setMusicType(songType);
                            }
                            if (filter.equals("music_playlists")) {
                                musicData.setMusicType(playlistType);
                            }
                            // Items with a null or empty id are built and logged but not returned.
                            if (!StringUtils.isNullOrEmpty(musicData.getId())) {
                                infos.add(musicData);
                            }
                            Log.i("MusicLog", "cardData title = " + musicData.getTitle() + "cardData musicType = " + musicData.getMusicType());
                        }
                        // Each shelf with continuations overwrites nextToken, so when several
                        // shelves have one, the last shelf's token is the one returned.
                        if (shelf.containsKey("continuations")) {
                            pagedResult.nextToken = shelf.getArray("continuations").getObject(0)
                                    .getObject("nextContinuationData").getString("continuation");
                        }
                    }
                }
            } else {
                JsonObject json = JsonParser.object().from(body);
                // A continuation reply without continuationContents yields an empty page with no
                // token.
                if (json.containsKey("continuationContents")) {
                    JsonObject shelf = json.getObject("continuationContents")
                            .getObject("musicShelfContinuation");
                    Iterator<Object> contentsIterator = shelf.getArray("contents").iterator();
                    while (contentsIterator.hasNext()) {
                        Object next = contentsIterator.next();
                        JsonObject item = (JsonObject) next;
                        JsonObject renderer = item.getObject("musicResponsiveListItemRenderer");

                        String navigationType = MusicUtils.getNavigationType(renderer);
                        if (navigationType == null) {
                            continue;
                        }
                        MusicData musicData = new MusicData();
                        musicData.setId(MusicUtils.getItemId(renderer));
                        musicData.setThumbnail(MusicUtils.getThumbnailUrl(renderer));
                        musicData.setTitle(MusicUtils.getFirstColumnText(renderer));
                        musicData.setDescription(MusicUtils.joinRunsText(renderer));
                        musicData.setType(MusicData.MsicDataType.search_audio);
                        Log.e("MusicLog", "rendererContent type = " + navigationType);
                        if (filter.equals("music_songs")) {
                            musicData.setMusicType(songType);
                        }
                        if (filter.equals("music_playlists")) {
                            musicData.setMusicType(playlistType);
                        }
                        if (!StringUtils.isNullOrEmpty(musicData.getId())) {
                            infos.add(musicData);
                        }
                        Log.i("MusicLog", "cardData title = " + musicData.getTitle() + "cardData musicType = " + musicData.getMusicType());
                    }
                    // If this shelf has no continuations, nextToken is left unset, which marks the
                    // last page.
                    if (shelf.containsKey("continuations")) {
                        pagedResult.nextToken = shelf.getArray("continuations").getObject(0)
                                .getObject("nextContinuationData").getString("continuation");
                    }
                }
            }
        } else {
            Log.i("MusicLog", new StringBuilder("getMusicSearchMore reponse code = ")
                    .append(response.statusCode).toString());
        }
        // Items are assigned on every path, including the non-200 one, so the returned list is
        // never null.
        pagedResult.items = infos;
        return pagedResult;
    }

}
