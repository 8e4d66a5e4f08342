/*
 * Runs one of four lookups against the YouTube Music and YouTube internal JSON endpoints when
 * invoked as a Callable, and taskType picks the branch while argument and payload are read
 * differently in each. Each branch builds a JSON request body, from the web-remix context helper
 * or from a remotely configured template, posts it through the shared OkHttp wrapper, and parses
 * the reply with nanojson. The branch then maps renderer objects into app models: a list of
 * AlbumData, a PagedResult of MusicData with a next token, a list of similar-playlist MusicData,
 * or a PlaylistInfo with stream URLs. The similar-playlist branch chains two requests, using the
 * first reply to find the browseId for the second. A non-200 reply is logged and gives an empty or
 * partly filled result, while I/O and parse errors thrown outside the per-field try blocks
 * propagate out of call().
 */
package app.youtube;

import android.util.Log;

import androidx.appcompat.widget.PlaylistPageHelpers;

import analytics.EventTracker;
import app.config.ConfigException;
import app.http.HttpClient2;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.model.MusicType;
import app.model.PagedResult;
import app.model.PlaylistInfo;
import app.model.StreamFormat;
import app.music.renderer.MusicUtils;
import app.remoteconfig.RemoteConfigManager;
import app.support.ConfigParser;
import app.support.StringUtils;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.TwoRowItemHelper;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.PlayerReplyHelpers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 按 taskType 执行不同的 YouTube 请求：
 * 0 获取专辑列表（argument 为 browseId，payload 为 params）；
 * 1 获取播放列表（argument 为 continuation，payload 为 YoutubeMusicData）；
 * 2 获取相似播放列表（argument 为 videoId，payload 为 EmptyHolder）；
 * 其他 获取视频流信息（argument 为 videoId，payload 为 YoutubeRequests）。
 */
public final class YoutubeFetchTask implements Callable{

    /**
     * Used only by the switch in call(). Any value other than 0, 1 or 2, including negative ones,
     * runs the stream-info lookup.
     */
    public final int taskType;
    /**
     * Cast without a check at the start of each branch, so a payload of the wrong type fails with
     * ClassCastException when call() runs, not when the task is built. Branch 1 dereferences it at
     * once. The default branch calls pickItem on it only when at least one playable format URL was
     * found.
     */
    public final Object payload;
    /**
     * Branch 1 appends it to the URL as a continuation token without URL-encoding it. Branch 0
     * sends it as browseId in the JSON body, and the other branches send it as videoId.
     */
    public final String argument;

