/*
 * Fetches and parses three kinds of music data from the music.youtube.com internal API: an artist
 * page, a radio-style "up next" playlist for a video, and the home feed with its continuation
 * pages. Each request is a JSON body built from YoutubeApiUtils.createWebRemixContext(), sent by
 * POST with YoutubeApiUtils.createHeaders() through the shared OkHttpClientWrapper. The reply is
 * walked by hand with nanojson into MusicArtistData, YoutubeMusicRadioPlaylistData or
 * YoutubeMusicHomeData beans. call() picks the path from taskType and reads the single input
 * string as an artist browse id, a video id or a continuation token. Most field reads sit in their
 * own try/catch, so a missing JSON node logs an error and leaves an empty string instead of
 * failing the whole parse.
 */
package app.youtube;

import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AlbumFragment;

import app.http.HttpClient2;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import app.music.renderer.MusicUtils;
import app.support.ConfigParser;
import app.support.StringUtils;
import app.support.MiscUtils;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.nativead.TwoRowItemHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import music.tzh.zzyy.weezer.MainApplication;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.MusicArtistData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicRadioPlaylistData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;
import music.tzh.zzyy.weezer.bean.keep.MusicData.MsicDataType;

import app.config.ConfigException;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import app.model.MusicType;

/**
 * Callable whose call() selects one of three fetchers by taskType and returns that fetcher's bean
 * as a plain Object, so the caller must cast to the type its task number produces. Each fetcher
 * posts synchronously and waits for the reply, so call() returns only after its one or two HTTP
 * requests have finished.
 */
public final class YoutubeMusicTask implements Callable {

    /**
     * Selects the work in call(): 0 fetches an artist page, 1 builds the next-up playlist, and any
     * other value loads the home feed.
     */
    public final int taskType;
    /**
     * Single argument shared by every task: the artist browse id for task 0, the video id for task
     * 1, and the home continuation token for the others, where null or empty means the first home
     * page.
     */
    public final String input;

    /**
     * The string comes first and the task number second, so new YoutubeMusicTask(videoId, 1) asks
     * for a playlist.
     */
    public YoutubeMusicTask(String str, int i) {
        taskType = i;
        this.input = str;
    }

