package app.youtube;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.config.ConfigException;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.model.MusicType;
import app.model.PagedResult;
import app.music.renderer.MusicUtils;
import app.support.ConfigParser;
import app.support.StringUtils;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * One page of the search screen's video tab (kind 0). With an empty page token, a plain search
 * finds the video shelf's "show all" filter (its bottomEndpoint params) and the first page of that
 * filter is asked for; with a token, the page it names. The answer is one video group whose
 * pageToken asks for the next page, null after the last one; a search with no video shelf gives
 * the group with an empty list. A null token (past the last page) gives no group and asks nothing.
 */
public final class YoutubeFetchTask2 implements Callable<List<YoutubeSearchData>> {
    public final String pageToken;
    public final String query;
    public final int kind;

    public YoutubeFetchTask2(String pageToken, String query, int kind) {
        this.pageToken = pageToken;
        this.query = query;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public List<YoutubeSearchData> call() throws IOException, JsonParserException, ConfigException {
        List<YoutubeSearchData> groups = new ArrayList<>();
        if (pageToken == null) {
            return groups;
        }
        YoutubeSearchData group = new YoutubeSearchData();
        group.musicType = MusicType.video;
        group.query = query;
        group.params = pageToken.isEmpty() ? findVideoParams(query) : "";
        groups.add(group);
        if (pageToken.isEmpty() && StringUtils.isNullOrEmpty(group.params)) {
            group.musicList = new ArrayList<>();
            return groups;
        }
        PagedResult<MusicData> page = (PagedResult<MusicData>) new SearchMoreCallable(pageToken, query, group.params, "music_videos").call();
        for (MusicData music : page.items) {
            music.setMusicType(MusicType.video);
        }
        group.pageToken = page.nextToken;
        group.musicList = page.items;
        return groups;
    }

    // the filter of the first shelf whose items are videos, "" when there is none
    private static String findVideoParams(String query) throws IOException, JsonParserException, ConfigException {
        JsonBuilder<JsonObject> body = YoutubeApiUtils.createWebRemixContext();
        body.value("query", query);
        String url = "https://music.youtube.com/youtubei/v1/search?key=" + YoutubeApiUtils.clientConstants[0];
        HttpResponse response = OkHttpClientWrapper.getInstance().post(url, YoutubeApiUtils.createHeaders(),
                JsonWriter.string(body.done()).getBytes());
        if (response.statusCode != 200) {
            throw new IOException("search reponse code = " + response.statusCode);
        }
        JsonObject json = JsonParser.object().from(response.body);
        List<Object> sections = ConfigParser.getArray(ConfigParser.getArray(json,
                "contents.tabbedSearchResultsRenderer.tabs").getObject(0), "tabRenderer.content.sectionListRenderer.contents");
        for (Object section : sections) {
            JsonObject shelf = ((JsonObject) section).getObject("musicShelfRenderer");
            if (shelf == null || !shelf.containsKey("bottomEndpoint")) {
                continue;
            }
            for (Object item : shelf.getArray("contents")) {
                JsonObject renderer = ((JsonObject) item).getObject("musicResponsiveListItemRenderer");
                String navigationType = renderer == null ? null : MusicUtils.getNavigationType(renderer);
                if (!StringUtils.isNullOrEmpty(navigationType) && YoutubeApiUtils.toMusicType(navigationType) == MusicType.video) {
                    return MusicUtils.getBottomEndpointParams(shelf);
                }
            }
        }
        return "";
    }
}