    /**
     * Stores all three inputs in final fields, so a task keeps the same inputs for its whole life.
     * The overload near the end of the class takes the same values with argument and payload
     * swapped.
     */
    public YoutubeFetchTask(Object payload, String argument, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Returns a raw Object whose runtime type depends on taskType: ArrayList<AlbumData>,
     * PagedResult, ArrayList<MusicData> or PlaylistInfo. Callers must cast the result to match the
     * type they asked for.
     */
    @Override
    public final Object call() throws IOException, JSONException, JsonParserException, ConfigException {
        switch (taskType) {
            case 0: {
                String browseId = argument;
                String params = (String) payload;
                Log.i("MusicLog", "getYoutubeMusicAlubum start... ");
                ArrayList<AlbumData> albumsOutList = new ArrayList<>();
                // Uses the first entry of MUSIC_KEYS as the key query value. Branch 1 calls the
                // same browse endpoint.
                String url = "https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.MUSIC_KEYS[0];
                HttpClient2 mClient2 = OkHttpClientWrapper.getInstance();
                Map<String, List<String>> headers = YoutubeApiUtils.createHeaders();
                // The context builder supplies the shared client block, and browseId and params
                // are added beside it as top-level fields.
                JsonBuilder<JsonObject> parameters = YoutubeApiUtils.createWebRemixContext();
                parameters.value("browseId", browseId);
                parameters.value("params", params);
                // The body is the serialized JSON encoded with the platform default charset by
                // getBytes(), which is UTF-8 on Android.
                HttpResponse response = mClient2.post(url, headers, JsonWriter.string(parameters.done()).getBytes());

                // Only an exact 200 is parsed. Every other status, including other 2xx codes, goes
                // to the log line below and returns the empty list.
                if(response.statusCode == 200) {
                    String responseStr = response.body;
                    JsonParser.JsonParserContext<JsonObject> jsonParser = JsonParser.object();
                    JsonObject jsObject = jsonParser.from(responseStr);
                    // Reads only the first tab and walks from it to the section list. These
                    // lookups sit outside any try block, so a reply with a different shape throws
                    // out of call() instead of giving an empty list.
                    JsonArray contentsList = ConfigParser.getArray(
                            ConfigParser.getArray(jsObject, "contents.singleColumnBrowseResultsRenderer.tabs").getObject(0),
                            "tabRenderer.content.sectionListRenderer.contents");

                    // Only sections holding a gridRenderer add albums, and all other section kinds
                    // are skipped. Each element is cast to JsonObject, so a non-object entry would
                    // throw ClassCastException.
                    for (Object object : contentsList) {
                        JsonObject memberObj = (JsonObject) object;
                        if (memberObj.containsKey("gridRenderer")) {
                            JsonArray rendererItemList = memberObj.getObject("gridRenderer").getArray("items");
                            for (Object rendererItemObj : rendererItemList) {
                                JsonObject rendererObj = (JsonObject) rendererItemObj;
                                // Each field below is read in its own try block, so a missing
                                // field leaves only that field empty. The album is still added
                                // even when every lookup fails, for example when
                                // musicTwoRowItemRenderer is absent and renderer is null.
                                JsonObject renderer = rendererObj.getObject("musicTwoRowItemRenderer");
                                AlbumData itemAlbum = new AlbumData();
                                String id = "";
                                try {
                                    if (renderer.containsKey("navigationEndpoint")) {
                                        // The id is the browseId of the item's browse endpoint.
                                        // Items with no navigationEndpoint keep the empty string.
                                        id = renderer.getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
                                    }
                                } catch (Exception e) {
                                    Log.e("MusicLog", e.getMessage(), e);
                                }
                                itemAlbum.setId(id);
                                String title = "";
                                try {
                                    // Only the first title run is used, and any further runs are
                                    // ignored.
                                    title = renderer.getObject("title").getArray("runs").getObject(0).getString("text");
                                } catch (Exception e) {
                                    Log.e("MusicLog", e.getMessage(), e);
                                }
                                itemAlbum.setTitle(title);
                                String description = "";
                                String joinStr = "";
                                try {
                                    // Concatenates every subtitle run with no separator. For
                                    // example, the runs "Album", " • ", "Artist" become "Album •
                                    // Artist".
                                    JsonArray arrayResult = renderer.getObject("subtitle").getArray("runs");
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (Object arrRun:arrayResult) {
                                        JsonObject obj = (JsonObject) arrRun;
                                        stringBuilder.append(obj.getString("text"));
                                    }
                                    // joinStr is assigned only after the loop finishes, so a
                                    // failure partway through discards the partial text and the
                                    // description stays "".
                                    joinStr = stringBuilder.toString();
                                } catch (Exception e) {
                                    Log.e("MusicLog", e.getMessage(), e);
                                }
                                description = joinStr;
                                itemAlbum.setDescription(description);
                                String thumbnailUrl = "";
                                try {
                                    // Takes the first thumbnail in the array, while the
                                    // similar-playlist branch takes the last one.
                                    thumbnailUrl = renderer.getObject("thumbnailRenderer").getObject("musicThumbnailRenderer")
                                            .getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                                } catch (Exception e) {
                                    Log.e("MusicLog", e.getMessage(), e);
                                }
                                itemAlbum.setThumbnail(thumbnailUrl);
                                String albumParams = "";
                                try {
                                    if (renderer.containsKey("navigationEndpoint")) {
                                        // Reads params from the same browse endpoint that gave the
                                        // id, so an album carries the same pair of values that
                                        // branch 1 sends as browseId and params.
                                        albumParams = renderer.getObject("navigationEndpoint").getObject("browseEndpoint").getString("params");
                                    }
                                } catch (Exception e) {
                                    Log.e("MusicLog", e.getMessage(), e);
                                }
                                itemAlbum.params = albumParams;
                                albumsOutList.add(itemAlbum);
                            }
                        }
                    }
                } else {
                    // The album list returned after this log is empty.
                    Log.i("MusicLog", "getMusicAlubumList reponse code = " + response.statusCode);
                }
                return  albumsOutList;
            }
            case 1: {
                String continuationToken = argument;
                YoutubeMusicData youtubeMusicData = (YoutubeMusicData) payload;

                Log.i("MusicLog","getMusicPlaylist start... ");
                PagedResult pagedResult = new PagedResult();

                ArrayList<MusicData> out_list = new ArrayList<>();

                String url = "https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.MUSIC_KEYS[0];
                // A non-empty token turns the request into a next-page request and also switches
                // the parser below to the continuation layout. For example, the token "abc" adds
                // "&continuation=abc&type=next".
                if(!StringUtils.isNullOrEmpty(continuationToken)){
                    url = url+ "&continuation=" + continuationToken + "&type=next";
                }
                HttpClient2 mClient2 = OkHttpClientWrapper.getInstance();
                Map<String, List<String>> headers = YoutubeApiUtils.createHeaders();
                JsonBuilder<JsonObject> parameters = YoutubeApiUtils.createWebRemixContext();
                // browseId and params from the payload are sent on every page, including
                // continuation pages.
                parameters.value("browseId", youtubeMusicData.browseId);
                parameters.value("params", youtubeMusicData.params);
                HttpResponse response = mClient2.post(url, headers, JsonWriter.string(parameters.done()).getBytes());

                if(response.statusCode == 200) {
                    String responseStr = response.body;

                    JsonParser.JsonParserContext<JsonObject> jsonParser = JsonParser.object();
                    JsonObject jsObject = jsonParser.from(responseStr);
                    // The header is parsed only when present. A reply without it leaves title and
                    // subtitle untouched on the PagedResult.
                    if(jsObject.containsKey("header")) {
                        JsonObject header = jsObject.getObject("header").getObject("musicDetailHeaderRenderer");
                        // Only the title and subtitle from the header helpers are kept on the
                        // result.
                        pagedResult.title = PlaylistPageHelpers.headerTitle(header);
                        // 以下解析调用的返回值未被使用
                        PlaylistPageHelpers.headerThumbnail(header);

                        pagedResult.subtitle = PlaylistPageHelpers.headerSubtitle(header);

                        PlaylistPageHelpers.headerSecondSubtitle(header);

                        PlaylistPageHelpers.headerDescription(header);
                    }

                    // A null or empty token means the first page, whose items sit under the first
                    // tab's section list. Otherwise the items are read from
                    // continuationContents.musicShelfContinuation.
                    if(StringUtils.isNullOrEmpty(continuationToken)){
                        JsonArray contentsList = ConfigParser.getArray(jsObject, "contents.singleColumnBrowseResultsRenderer.tabs");

                        JsonArray memberList = ConfigParser.getArray(contentsList.getObject(0), "tabRenderer.content.sectionListRenderer.contents");

                        for (Object object: memberList) {
                            JsonObject memberObj = (JsonObject) object;
                            // Only playlist shelves add items. If several shelves appear, their
                            // items add up in order and the last shelf that has continuations
                            // decides nextToken.
                            if(memberObj.containsKey("musicPlaylistShelfRenderer")){
                                JsonObject playlistShelfRenderer = memberObj.getObject("musicPlaylistShelfRenderer");

                                JsonArray rendererItemList = playlistShelfRenderer.getArray("contents");
                                for (Object rendererItemObj : rendererItemList) {
                                    JsonObject rendererObj = (JsonObject) rendererItemObj;
                                    JsonObject rendererContent = rendererObj.getObject("musicResponsiveListItemRenderer");
                                    String type = MusicUtils.getNavigationType(rendererContent);
                                    // Items whose navigation type can't be found are skipped
                                    // before any MusicData is built.
                                    if(null == type) continue;
                                    MusicData cardData = new MusicData();
                                    cardData.setId(MusicUtils.getItemId(rendererContent));
                                    cardData.setThumbnail(MusicUtils.getThumbnailUrl(rendererContent));
                                    cardData.setTitle(MusicUtils.getFirstColumnText(rendererContent));
                                    cardData.setDescription(MusicUtils.joinRunsText(rendererContent));
                                    // Every item gets the fixed type search_audio. The music type
                                    // is mapped from the navigation type string by toMusicType.
                                    cardData.setType(MusicData.MsicDataType.search_audio);
                                    Log.e("MusicLog", "rendererContent type = " + type);
                                    cardData.setMusicType(YoutubeApiUtils.toMusicType(type));
                                    // Items with an empty id are dropped. The log line below still
                                    // runs for them.
                                    if(!StringUtils.isNullOrEmpty(cardData.getId())) {
                                        out_list.add(cardData);
                                    }
                                    Log.i("MusicLog","cardData title = "+ cardData.getTitle() + "cardData musicType = " + cardData.getMusicType());
                                }

                                // The next token comes from the first continuations entry. Without
                                // continuations, nextToken stays unset and the result has no
                                // further page.
                                if(playlistShelfRenderer.containsKey("continuations")){
                                    String continuation = ConfigParser.getArray(playlistShelfRenderer, "continuations").getObject(0)
                                            .getObject("nextContinuationData").getString("continuation");

                                    pagedResult.nextToken = continuation;
                                }
                            }
                        }
                    }else{
                        // If the reply has no continuationContents, this page yields no items and
                        // no next token.
                        if(jsObject.containsKey("continuationContents")){
                            JsonObject continunationShelfRenderer = jsObject.getObject("continuationContents").getObject("musicShelfContinuation");

                            JsonArray rendererItemList = continunationShelfRenderer.getArray("contents");
                            for (Object rendererItemObj : rendererItemList) {
                                JsonObject rendererObj = (JsonObject) rendererItemObj;
                                JsonObject rendererContent = rendererObj.getObject("musicResponsiveListItemRenderer");
                                String type = MusicUtils.getNavigationType(rendererContent);
                                if(null==type) continue;
                                MusicData cardData = new MusicData();
                                cardData.setId(MusicUtils.getItemId(rendererContent));
                                cardData.setThumbnail(MusicUtils.getThumbnailUrl(rendererContent));
                                cardData.setTitle(MusicUtils.getFirstColumnText(rendererContent));
                                cardData.setDescription(MusicUtils.joinRunsText(rendererContent));
                                cardData.setType(MusicData.MsicDataType.search_audio);
                                Log.e("MusicLog", "rendererContent type = " + type);
                                cardData.setMusicType(YoutubeApiUtils.toMusicType(type));
                                if(!StringUtils.isNullOrEmpty(cardData.getId())) {
                                    out_list.add(cardData);
                                }
                                Log.i("MusicLog","cardData title = " + cardData.getTitle() + "cardData musicType = " + cardData.getMusicType());
                            }

                            // Same token rule as the first page. A continuation page without
                            // continuations ends the paging.
                            if(continunationShelfRenderer.containsKey("continuations")){
                                String continuation = ConfigParser.getArray(continunationShelfRenderer, "continuations").getObject(0)
                                        .getObject("nextContinuationData").getString("continuation");

                                pagedResult.nextToken = continuation;
                            }
                        }
                    }
                } else {
                    Log.i("MusicLog", "getMusicPlaylist reponse code = " + response.statusCode);
                }
                // items is assigned on every path, so the result always holds a list, which is
                // empty after a failed request.
                pagedResult.items = out_list;
                return  pagedResult;
            }
            case 2: {
                EmptyHolder youtubeAdResult = (EmptyHolder) payload;
                String videoId = argument;
                Log.i("MusicLog","getMusicPlaylist start... ");
                // The first request carries only the client context and the videoId.
                JsonBuilder<JsonObject> parameters = YoutubeApiUtils.createWebRemixContext();
                parameters.value("videoId", videoId);
                ArrayList<MusicData> out_list = new ArrayList<>();
                String responseStr1;

                // The next endpoint is used only to find a browseId for the related content. The
                // playlists come from the second request below.
                String url1 = "https://music.youtube.com/youtubei/v1/next?key=" + YoutubeApiUtils.MUSIC_KEYS[0];
                HttpResponse response=OkHttpClientWrapper.getInstance().post(url1, YoutubeApiUtils.createHeaders(),
                        JsonWriter.string(parameters.done()).getBytes());

                String browseId = "";
                // A non-200 reply leaves browseId as "", which skips the second request and
                // returns an empty list.
                if(response.statusCode == 200) {

                    responseStr1 = response.body;
                    JsonParser.JsonParserContext<JsonObject> jsonParser = JsonParser.object();
                    JsonObject jsObject1= jsonParser.from(responseStr1);

                    // Each level is fetched without checks and the third tab (index 2) is
                    // hard-coded. The reply must have exactly this shape, or call() throws instead
                    // of returning an empty list.
                    JsonObject contents1 = jsObject1.getObject("contents");
                    JsonObject single = contents1.getObject("singleColumnMusicWatchNextResultsRenderer");
                    JsonObject tabbedRenderer = single.getObject("tabbedRenderer");
                    JsonObject watchNextTabbedResultsRenderer = tabbedRenderer.getObject("watchNextTabbedResultsRenderer");
                    JsonArray tabs = watchNextTabbedResultsRenderer.getArray("tabs");
                    JsonObject tabObj = tabs.getObject(2);
                    JsonObject tabRenderer = tabObj.getObject("tabRenderer");
                    JsonObject endpoint = tabRenderer.getObject("endpoint");
                    JsonObject browseEndpoint = endpoint.getObject("browseEndpoint");
                    browseId = browseEndpoint.getString("browseId");
                    Log.i("MusicLog", "browseId=" + browseId);


                } else{
                    Log.e("MusicLog","getMusicPlaylist reponse code = " + response.statusCode);
                }

                // The second request runs only if a browseId was found. It sends that browseId
                // with no params.
                if(!StringUtils.isNullOrEmpty(browseId)) {
                    String url = "https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.MUSIC_KEYS[0];
                    HttpClient2 mClient2 = OkHttpClientWrapper.getInstance();
                    Map<String, List<String>> headers = YoutubeApiUtils.createHeaders();
                    JsonBuilder<JsonObject> parameters2 = YoutubeApiUtils.createWebRemixContext();
                    parameters2.value("browseId", browseId);
                    HttpResponse response2 = mClient2.post(url, headers, JsonWriter.string(parameters2.done()).getBytes());

                    if (response2.statusCode == 200) {
                        String responseStr = response2.body;

                        JsonParser.JsonParserContext<JsonObject> jsonParser = JsonParser.object();
                        JsonObject jsObject = jsonParser.from(responseStr);
                        JsonObject jsObject_contents = jsObject.getObject("contents");
                        JsonObject sectionListRenderer = jsObject_contents.getObject("sectionListRenderer");
                        JsonArray contents = sectionListRenderer.getArray("contents");
                        // Only the second section (index 1) is read, and its carousel shelf
                        // supplies the candidate items.
                        JsonObject contentObj = contents.getObject(1);
                        JsonObject musicCarouselShelfRenderer = contentObj.getObject("musicCarouselShelfRenderer");
                        JsonArray contentsList = musicCarouselShelfRenderer.getArray("contents");
                        for (Object object : contentsList) {
                            JsonObject memberObj = (JsonObject) object;
                            // Only two-row items are considered, and only those whose page type is
                            // MUSIC_PAGE_TYPE_PLAYLIST become results. Albums, artists and other
                            // types are skipped.
                            if (memberObj.containsKey("musicTwoRowItemRenderer")) {
                                JsonObject rendererObj = memberObj.getObject("musicTwoRowItemRenderer");

                                String curr_type = TwoRowItemHelper.getPageType(rendererObj);
                                if (!StringUtils.isNullOrEmpty(curr_type) && curr_type.equals("MUSIC_PAGE_TYPE_PLAYLIST")) {
                                    JsonObject navigationEndpoint = rendererObj.getObject("navigationEndpoint");
                                    JsonObject browseEndpointObj = navigationEndpoint.getObject("browseEndpoint");
                                    // Inside a matching item, the id, title, thumbnail and
                                    // subtitle are read without try blocks, so one malformed
                                    // playlist item makes the whole call throw.
                                    String playlist_id = browseEndpointObj.getString("browseId");
                                    JsonObject titleObj = rendererObj.getObject("title");
                                    JsonArray titleArr = titleObj.getArray("runs");
                                    JsonObject titleObjInfo = titleArr.getObject(0);
                                    String title_str = titleObjInfo.getString("text");

                                    JsonObject thumbnailRenderer = rendererObj.getObject("thumbnailRenderer");
                                    JsonObject musicThumbnailRenderer = thumbnailRenderer.getObject("musicThumbnailRenderer");
                                    JsonObject thumbnail = musicThumbnailRenderer.getObject("thumbnail");
                                    JsonArray thumbnails = thumbnail.getArray("thumbnails");
                                    // 取最后一个（最大尺寸）缩略图
                                    int zedIndex = 0;
                                    // For example, with 4 thumbnails the index becomes 3. With an
                                    // empty array the index stays 0.
                                    int arraySize = thumbnails.size();
                                    if (arraySize > 0) {
                                        zedIndex = arraySize - 1;
                                    }
                                    JsonObject thumbnails_str = thumbnails.getObject(zedIndex);
                                    String thumbnail_url = thumbnails_str.getString("url");

                                    JsonObject subtitle = rendererObj.getObject("subtitle");
                                    JsonArray runsArr = subtitle.getArray("runs");

                                    // Joins all subtitle runs with no separator, the same way
                                    // branch 0 builds its description.
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (Object arrRun : runsArr) {
                                        JsonObject obj = (JsonObject) arrRun;
                                        stringBuilder.append(obj.getString("text"));
                                    }
                                    String join = stringBuilder.toString();
                                    MusicData cardData = new MusicData();
                                    cardData.setId(playlist_id);
                                    cardData.setTitle(title_str);
                                    cardData.setThumbnail(thumbnail_url);
                                    cardData.setDescription(join);
                                    // Only the music type is set to similar_playlist. Unlike
                                    // branch 1, setType is not called here.
                                    cardData.setMusicType(MusicType.similar_playlist);
                                    out_list.add(cardData);
                                }
                            }
                        }
                    } else {
                        Log.e("MusicLog", "getMusicPlaylist reponse code = " + response2.statusCode);
                    }
                }

                // Empty when either request fails, when no browseId was found, or when the
                // carousel has no playlist items.
                return  out_list;
            }
            default: {
                YoutubeRequests youtubeRequests = (YoutubeRequests) payload;
                String videoId = argument;
                Log.i("MusicLog","getYoutubeVideoStreamInfo videoId = "+ videoId);
                // Start time for the elapsed-time log written just before the return.
                long start_timne = System.currentTimeMillis();

                StringBuilder urlBuilder = new StringBuilder("https://www.youtube.com/youtubei/v1/");
                urlBuilder.append("player?key=").append("YOUR_API_KEY&prettyPrint=false");

                String result = "";

                JSONObject contData = null;

                RemoteConfigManager remotConfigurationManager = RemoteConfigManager.getInstance();

                Log.i("RemoteConfig", "getPlayRequestParam = " + remotConfigurationManager.remoteConfig.getString("play_request_param"));
                // The request body template is the remote-config string play_request_param. If
                // that string is empty or not valid JSON, the JSONObject constructor throws
                // JSONException, which call() declares.
                result = remotConfigurationManager.remoteConfig.getString("play_request_param");
                contData = new JSONObject(result);

                // JSONObject.put replaces any videoId already in the template, so each call sends
                // its own id.
                contData.put("videoId", videoId);
                // The body is encoded as UTF-8 explicitly. The same bytes are sent again by the
                // one retry below.
                byte[] base64decodedBytes2 = contData.toString().getBytes(StandardCharsets.UTF_8);
                // Uses the YoutubeRequests header set instead of the createHeaders set used by the
                // other branches.
                HttpResponse response = OkHttpClientWrapper.getInstance().post(urlBuilder.toString(),
                        YoutubeRequests.getRequestHeaders(), base64decodedBytes2);


                // This PlaylistInfo is returned on every path, holding only the fields that were
                // filled. On a non-200 reply it comes back with none of them set.
                final PlaylistInfo streamInfo = new PlaylistInfo();

                JsonObject responseJsonObject = null;
                if(response.statusCode == 200) {

                    String responseStr = response.body;

                    JsonParser.JsonParserContext<JsonObject> jsonParser = JsonParser.object();
                    responseJsonObject= jsonParser.from(responseStr);
                    // The details block is optional, and each field is read in its own try block
                    // so one missing field leaves only that field at its empty default.
                    if(responseJsonObject.containsKey("videoDetails")){
                        JsonObject videoDetails = responseJsonObject.getObject("videoDetails");
                        String title = "";
                        String duration = "";
                        String channelAuthor="";
                        try {

                            title = videoDetails.getString("title");
                        }catch (Exception e){
                            Log.e("Youtube", e.getMessage(), e);
                        }
                        try {
                            channelAuthor = videoDetails.getString("author");
                        } catch (Exception e) {
                            Log.e("Youtube", e.getMessage(), e);
                        }
                        // The author is stored even when the lookup failed, in which case it is
                        // "".
                        streamInfo.author = channelAuthor;
                        String channelId = "";
                        try {
                            channelId = videoDetails.getString("channelId");
                        } catch (Exception e) {
                            Log.e("Youtube", e.getMessage(), e);
                        }
                        long viewNumber = 0;
                        try {
                            viewNumber = Long.parseLong(videoDetails.getString("viewCount"));
                        } catch (Exception e) {
                            Log.e("Youtube", e.getMessage(), e);
                        }

                        String thumbnailUrl = "";
                        try {
                            // Takes the first thumbnail in the details array.
                            thumbnailUrl = videoDetails.getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                        } catch (Exception e) {
                            Log.e("Youtube", e.getMessage(), e);
                        }
                        streamInfo.thumbnail = thumbnailUrl;
                        try {
                            // lengthSeconds arrives as a string. For example, "215" is parsed to
                            // the int 215 and then formatted by EventTracker.formatDuration. A
                            // missing or non-numeric value leaves duration as "".
                            int channelDuration = Integer.parseInt(videoDetails.getString("lengthSeconds"));
                            duration = EventTracker.formatDuration(channelDuration);
                        } catch (Exception e) {
                            Log.e("Youtube", e.getMessage(), e);
                        }
                        streamInfo.duration = duration;
                    }

                    if (responseJsonObject.containsKey("streamingData")) {

                        JsonObject streamingData = responseJsonObject.getObject("streamingData");
                        // expiresInSeconds is a relative string count, defaulting to "0",
                        // converted to milliseconds: "21540" becomes 21,540,000. This parse is not
                        // in a try block, so a non-numeric value throws out of call().
                        streamInfo.expireTime = Long.parseLong(streamingData.getString("expiresInSeconds", "0")) * 1000;
                        // The adaptive audio streams come from the helper and are stored as a
                        // separate list from the progressive formats handled below.
                        List<StreamFormat> audioStreams = PlayerReplyHelpers.audioStreams(streamingData);
                        streamInfo.streams = audioStreams;

                        // Each progressive format yields a StreamFormat holding only its url and
                        // its bitrate as quality. Formats without a usable url are left out, so
                        // pickItem only ever sees entries that have a URL.
                        List<StreamFormat> mapUrlList = new ArrayList<>();
                        if (streamingData.containsKey("formats")) {
                            JsonArray formatsArr = streamingData.getArray("formats");
                            for(Object formatsObj : formatsArr){
                                StreamFormat streamFormat = new StreamFormat();
                                JsonObject temp_streamingData = (JsonObject) formatsObj;

                                streamFormat.url = PlayerReplyHelpers.url(temp_streamingData);//获取播放链接
                                PlayerReplyHelpers.itag(temp_streamingData);
                                PlayerReplyHelpers.mimeType(temp_streamingData);
                                PlayerReplyHelpers.contentLength(temp_streamingData);
                                streamFormat.quality = PlayerReplyHelpers.bitrate(temp_streamingData);
                                PlayerReplyHelpers.audioQuality(temp_streamingData);
                                if(!StringUtils.isNullOrEmpty(streamFormat.url))
                                    mapUrlList.add(streamFormat);
                            }
                            // pickItem runs only on a non-empty list. Its choice becomes playUrl
                            // only if that entry's url is non-empty.
                            if(mapUrlList.size() > 0){
                                StreamFormat play_itemData = youtubeRequests.pickItem(mapUrlList);
                                if(!StringUtils.isNullOrEmpty(play_itemData.url)){
                                    streamInfo.playUrl = play_itemData.url;
                                }
                            }
                        }

                        // The DASH and HLS manifest URLs are optional and are copied only when the
                        // reply contains them.
                        if (streamingData.containsKey("dashManifestUrl")) {
                            streamInfo.dashManifestUrl = streamingData.getString("dashManifestUrl");
                        }

                        if (streamingData.containsKey("hlsManifestUrl")) {
                            streamInfo.hlsManifestUrl = streamingData.getString("hlsManifestUrl");
                        }

                    } else{
                        // With no streamingData, the identical request (same URL, headers and body
                        // bytes) is sent once more with no delay. A second failure is only logged.
                        Log.e("MusicLog","getYoutubeVideoStreamInfo responseJsonObject not contain streamingData ");
                        //再请求一次
                        HttpResponse responseAgain = OkHttpClientWrapper.getInstance().post(urlBuilder.toString(),
                                YoutubeRequests.getRequestHeaders(), base64decodedBytes2);

                        if(responseAgain.statusCode == 200) {

                            String responseStrAgain = responseAgain.body;

                            JsonObject responseJsonObjectAgain= jsonParser.from(responseStrAgain);

                            // A successful retry fills streams and playUrl the same way as the
                            // first attempt.
                            if (responseJsonObjectAgain.containsKey("streamingData")) {

                                JsonObject streamingData = responseJsonObjectAgain.getObject("streamingData");
                                List<StreamFormat> audioStreams = PlayerReplyHelpers.audioStreams(streamingData);
                                streamInfo.streams = audioStreams;

                                List<StreamFormat> mapUrlList = new ArrayList<>();
                                if (streamingData.containsKey("formats")) {
                                    JsonArray formatsArr = streamingData.getArray("formats");
                                    for(Object formatsObj : formatsArr){
                                        StreamFormat streamFormat = new StreamFormat();
                                        JsonObject temp_streamingData = (JsonObject) formatsObj;

                                        streamFormat.url = PlayerReplyHelpers.url(temp_streamingData);//获取播放链接
                                        PlayerReplyHelpers.itag(temp_streamingData);
                                        PlayerReplyHelpers.mimeType(temp_streamingData);
                                        PlayerReplyHelpers.contentLength(temp_streamingData);
                                        streamFormat.quality = PlayerReplyHelpers.bitrate(temp_streamingData);
                                        PlayerReplyHelpers.audioQuality(temp_streamingData);
                                        if(!StringUtils.isNullOrEmpty(streamFormat.url))
                                            mapUrlList.add(streamFormat);
                                    }
                                    if(mapUrlList.size() > 0){
                                        StreamFormat play_itemData = youtubeRequests.pickItem(mapUrlList);
                                        if(!StringUtils.isNullOrEmpty(play_itemData.url)){
                                            streamInfo.playUrl = play_itemData.url;
                                        }
                                    }
                                }

                                Log.e("MusicLog", "getYoutubeVideoStreamInfo  again responseObj contain streamingData ");

                            } else{
                                // When the retry still has no streamingData, the playabilityStatus
                                // reason is logged if present, defaulting to "".
                                if (responseJsonObjectAgain.containsKey("playabilityStatus")) {
                                    Log.e("MusicLog", "getYoutubeVideoStreamInfo  again responseObj not contain streamingData ");
                                    JsonObject playabilityStatus = responseJsonObjectAgain.getObject("playabilityStatus");
                                    String reason = playabilityStatus.getString("reason", "");
                                    Log.e("MusicLog", reason);
                                } else {
                                    Log.e("MusicLog", "getYoutubeVideoStreamInfo  again responseObj not contain streamingData ");
                                }
                            }
                        }
                    }


                } else {
                    // A non-200 first reply skips all parsing and the retry.
                    Log.e("MusicLog", "getYoutubeVideoStreamInfo reponse code = " + response.statusCode);
                }

                // Elapsed milliseconds across every request and parse above, including the retry.
                long end_timne = System.currentTimeMillis();
                Log.i("MusicLog", "getYoutubeVideoStreamInfo timne = "+(end_timne - start_timne));

                // The result is judged only by whether playUrl was filled. It is returned either
                // way, so callers must check playUrl or streams themselves.
                if (StringUtils.isNullOrEmpty(streamInfo.playUrl)) {
                    Log.i("MusicLog","getYoutubeVideoStreamInfo play url is empty ");
                }else{
                    Log.i("MusicLog","getYoutubeVideoStreamInfo play url is success ");
                }

                return  streamInfo;
            }
        }
    }

    /**
     * Same fields as the first constructor, with argument and payload in swapped order. A call
     * that passes two String values, such as a browseId and a String params payload, matches both
     * constructors and won't compile unless one value is cast to pick an overload.
     */
    public YoutubeFetchTask(String argument, Object payload, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.payload = payload;
    }
}