    /**
     * Loads one page of the home feed and turns each carousel shelf into a YoutubeMusicData
     * section of MusicData or AlbumData items. An empty input requests the first page. Otherwise
     * input is the continuation token from an earlier result and the next page is requested. If
     * the status is not 200, the bean comes back with only its defaults and items is never set.
     */
    private final Object fetchMusicHome() throws IOException, JsonParserException, ConfigException {
        ArrayList arrayList;
        String continuation = input;
        // The local names are used as they stand: redio_other holds MusicType.album and is the
        // value that makes an item become an AlbumData below.
        MusicType redio_other = MusicType.album;
        MusicType redio = MusicType.radio;
        MusicType none = MusicType.none;
        String url = "https://music.youtube.com/youtubei/v1/browse?";
        Log.i("ttzzhh", "getYoutubeMusicHomeInfo start... ");
        byte[] byteArray;
        // A continuation request carries the token only in the query string and sends a bare
        // context body with no browseId. A first-page request instead names the home browse id in
        // the body.
        if (!StringUtils.isNullOrEmpty(continuation)) {
            // The token is concatenated into the query string as given and appears twice, as
            // ctoken and as continuation.
            url = "https://music.youtube.com/youtubei/v1/browse?ctoken=" + continuation + "&continuation=" + continuation + "&type=next";
            Object requestedPayload = YoutubeApiUtils.createWebRemixContext().done();
            byteArray = JsonWriter.string(requestedPayload).getBytes();
        } else {
            JsonBuilder<JsonObject> requestParams = YoutubeApiUtils.createWebRemixContext();
            requestParams.value("browseId", "FEmusic_home");
            byteArray = JsonWriter.string(requestParams.done()).getBytes();
        }
        HttpClient2 wrapper = OkHttpClientWrapper.getInstance();

        Map<String, List<String>> header = YoutubeApiUtils.createHeaders();
        // The status code is checked below, but IOException from the post and JsonParserException
        // from parsing are not caught here and reach the caller of call().
        HttpResponse response = wrapper.post(url, header, byteArray);
        YoutubeMusicHomeData homeData = new YoutubeMusicHomeData();
        if (response.statusCode == 200) {
            String str2 = response.body;
            String visitor;
            JsonObject jsonObject = JsonParser.object().from(str2);
            // The visitorData returned by the server is saved in default shared preferences under
            // "sp_visitor_data" each time it is non-empty. commit() writes it synchronously, so
            // the value is already stored when this method returns.
            if (jsonObject.containsKey("responseContext")) {
                if (jsonObject.getObject("responseContext").containsKey("visitorData")) {
                    visitor = jsonObject.getObject("responseContext").getString("visitorData");
                    if (!StringUtils.isNullOrEmpty(visitor)) {
                        PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit().putString("sp_visitor_data", visitor).commit();
                    }
                }
            }
            // The two page kinds keep their sections under different roots: the first page under
            // the first tab's sectionListRenderer, a continuation under
            // continuationContents.sectionListContinuation. Both may hold a continuations array
            // whose first nextContinuationData token is what the caller passes back as input for
            // the following page.
            if (StringUtils.isNullOrEmpty(continuation)) {
                JsonObject sectionListRenderer = ConfigParser.getValue(
                        ConfigParser.getArray(jsonObject, "contents.singleColumnBrowseResultsRenderer.tabs").getObject(0),
                        "tabRenderer.content.sectionListRenderer", JsonObject.class);
                arrayList = ConfigParser.getArray(sectionListRenderer, "contents");
                if (sectionListRenderer.containsKey("continuations")) {
                    visitor = sectionListRenderer.getArray("continuations").getObject(0).
                            getObject("nextContinuationData").getString("continuation");
                    // Set only when a continuations array exists, so a missing token in the result
                    // marks the last page.
                    homeData.continuation = visitor;
                }
            } else {
                JsonObject sectionListRenderer = ConfigParser.getValue(jsonObject, "continuationContents.sectionListContinuation", JsonObject.class);
                arrayList = ConfigParser.getArray(sectionListRenderer, "contents");

                if (sectionListRenderer.containsKey("continuations")) {
                    visitor = sectionListRenderer.getArray("continuations").getObject(0).
                            getObject("nextContinuationData").getString("continuation");
                    homeData.continuation = visitor;
                }
            }
            ArrayList<YoutubeMusicData> musicHomeList = new ArrayList<>();
            // Only musicCarouselShelfRenderer entries become sections. Other entry kinds in the
            // list are skipped without any log.
            for (Object obj_rendererContentList2 : arrayList) {
                JsonObject rendererContentList = (JsonObject) obj_rendererContentList2;
                YoutubeMusicData youtubeMusicData = new YoutubeMusicData();
                // Every section starts as type 8. It is switched to 5, with musicType redio, only
                // when the shelf reports four items per column.
                youtubeMusicData.type = 8;
                if (rendererContentList.containsKey("musicCarouselShelfRenderer")) {
                    JsonObject musicHomeJson = rendererContentList.getObject("musicCarouselShelfRenderer");
                    if (musicHomeJson.containsKey("numItemsPerColumn")) {
                        try {
                            // numItemsPerColumn comes as a string and is parsed with
                            // Integer.valueOf. If parsing fails, the exception is logged and
                            // itemsPerColumn keeps the value it already had.
                            youtubeMusicData.itemsPerColumn = Integer.valueOf(musicHomeJson.getString("numItemsPerColumn"));
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                        }
                    }
                    if (musicHomeJson.containsKey("header")) {
                        JsonObject rendererDataTitle = musicHomeJson.getObject("header").getObject("musicCarouselShelfBasicHeaderRenderer");
                        String title = AlbumFragment.parseTitle(rendererDataTitle);
                        youtubeMusicData.title = title;
                        String subTitle = "";
                        try {
                            // The strapline is optional. When it is absent the exception is caught
                            // and strapline ends up as the empty string.
                            subTitle = rendererDataTitle.getObject("strapline").getArray("runs").getObject(0).getString("text");
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                        }
                        youtubeMusicData.strapline = subTitle;
                    }
                    Log.e("ttzzhh", "YouTube music home 模块 title = " + youtubeMusicData.title);
                    ArrayList<Object> items = musicHomeJson.getArray("contents");
                    ArrayList<MusicData> itemsList = new ArrayList<>();
                    // Each item is either a list row (musicResponsiveListItemRenderer) or a card
                    // (musicTwoRowItemRenderer). An item with neither key keeps a fresh MusicData
                    // with nothing set, and the filter at the end of the loop decides whether it
                    // is kept.
                    for (Object obj_item : items) {
                        MusicData data;
                        JsonObject item = (JsonObject) obj_item;
                        data = new MusicData();
                        if (item.containsKey("musicResponsiveListItemRenderer")) {
                            JsonObject rendererContent = item.getObject("musicResponsiveListItemRenderer");
                            String browseType = "";
                            try {
                                // When navigationEndpoint exists, watchEndpoint is read after
                                // browseEndpoint, so its musicVideoType overwrites the pageType
                                // when both are present. Only when navigationEndpoint is missing
                                // does the code look inside the first flex column's first run,
                                // where watchEndpoint is preferred over browseEndpoint.
                                if (rendererContent.containsKey("navigationEndpoint")) {
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                                        browseType = rendererContent.getObject("navigationEndpoint").getObject("browseEndpoint").
                                                getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").
                                                getString("pageType");
                                    }
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                                        browseType = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").
                                                getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").
                                                getString("musicVideoType");
                                    }
                                } else if (rendererContent.containsKey("flexColumns")) {
                                    JsonObject rendererData = rendererContent.getArray("flexColumns").getObject(0).
                                            getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs").getObject(0).
                                            getObject("navigationEndpoint");
                                    if (rendererData.containsKey("watchEndpoint")) {
                                        browseType = rendererData.getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").
                                                getObject("watchEndpointMusicConfig").getString("musicVideoType");
                                    } else if (rendererData.containsKey("browseEndpoint")) {
                                        browseType = rendererData.getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").
                                                getObject("browseEndpointContextMusicConfig").getString("pageType");
                                    }
                                }
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            // An empty browseType, whether the path was missing or an exception
                            // was thrown, maps to MusicType.none and is not passed to toMusicType.
                            if (StringUtils.isNullOrEmpty(browseType)) {
                                data.setMusicType(none);
                            } else {
                                data.setMusicType(YoutubeApiUtils.toMusicType(browseType));
                            }
                            String param = MusicUtils.getEndpointParams(rendererContent);
                            // In a four-per-column shelf the item is replaced by a fresh MusicData
                            // of type redio, which drops the type set just above. The section is
                            // also marked type 5. This is checked once per item, but it always
                            // gives the same result inside one shelf.
                            if (youtubeMusicData.itemsPerColumn == 4) {
                                data = new MusicData();
                                data.setMusicType(redio);
                                youtubeMusicData.musicType = redio;
                                youtubeMusicData.type = 5;
                            }

                            // Runs after the radio replacement, so an album-typed row becomes an
                            // AlbumData even in a four-per-column shelf and receives the endpoint
                            // params from getEndpointParams. The loop at the end of the shelf
                            // still resets its music type to redio.
                            if (!StringUtils.isNullOrEmpty(browseType) && YoutubeApiUtils.toMusicType(browseType) == redio_other) {
                                AlbumData data2 = new AlbumData();
                                data = data2;
                                data2.setMusicType(redio_other);
                                data2.params = param;
                            }

                            String videoId = "";
                            try {
                                // The id comes from playlistItemData.videoId only. A row without
                                // that key keeps the empty id, so it survives the filter below
                                // only if its music type is not none.
                                if (rendererContent.containsKey("playlistItemData")) {
                                    videoId = rendererContent.getObject("playlistItemData").getString("videoId");
                                }
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setId(videoId);
                            String title = "";
                            try {
                                title = rendererContent.getArray("flexColumns").getObject(0).
                                        getObject("musicResponsiveListItemFlexColumnRenderer").
                                        getObject("text").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setTitle(title);

                            String type = "";
                            try {
                                StringBuilder str1 = new StringBuilder();
                                // The second flex column's runs are joined with no separator. For
                                // example, runs "A", " • ", "B" give the description "A • B".
                                ArrayList<Object> rendererDataRunList = rendererContent.getArray("flexColumns").getObject(1).
                                        getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs");
                                for (Object obj_d3 : rendererDataRunList) {
                                    str1.append(((JsonObject) obj_d3).getString("text"));
                                }
                                type = str1.toString();
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setDescription(type);

                            String videoThumbnails = "";
                            try {
                                JsonObject videoThumbnailsJson = rendererContent.getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail");
                                videoThumbnails = videoThumbnailsJson.getArray("thumbnails").getObject(0).getString("url");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setThumbnail(videoThumbnails);
                            // Every item in both branches is tagged MsicDataType.artist, whatever
                            // music type it was given.
                            data.setType(MsicDataType.artist);
                        } else if (item.containsKey("musicTwoRowItemRenderer")) {
                            JsonObject rendererContent = item.getObject("musicTwoRowItemRenderer");
                            // Card items take their page type and params from TwoRowItemHelper
                            // rather than reading the endpoints inline as the list rows do.
                            String pageType = TwoRowItemHelper.getPageType(rendererContent);
                            if (StringUtils.isNullOrEmpty(pageType)) {
                                data.setMusicType(none);
                            } else {
                                data.setMusicType(YoutubeApiUtils.toMusicType(pageType));
                            }
                            String aspectType = TwoRowItemHelper.getParams(rendererContent);
                            // A card with no page type, an aspectRatio key and params exactly
                            // equal to "wAEB" is replaced by a fresh MusicData of type big_radio.
                            if (StringUtils.isNullOrEmpty(pageType) && rendererContent.containsKey("aspectRatio")
                                    && !StringUtils.isNullOrEmpty(aspectType) && "wAEB".equals(aspectType)) {
                                data = new MusicData();
                                data.setMusicType(MusicType.big_radio);
                            }
                            if (YoutubeApiUtils.toMusicType(pageType) == redio_other) {
                                AlbumData data2 = new AlbumData();
                                data = data2;
                                data2.setMusicType(redio_other);
                                data2.params = TwoRowItemHelper.getParams(rendererContent);
                            }
                            String videoId = "";
                            try {
                                // watchEndpoint.videoId is read after browseEndpoint.browseId, so
                                // a card that has both ends up with the videoId.
                                if (rendererContent.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                                    videoId = rendererContent.getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
                                }
                                if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                                    videoId = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").getString("videoId");
                                }
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setId(videoId);
                            String videoThumbnails = "";
                            try {
                                JsonObject videoThumbnailsJson = rendererContent.getObject("thumbnailRenderer").getObject("musicThumbnailRenderer").getObject("thumbnail");
                                videoThumbnails = videoThumbnailsJson.getArray("thumbnails").getObject(0).getString("url");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setThumbnail(videoThumbnails);
                            String title = "";
                            try {
                                title = rendererContent.getObject("title").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            data.setTitle(title);
                            // This description is temporary. The branch below always sets the
                            // description again, either to the trimmed subtitle for video and
                            // artist cards or to the same subtitle text.
                            data.setDescription(MiscUtils.getSubtitleText(rendererContent));
                            data.setType(MsicDataType.artist);
                            if (YoutubeApiUtils.toMusicType(pageType) == MusicType.video || YoutubeApiUtils.toMusicType(pageType) == MusicType.artist) {
                                String musicName = "";
                                try {
                                    StringBuilder sb = new StringBuilder();
                                    JsonArray vsp = rendererContent.getObject("subtitle").getArray("runs");
                                    // The last subtitle run is skipped and the second-to-last
                                    // loses its final two characters. For example, runs "A", "B",
                                    // "CDE", "F" (size 4) give "A" + "B" + "C" = "ABC". If that
                                    // run is shorter than two characters, substring throws, the
                                    // catch logs it, and musicName stays empty because it is
                                    // assigned only after the loop.
                                    for (int vspI = 0; vspI < vsp.size() - 1; vspI++) {
                                        String vspTest = vsp.getObject(vspI).getString("text");
                                        if (vspI == vsp.size() - 2) {
                                            if (!StringUtils.isNullOrEmpty(vspTest)) {
                                                sb.append(vspTest.substring(0, vspTest.length() - 2));
                                            }
                                        } else {
                                            sb.append(vsp.getObject(vspI).getString("text"));
                                        }
                                    }
                                    musicName = sb.toString();
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                data.setDescription(musicName);
                            } else {
                                data.setDescription(MiscUtils.getSubtitleText(rendererContent));
                            }
                        }
                        // An item is dropped only when its music type is none and its id is empty.
                        // So a typed item with no id, such as a radio row whose playlistItemData
                        // is missing, is still kept.
                        if (data.getMusicType() != none || !StringUtils.isNullOrEmpty(data.getId())) {
                            itemsList.add(data);
                        }
                    }
                    // A shelf with no surviving items is left out of the result. In a type-5 shelf
                    // every kept item, including any AlbumData, is forced to redio before the
                    // section is added.
                    if (itemsList.size() > 0) {
                        youtubeMusicData.musicList = itemsList;
                        if (youtubeMusicData.type == 5) {
                            for (MusicData musicData : itemsList) {
                                musicData.setMusicType(redio);
                            }
                        }
                        musicHomeList.add(youtubeMusicData);
                    }
                }
            }
            homeData.items = musicHomeList;
        }
        return homeData;
    }

    /**
     * Builds a radio queue for the video id in input with two calls to the next endpoint. The
     * first call only finds the automix playlistId and params. The second call sends the video id
     * with those two values and parses the queue into a YoutubeMusicRadioPlaylistData. The second
     * call depends on values from the first, so the order cannot be swapped.
     */
    private final Object fetchMusicNextPlaylist() throws IOException, JsonParserException {
        String videoId = input;
        Log.i("ttzzhh", "getMusicNextPlayList start... ");
        JsonBuilder<JsonObject> requestParams = YoutubeApiUtils.createWebRemixContext();
        requestParams.value("videoId", videoId);
        JsonObject data = requestParams.done();
        byte[] bytes = JsonWriter.string(data).getBytes();
        HttpClient2 wrapper = OkHttpClientWrapper.getInstance();
        String playlistId = "";
        String params = "";
        // The API key is the first entry of YoutubeApiUtils.clientConstants. Both requests in this
        // method use the same URL and headers.
        HttpResponse response = wrapper.post("https://music.youtube.com/youtubei/v1/next?key=" + YoutubeApiUtils.clientConstants[0], YoutubeApiUtils.createHeaders(), bytes);
        // If the first response is not 200, there is no error path. playlistId and params stay
        // empty and the second request is still sent with empty values.
        if (response.statusCode == 200) {
            JsonObject jsonObject = JsonParser.object().from(response.body);
            // The queue contents sit deep under the first tab. A structure that does not match
            // throws out of the method here, because this chain is not wrapped in a try/catch.
            ArrayList<Object> rendererList = jsonObject.getObject("contents").getObject("singleColumnMusicWatchNextResultsRenderer").getObject("tabbedRenderer")
                    .getObject("watchNextTabbedResultsRenderer").getArray("tabs").getObject(0).getObject("tabRenderer")
                    .getObject("content").getObject("musicQueueRenderer").getObject("content").getObject("playlistPanelRenderer").getArray("contents");
            for (Object obj_rendererContent : rendererList) {
                JsonObject rendererContent = (JsonObject) obj_rendererContent;
                // When several entries hold an automixPreviewVideoRenderer, the last one decides
                // playlistId and params. A renderer without content resets both to empty.
                if (rendererContent.containsKey("automixPreviewVideoRenderer")) {
                    JsonObject rendererData = rendererContent.getObject("automixPreviewVideoRenderer");
                    try {
                        if (rendererData.containsKey("content")) {
                            playlistId = rendererData
                                    .getObject("content").getObject("automixPlaylistVideoRenderer").getObject("navigationEndpoint").getObject("watchPlaylistEndpoint").getString("playlistId");
                        } else {
                            playlistId = "";
                        }
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                        playlistId = "";
                    }
                    try {
                        if (rendererData.containsKey("content")) {
                            params = rendererData.getObject("content").getObject("automixPlaylistVideoRenderer").getObject("navigationEndpoint").getObject("watchPlaylistEndpoint").
                                    getString("params");
                        } else {
                            params = "";
                        }
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                        params = "";
                    }
                }
            }
        }
        JsonBuilder<JsonObject> requestParams2 = YoutubeApiUtils.createWebRemixContext();
        requestParams2.value("videoId", videoId);
        requestParams2.value("playlistId", playlistId);
        requestParams2.value("params", params);
        JsonObject data2 = requestParams2.done();
        // The playlist bean is created before the status check, so a failed second request still
        // returns an empty playlist rather than null.
        YoutubeMusicRadioPlaylistData playlist = new YoutubeMusicRadioPlaylistData();
        byte[] bytes2 = JsonWriter.string(data2).getBytes();
        HttpClient2 wrapper2 = OkHttpClientWrapper.getInstance();
        HttpResponse response2 = wrapper2.post("https://music.youtube.com/youtubei/v1/next?key=" + YoutubeApiUtils.clientConstants[0], YoutubeApiUtils.createHeaders(), bytes2);
        if (response2.statusCode == 200) {
            JsonObject jsonObject = JsonParser.object().from(response2.body);
            JsonObject data3 = jsonObject.getObject("contents").getObject("singleColumnMusicWatchNextResultsRenderer").getObject("tabbedRenderer").
                    getObject("watchNextTabbedResultsRenderer").getArray("tabs").getObject(0).getObject("tabRenderer").getObject("content").
                    getObject("musicQueueRenderer").getObject("content").getObject("playlistPanelRenderer");
            String title = "";
            try {
                title = data3.getObject("titleText").getArray("runs").getObject(0).getString("text");
            } catch (Exception e) {
                Log.e("music_collect", e.getMessage(), e);
            }
            playlist.title = title;

            String continuation = "";
            try {
                // The radio continuation token is taken from the first continuations entry's
                // nextRadioContinuationData. It stays empty when that node is missing.
                continuation = data3.getArray("continuations").getObject(0).getObject("nextRadioContinuationData").getString("continuation");
            } catch (Exception e) {
                Log.e("music_collect", e.getMessage(), e);
            }
            playlist.continuation = continuation;
            // Both values are copied from the first request so that a later call can ask for more
            // of the same radio queue.
            playlist.playlistId = playlistId;
            playlist.params = params;
            ArrayList contentArray = data3.getArray("contents");
            ArrayList<MusicData> musicList = new ArrayList<>();
            // Every content entry is assumed to be a JsonObject. Entries without a
            // playlistPanelVideoRenderer end up with an empty id and are dropped by the check at
            // the end of the loop.
            for (JsonObject objRendererContent : (ArrayList<JsonObject>) contentArray) {
                JsonObject rendererContent = objRendererContent.getObject("playlistPanelVideoRenderer");
                MusicData musicItem = new MusicData();
                String videoId1 = "";
                try {
                    // browseId is tried first and watchEndpoint.videoId overrides it, so a queue
                    // entry that has both keeps the video id.
                    videoId1 = rendererContent
                            .getObject("navigationEndpoint").containsKey("browseEndpoint") ? rendererContent.getObject("navigationEndpoint").
                            getObject("browseEndpoint").getString("browseId") : "";
                    if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                        videoId1 = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").getString("videoId");
                    }
                } catch (Exception e) {
                    Log.e("music_collect", e.getMessage(), e);
                }
                musicItem.setId(videoId1);
                String title1 = "";
                try {
                    title1 = rendererContent.getObject("title").getArray("runs").getObject(0).getString("text");
                } catch (Exception e) {
                    Log.e("music_collect", e.getMessage(), e);
                }
                musicItem.setTitle(title1);
                String msg = "";
                try {
                    StringBuilder str1 = new StringBuilder();
                    ArrayList<Object> runList = rendererContent.getObject("shortBylineText").getArray("runs");
                    for (Object obj_d3 : runList) {
                        str1.append(((JsonObject) obj_d3).getString("text"));
                    }
                    msg = str1.toString();
                } catch (Exception e) {
                    Log.e("music_collect", e.getMessage(), e);
                }
                musicItem.setDescription(msg);
                String video_attr = "";
                try {
                    video_attr = rendererContent.getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                } catch (Exception e) {
                    Log.e("music_collect", e.getMessage(), e);
                }
                musicItem.setThumbnail(video_attr);
                musicItem.setType(MsicDataType.artist);
                // Only entries with a non-empty id enter playlistItems, so items whose endpoint
                // could not be read never reach the player list.
                if (!StringUtils.isNullOrEmpty(musicItem.getId())) {
                    musicList.add(musicItem);
                }
            }
            playlist.playlistItems = musicList;
        } else {
            // On a non-200 second response only the status code is logged. title, continuation,
            // playlistId and playlistItems are left at their defaults.
            Log.e("ttzzhh", "getMusicNextPlayList reponse code = " + response2.statusCode);
        }
        return playlist;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException, JsonParserException, ConfigException {
        switch (this.taskType) {
            case 0:
                // For an artist page, input is sent as the browseId of a keyed browse request. The
                // header gives name, description and thumbnail, and each body shelf becomes one
                // section.
                String artistId = input;
                MusicType artist = MusicType.artist;
                MusicType video = MusicType.video;
                MusicType none = MusicType.none;
                Log.i("ttzzhh", "getYoutubeMusicArtist start... ");
                MusicArtistData artistData = new MusicArtistData();
                HttpClient2 wrapper = OkHttpClientWrapper.getInstance();
                Map<String, List<String>> header = YoutubeApiUtils.createHeaders();
                JsonBuilder<JsonObject> requestParams = YoutubeApiUtils.createWebRemixContext();
                requestParams.value("browseId", artistId);
                HttpResponse response = wrapper.post("https://music.youtube.com/youtubei/v1/browse?key=" + YoutubeApiUtils.clientConstants[0], header, JsonWriter.string(requestParams.done()).getBytes());
                if (response.statusCode == 200) {
                    String str2 = response.body;
                    JsonObject responseJson = JsonParser.object().from(str2);
                    String name = "";
                    try {
                        // Name and description come only from musicImmersiveHeaderRenderer. An
                        // artist page with a different header type keeps both as empty strings.
                        name = responseJson.getObject("header").getObject("musicImmersiveHeaderRenderer").
                                getObject("title").getArray("runs").getObject(0).getString("text");
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    artistData.name = name;
                    String artistDescription = "";
                    try {
                        artistDescription = responseJson.getObject("header").getObject("musicImmersiveHeaderRenderer").
                                getObject("description").getArray("runs").getObject(0).getString("text");
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    artistData.description = artistDescription;
                    String test_json = "";
                    try {
                        JsonArray thumbnails = null;
                        if (responseJson.getObject("header").containsKey("musicImmersiveHeaderRenderer")) {
                            thumbnails = responseJson.getObject("header").getObject("musicImmersiveHeaderRenderer").
                                    getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails");
                        }
                        // the visual header's thumbnails win over the immersive header's
                        if (responseJson.getObject("header").containsKey("musicVisualHeaderRenderer")) {
                            thumbnails = responseJson.getObject("header").getObject("musicVisualHeaderRenderer").
                                    getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails");
                        }
                        // If neither header renderer is present, thumbnails is still null here.
                        // The resulting exception is caught and the thumbnail becomes the empty
                        // string.
                        test_json = thumbnails.getObject(0).getString("url");
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    artistData.thumbnail = test_json;
                    // Sections are read from the first tab only. Each content entry is checked
                    // against three shelf kinds: list shelves, carousel shelves and description
                    // shelves. Entries of any other kind are ignored.
                    JsonArray c_list = ConfigParser.getArray(responseJson, "contents.singleColumnBrowseResultsRenderer.tabs");
                    ArrayList<Object> contentArr = ConfigParser.getArray(c_list.getObject(0), "tabRenderer.content.sectionListRenderer.contents");
                    ArrayList<YoutubeMusicData> sections = new ArrayList<>();
                    for (Object obj_rendererContent : contentArr) {
                        YoutubeMusicData youtubeMusicData = new YoutubeMusicData();
                        JsonObject content_json = (JsonObject) obj_rendererContent;
                        if (content_json.containsKey("musicShelfRenderer")) {
                            JsonObject shel_item = content_json.getObject("musicShelfRenderer");
                            String browseId = "";
                            try {
                                if (shel_item.containsKey("bottomEndpoint")) {
                                    browseId = shel_item.getObject("bottomEndpoint").getObject("browseEndpoint").getString("browseId");
                                }
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            youtubeMusicData.browseId = browseId;
                            String title = "";
                            try {
                                title = shel_item.getObject("title").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            youtubeMusicData.title = title;
                            // hasMore, params, bottomText and a header-based musicType are filled
                            // only when the shelf has a bottomEndpoint. The item loop below then
                            // reassigns musicType following the rule in its comment.
                            if (shel_item.containsKey("bottomEndpoint")) {
                                youtubeMusicData.hasMore = true;
                                String params = "";
                                try {
                                    if (shel_item.containsKey("bottomEndpoint")) {
                                        params = shel_item.getObject("bottomEndpoint").getObject("browseEndpoint").getString("params");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                youtubeMusicData.params = params;
                                String bottomText = "";
                                try {
                                    if (shel_item.containsKey("bottomText")) {
                                        bottomText = shel_item.getObject("bottomText").getArray("runs").getObject(0).getString("text");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                youtubeMusicData.bottomText = bottomText;
                                String pageType = "";
                                try {
                                    if (shel_item.containsKey("bottomEndpoint")) {
                                        pageType = shel_item.getObject("bottomEndpoint").getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").
                                                getObject("browseEndpointContextMusicConfig").getString("pageType");
                                    } else if (shel_item.containsKey("flexColumns")) {
                                        JsonObject data = shel_item.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer").
                                                getObject("text").getArray("runs").getObject(0).getObject("navigationEndpoint");

                                        pageType = data.getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").
                                                getObject("watchEndpointMusicConfig").getString("musicVideoType");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                if (StringUtils.isNullOrEmpty(pageType)) {
                                    youtubeMusicData.musicType = none;
                                } else {
                                    youtubeMusicData.musicType = YoutubeApiUtils.toMusicType(pageType);
                                }
                            }
                            ArrayList<MusicData> items_list = new ArrayList<>();
                            boolean typedItemSeen = false;
                            ArrayList<Object> shelf_item_arr = shel_item.getArray("contents");
                            for (Object shelf_item_obj : shelf_item_arr) {
                                // Every shelf entry is assumed to hold a
                                // musicResponsiveListItemRenderer. The id, title, navigation type
                                // and joined description all come from MusicUtils helpers.
                                JsonObject rendererContent = ((JsonObject) shelf_item_obj).getObject("musicResponsiveListItemRenderer");
                                MusicData musicData = new MusicData();
                                musicData.setId(MusicUtils.getItemId(rendererContent));
                                String videoThumbnails = "";
                                try {
                                    videoThumbnails = rendererContent.getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                musicData.setThumbnail(videoThumbnails);
                                musicData.setTitle(MusicUtils.getFirstColumnText(rendererContent));
                                musicData.setType(MsicDataType.artist);

                                String rendererContentType = MusicUtils.getNavigationType(rendererContent);
                                if (YoutubeApiUtils.toMusicType(rendererContentType) == video || YoutubeApiUtils.toMusicType(rendererContentType) == artist) {
                                    String musicName = "";
                                    try {
                                        StringBuilder sb = new StringBuilder();
                                        JsonArray vsp = rendererContent.getArray("flexColumns").getObject(1).
                                                getObject("musicResponsiveListItemFlexColumnRenderer").getObject("text").getArray("runs");
                                        // Unlike the carousel version, this loop only drops the
                                        // last run of the second flex column and trims nothing.
                                        // For example, runs "A", "B", "C" give "AB".
                                        for (int vspI = 0; vspI < vsp.size() - 1; vspI++) {
                                            sb.append(vsp.getObject(vspI).getString("text"));
                                        }
                                        musicName = sb.toString();
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                    }
                                    musicData.setDescription(musicName);
                                } else {
                                    musicData.setDescription(MusicUtils.joinRunsText(rendererContent));
                                }

                                Log.e("ttzzhh", "rendererContent type = " + rendererContentType);
                                if (StringUtils.isNullOrEmpty(rendererContentType)) {
                                    musicData.setMusicType(none);
                                    // The section's music type follows the last item that has a
                                    // type. It is set to none only while no item had a type.
                                    if (!typedItemSeen) {
                                        youtubeMusicData.musicType = none;
                                    }
                                } else {
                                    musicData.setMusicType(YoutubeApiUtils.toMusicType(rendererContentType));
                                    youtubeMusicData.musicType = YoutubeApiUtils.toMusicType(rendererContentType);
                                    typedItemSeen = true;
                                }
                                // Items without an id are left out of the list, but they still
                                // take part in deciding the section type above.
                                if (!StringUtils.isNullOrEmpty(musicData.getId())) {
                                    items_list.add(musicData);
                                }
                            }
                            // The section gets its list only when its final musicType is not none
                            // and at least one item was kept. The section is added only when its
                            // musicList is non-null, so a list shelf with no typed item is
                            // dropped.
                            if (youtubeMusicData.musicType != none) {
                                if (items_list.size() > 0) {
                                    youtubeMusicData.musicList = items_list;
                                }
                            }
                            if (youtubeMusicData.musicList != null) {
                                sections.add(youtubeMusicData);
                            }
                        } else if (content_json.containsKey("musicCarouselShelfRenderer")) {
                            JsonObject shel_item = content_json.getObject("musicCarouselShelfRenderer");
                            // The carousel header is required. If it is missing, the exception is
                            // not caught here and ends the whole artist parse.
                            JsonObject data_headerRenderer = shel_item.getObject("header").getObject("musicCarouselShelfBasicHeaderRenderer");
                            String browseId = "";
                            try {
                                if (data_headerRenderer.containsKey("moreContentButton")) {
                                    browseId = data_headerRenderer.getObject("moreContentButton").getObject("buttonRenderer").getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
                                }
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            youtubeMusicData.browseId = browseId;
                            String title = "";
                            try {
                                title = data_headerRenderer.getObject("title").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            youtubeMusicData.title = title;
                            // The more-button gives the section's browse id, params and button
                            // label. All three stay empty when the header has no
                            // moreContentButton.
                            if (data_headerRenderer.containsKey("moreContentButton")) {
                                youtubeMusicData.hasMore = true;
                                String param = "";
                                try {
                                    if (data_headerRenderer.containsKey("moreContentButton")) {
                                        param = data_headerRenderer.getObject("moreContentButton").getObject("buttonRenderer").getObject("navigationEndpoint").getObject("browseEndpoint").getString("params");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                youtubeMusicData.params = param;
                                String bottomText = "";
                                try {
                                    if (data_headerRenderer.containsKey("moreContentButton")) {
                                        bottomText = data_headerRenderer.getObject("moreContentButton").getObject("buttonRenderer").getObject("text").getArray("runs").getObject(0).getString("text");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                youtubeMusicData.bottomText = bottomText;
                                // This page-type lookup is made on the shelf object itself. If
                                // neither key is found there, or the path throws, musicType is set
                                // to none here and is then replaced by the item loop below.
                                String pageType = "";
                                try {
                                    if (shel_item.containsKey("moreContentButton")) {
                                        pageType = shel_item.getObject("moreContentButton").getObject("buttonRenderer").getObject("navigationEndpoint").getObject("browseEndpoint").
                                                getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").getString("pageType");
                                    } else if (shel_item.containsKey("flexColumns")) {
                                        JsonObject data = shel_item.getArray("flexColumns").getObject(0).getObject("musicResponsiveListItemFlexColumnRenderer").
                                                getObject("text").getArray("runs").getObject(0).getObject("navigationEndpoint");

                                        pageType = data.getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").
                                                getObject("watchEndpointMusicConfig").getString("musicVideoType");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                if (StringUtils.isNullOrEmpty(pageType)) {
                                    youtubeMusicData.musicType = none;
                                } else {
                                    youtubeMusicData.musicType = YoutubeApiUtils.toMusicType(pageType);
                                }
                            }
                            ArrayList<MusicData> items_list = new ArrayList<>();
                            ArrayList<Object> shelf_item_arr = shel_item.getArray("contents");
                            boolean typedEntrySeen = false;
                            for (Object shelf_item_obj : shelf_item_arr) {
                                // Carousel items are always built as AlbumData so that each card
                                // can carry its own endpoint params for a later request.
                                JsonObject rendererContent = ((JsonObject) shelf_item_obj).getObject("musicTwoRowItemRenderer");
                                AlbumData albumData = new AlbumData();
                                String videoId = "";
                                try {
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                                        videoId = rendererContent.getObject("navigationEndpoint").getObject("browseEndpoint").getString("browseId");
                                    }
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                                        videoId = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").getString("videoId");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }

                                albumData.setId(videoId);
                                String videoThumbnails = "";
                                try {
                                    videoThumbnails = rendererContent.getObject("thumbnailRenderer").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                albumData.setThumbnail(videoThumbnails);
                                String title1 = "";
                                try {
                                    title1 = rendererContent.getObject("title").getArray("runs").getObject(0).getString("text");
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                albumData.setTitle(title1);

                                albumData.setDescription(MiscUtils.getSubtitleText(rendererContent));
                                String param = "";
                                try {
                                    // The three endpoint checks run in order and each overwrites
                                    // the last. The priority is watchEndpoint, then
                                    // watchPlaylistEndpoint, then browseEndpoint.
                                    if (rendererContent.containsKey("navigationEndpoint")) {
                                        if (rendererContent.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                                            param = rendererContent.getObject("navigationEndpoint").getObject("browseEndpoint").
                                                    getString("params");
                                        }
                                        if (rendererContent.getObject("navigationEndpoint").containsKey("watchPlaylistEndpoint")) {
                                            param = rendererContent.getObject("navigationEndpoint").getObject("watchPlaylistEndpoint").
                                                    getString("params");
                                        }
                                        if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                                            param = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").
                                                    getString("params");
                                        }
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }
                                albumData.params = param;

                                albumData.setType(MsicDataType.artist);

                                String rendererContentType = "";
                                try {
                                    // The type follows the same order as the id: musicVideoType
                                    // from watchEndpoint overrides pageType from browseEndpoint.
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("browseEndpoint")) {
                                        rendererContentType = rendererContent.getObject("navigationEndpoint").getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").
                                                getString("pageType");
                                    }
                                    if (rendererContent.getObject("navigationEndpoint").containsKey("watchEndpoint")) {
                                        rendererContentType = rendererContent.getObject("navigationEndpoint").getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").
                                                getString("musicVideoType");
                                    }
                                } catch (Exception e) {
                                    Log.e("ttzzhh", e.getMessage(), e);
                                }

                                if (YoutubeApiUtils.toMusicType(rendererContentType) == video || YoutubeApiUtils.toMusicType(rendererContentType) == artist) {
                                    String musicName = "";
                                    try {
                                        StringBuilder sb = new StringBuilder();
                                        JsonArray vsp = rendererContent.getObject("subtitle").getArray("runs");
                                        // Same trimming as in the home feed: the last run is
                                        // skipped and the second-to-last loses its final two
                                        // characters, so "A", "B", "CDE", "F" gives "ABC". An
                                        // exception leaves the description empty.
                                        for (int vspI = 0; vspI < vsp.size() - 1; vspI++) {
                                            String vspTest = vsp.getObject(vspI).getString("text");
                                            if (vspI == vsp.size() - 2) {
                                                if (!StringUtils.isNullOrEmpty(vspTest)) {
                                                    sb.append(vspTest.substring(0, vspTest.length() - 2));
                                                }
                                            } else {
                                                sb.append(vsp.getObject(vspI).getString("text"));
                                            }
                                        }
                                        musicName = sb.toString();

                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                    }
                                    albumData.setDescription(musicName);
                                } else {
                                    albumData.setDescription(MiscUtils.getSubtitleText(rendererContent));
                                }
                                Log.e("ttzzhh", "rendererContent type = " + rendererContentType);
                                if (StringUtils.isNullOrEmpty(rendererContentType)) {
                                    albumData.setMusicType(none);
                                    // As in the list shelf, the last item with a type decides the
                                    // section type. It is none only while no item had a type.
                                    if (!typedEntrySeen) {
                                        youtubeMusicData.musicType = none;
                                    }
                                } else {
                                    albumData.setMusicType(YoutubeApiUtils.toMusicType(rendererContentType));
                                    youtubeMusicData.musicType = YoutubeApiUtils.toMusicType(rendererContentType);
                                    typedEntrySeen = true;
                                }
                                if (!StringUtils.isNullOrEmpty(albumData.getId())) {
                                    items_list.add(albumData);
                                }
                            }
                            // The same inclusion rule as the list shelf applies: a non-none
                            // section type and at least one card with an id.
                            if (youtubeMusicData.musicType != none) {
                                if (items_list.size() > 0) {
                                    youtubeMusicData.musicList = items_list;
                                }
                            }
                            if (youtubeMusicData.musicList != null) {
                                sections.add(youtubeMusicData);
                            }
                        } else if (content_json.containsKey("musicDescriptionShelfRenderer")) {
                            // Description shelves need no items. They are always added with
                            // musicType description, even when the title and text could not be
                            // read and are empty.
                            JsonObject shel_item = content_json.getObject("musicDescriptionShelfRenderer");
                            String title = "";
                            try {
                                title = shel_item.getObject("header").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }
                            youtubeMusicData.title = title;

                            String description = "";
                            try {
                                // All description runs are joined with no separator, so line
                                // breaks or spacing in the runs are kept as the server sent them.
                                StringBuilder str1 = new StringBuilder();
                                ArrayList<Object> runList = shel_item.getObject("description").getArray("runs");
                                for (Object obj_d3 : runList) {
                                    str1.append(((JsonObject) obj_d3).getString("text"));
                                }
                                description = str1.toString();
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                            }

                            youtubeMusicData.description = description;
                            youtubeMusicData.musicType = MusicType.description;
                            sections.add(youtubeMusicData);
                        }
                    }
                    artistData.sections = sections;
                } else {
                    // On a non-200 response only the status code is logged, and an artist bean
                    // with just its defaults is returned, with sections never assigned.
                    Log.i("ttzzhh", "getMusicArtist reponse code = " + response.statusCode);
                }
                return artistData;
            // Any taskType other than 0 and 1, negative values included, falls through to the home
            // feed.
            case 1:
                return fetchMusicNextPlaylist();
            default:
                return fetchMusicHome();
        }
    }
}
