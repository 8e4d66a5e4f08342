/*
 * Runs one of two YouTube internal-API requests on the calling thread and turns the JSON reply
 * into the app's bean objects. A non-zero argument posts a browse request for the id in value and
 * builds a YoutubeMusicHomeData made of titled shelves of stations, videos and playlists. Zero
 * posts a YouTube Music search for value and returns a list of YoutubeSearchData sections, one per
 * qualifying result shelf or top card. Both paths use the shared OkHttpClientWrapper instance and
 * treat only status 200 as success. Most item fields are read in their own try block, so a missing
 * field is logged and becomes an empty string instead of failing the whole parse.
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
import app.http.HttpClient2;
import app.http.HttpResponse;
import app.http.OkHttpClientWrapper;
import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonBuilder;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;
import com.grack.nanojson.JsonWriter;
import app.model.MusicType;
import app.music.renderer.MusicUtils;
import app.support.ConfigParser;
import app.support.StringUtils;
import analytics.EventTracker;
import music.tzh.zzyy.weezer.bean.AlbumData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicData;
import music.tzh.zzyy.weezer.bean.YoutubeMusicHomeData;
import music.tzh.zzyy.weezer.bean.YoutubeSearchData;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * Depending on argument, call() returns a YoutubeMusicHomeData or a List. Both fields are final,
 * so each instance makes one fixed request, and calling it again repeats that request.
 */
public final class YoutubeMusicCallable implements Callable {
    // 0 searches YouTube Music for value; any other number loads the browse page whose browseId is value.
    public final int argument;
    public final String value;

    /**
     * The string comes first and is stored in value; the int is stored in argument.
     */
    public YoutubeMusicCallable(String str, int i) {
        this.argument = i;
        this.value = str;
    }

    /**
     * Blocks on the network. An IOException from the post and a JsonParserException from a
     * malformed body propagate to the caller, while field-level failures inside shelves are logged
     * and replaced.
     */
    @Override
    public final Object call() throws IOException, JsonParserException, ConfigException {
        int operation = this.argument;
        if (operation != 0) {
            String browseId = this.value;
            // Stations and playlists on the browse page are both tagged youtube_playlist; only
            // grid videos get MusicType.video.
            MusicType musicType = MusicType.youtube_playlist;
            Log.i("ttzzhh", "getYoutubeMusicChannel start... ");
            // Created before the request, so a non-200 reply still returns a home object, just
            // without items assigned.
            YoutubeMusicHomeData homeData = new YoutubeMusicHomeData();
            HttpClient2 mHttpClient = OkHttpClientWrapper.getInstance();
            Map<String, List<String>> requestHeaders = YoutubeRequests.getRequestHeaders();
            // The browse body is the web client context with browseId added. The search path below
            // uses the remix context and different headers.
            JsonBuilder<JsonObject> params = YoutubeApiUtils.createWebContext();
            params.value("browseId", browseId);
            HttpResponse response = mHttpClient.post("https://www.youtube.com/youtubei/v1/browse?key=YOUR_YOUTUBE_API_KEY", requestHeaders, JsonWriter.string(params.done()).getBytes());
            if (response.statusCode == 200) {
                String responseBody = response.body;
                // Only the first tab's section list is read, and this lookup has no try block
                // around it.
                List<Object> path = ConfigParser.getArray(ConfigParser.getArray(JsonParser.object().from(responseBody), "contents.twoColumnBrowseResultsRenderer.tabs").getObject(0), "tabRenderer.content.sectionListRenderer.contents");
                ArrayList<YoutubeMusicData> sections = new ArrayList<>();
                Iterator<Object> sectionIterator = path.iterator();
                while (sectionIterator.hasNext()) {
                    JsonObject section = (JsonObject) sectionIterator.next();
                    // Sections without itemSectionRenderer are skipped. Within a section, only the
                    // first content entry is checked for a shelfRenderer.
                    if (section.containsKey("itemSectionRenderer")) {
                        YoutubeMusicData youtubeMusicData = new YoutubeMusicData();
                        JsonObject shelf = section.getObject("itemSectionRenderer").getArray("contents").getObject(0).getObject("shelfRenderer");
                        if (shelf != null) {
                            // Type 8 is set on every section built by this browse path.
                            youtubeMusicData.type = 8;
                            String shelfTitle;
                            try {
                                shelfTitle = shelf.getObject("title").getArray("runs").getObject(0).getString("text");
                            } catch (Exception e) {
                                Log.e("ttzzhh", e.getMessage(), e);
                                shelfTitle = "";
                            }
                            youtubeMusicData.title = shelfTitle;
                            ArrayList<MusicData> items = new ArrayList<>();
                            // Unlike the per-field reads, this lookup of the shelf's item list is
                            // not wrapped in a try block.
                            JsonArray itemArray = shelf.getObject("content").getObject("horizontalListRenderer").getArray("items");
                            Iterator<Object> itemIterator = itemArray.iterator();
                            while (itemIterator.hasNext()) {
                                JsonObject item = (JsonObject) itemIterator.next();
                                // The three renderer checks are separate ifs, not else-ifs, so
                                // each item is tested against all of them. Items of any other
                                // renderer kind are ignored.
                                if (item.containsKey("compactStationRenderer")) {
                                    JsonObject renderer = item.getObject("compactStationRenderer");
                                    MusicData musicData = new MusicData();
                                    String title;
                                    try {
                                        // Station titles are read from simpleText, while shelf and
                                        // playlist titles come from the text of the first run.
                                        title = renderer.getObject("title").getString("simpleText");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        title = "";
                                    }
                                    musicData.setTitle(title);
                                    String description;
                                    try {
                                        description = renderer.getObject("description").getString("simpleText");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        description = "";
                                    }
                                    musicData.setDescription(description);
                                    String thumbnail;
                                    try {
                                        thumbnail = renderer.getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        thumbnail = "";
                                    }
                                    musicData.setThumbnail(thumbnail);
                                    // The playlist id from EventTracker is used as both the server
                                    // playlist id and the item id, so the renderer is read twice.
                                    musicData.setServerPlaylistId(EventTracker.getPlaylistId(renderer));
                                    musicData.setId(EventTracker.getPlaylistId(renderer));
                                    // For stations and playlists the video count text goes into
                                    // viewsCount; grid videos store their short view count there
                                    // instead.
                                    String viewsCount;
                                    try {
                                        viewsCount = renderer.getObject("videoCountText").getArray("runs").getObject(0).getString("text");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        viewsCount = "";
                                    }
                                    musicData.setViewsCount(viewsCount);
                                    String watchParams;
                                    try {
                                        // Params come from the watch endpoint under
                                        // navigationEndpoint. An item without that key gets empty
                                        // params without logging an error.
                                        if (renderer.containsKey("navigationEndpoint")) {
                                            watchParams = renderer.getObject("navigationEndpoint").getObject("watchEndpoint").getString("params");
                                        } else {
                                            watchParams = "";
                                        }
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        watchParams = "";
                                    }
                                    musicData.setParams(watchParams);
                                    musicData.setMusicType(musicType);
                                    items.add(musicData);
                                }
                                if (item.containsKey("gridVideoRenderer")) {
                                    JsonObject renderer = item.getObject("gridVideoRenderer");
                                    // An upcoming event ends reading of the whole shelf.
                                    if (renderer.containsKey("upcomingEventData")) {
                                        // Items already collected before this point stay in the
                                        // list, so the shelf can still become a section with its
                                        // earlier entries.
                                        break;
                                    }
                                    MusicData musicData = new MusicData();
                                    String id;
                                    try {
                                        // A video without videoId keeps an empty id and is still
                                        // added, because nothing on this path filters items by id.
                                        if (renderer.containsKey("videoId")) {
                                            id = renderer.getString("videoId");
                                        } else {
                                            id = "";
                                        }
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        id = "";
                                    }
                                    musicData.setId(id);
                                    String title;
                                    try {
                                        title = renderer.getObject("title").getString("simpleText");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        title = "";
                                    }
                                    musicData.setTitle(title);
                                    String description;
                                    try {
                                        description = renderer.getObject("shortBylineText").getArray("runs").getObject(0).getString("text");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        description = "";
                                    }
                                    musicData.setDescription(description);
                                    String thumbnail;
                                    try {
                                        JsonArray thumbnails = renderer.getObject("thumbnail").getArray("thumbnails");
                                        // Takes the last thumbnail in the list, whereas stations
                                        // and playlists take the first; any failure along the path
                                        // falls back to an empty URL.
                                        thumbnail = thumbnails.getObject(thumbnails.size() - 1).getString("url");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        thumbnail = "";
                                    }
                                    musicData.setThumbnail(thumbnail);
                                    String viewsCount;
                                    try {
                                        viewsCount = renderer.getObject("shortViewCountText").getString("simpleText");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        viewsCount = "";
                                    }
                                    musicData.setViewsCount(viewsCount);
                                    musicData.setMusicType(MusicType.video);
                                    items.add(musicData);
                                }
                                // Playlist items follow the station handling: the EventTracker id
                                // for both ids, watch params, and the youtube_playlist type.
                                if (item.containsKey("gridPlaylistRenderer")) {
                                    JsonObject renderer = item.getObject("gridPlaylistRenderer");
                                    MusicData musicData = new MusicData();
                                    musicData.setId(EventTracker.getPlaylistId(renderer));
                                    musicData.setServerPlaylistId(EventTracker.getPlaylistId(renderer));
                                    String watchParams;
                                    try {
                                        if (renderer.containsKey("navigationEndpoint")) {
                                            watchParams = renderer.getObject("navigationEndpoint").getObject("watchEndpoint").getString("params");
                                        } else {
                                            watchParams = "";
                                        }
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        watchParams = "";
                                    }
                                    musicData.setParams(watchParams);
                                    String title;
                                    try {
                                        title = renderer.getObject("title").getArray("runs").getObject(0).getString("text");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        title = "";
                                    }
                                    musicData.setTitle(title);
                                    String description;
                                    try {
                                        description = renderer.getObject("longBylineText").getArray("runs").getObject(0).getString("text");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        description = "";
                                    }
                                    musicData.setDescription(description);
                                    String thumbnail;
                                    try {
                                        thumbnail = renderer.getObject("thumbnail").getArray("thumbnails").getObject(0).getString("url");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        thumbnail = "";
                                    }
                                    musicData.setThumbnail(thumbnail);
                                    String viewsCount;
                                    try {
                                        viewsCount = renderer.getObject("videoCountText").getArray("runs").getObject(0).getString("text");
                                    } catch (Exception e) {
                                        Log.e("ttzzhh", e.getMessage(), e);
                                        viewsCount = "";
                                    }
                                    musicData.setViewsCount(viewsCount);
                                    musicData.setMusicType(musicType);
                                    items.add(musicData);
                                }
                            }
                            // A shelf whose items were all skipped or unmatched adds no section,
                            // so the home data never holds an empty row.
                            if (items.size() > 0) {
                                youtubeMusicData.musicList = items;
                                sections.add(youtubeMusicData);
                            }
                        }
                        // This runs once per item section and assigns the same list each time.
                        // Until some shelf has items, homeData.items stays as YoutubeMusicHomeData
                        // initialised it, which is also the case after a non-200 reply.
                        if (sections.size() > 0) {
                            homeData.items = sections;
                        }
                    }
                }
            }
            return homeData;
        }
        // Search branch, reached only when argument is 0.
        String query = this.value;
        MusicType artistType = MusicType.artist;
        MusicType noneType = MusicType.none;
        MusicType albumType = MusicType.album;
        Log.i("ttzzhh", "getMusicSearch start... ");
        // The search body is the remix client context plus the query. The key in the URL is the
        // first entry of YoutubeApiUtils.clientConstants.
        JsonBuilder<JsonObject> searchParams = YoutubeApiUtils.createWebRemixContext();
        searchParams.value("query", query);
        JsonObject requestJson = searchParams.done();
        // A raw list of YoutubeSearchData. It is returned empty after a non-200 reply or when no
        // shelf or card qualifies.
        ArrayList results = new ArrayList();
        byte[] bytes = JsonWriter.string(requestJson).getBytes();
        String url = "https://music.youtube.com/youtubei/v1/search?key=" + YoutubeApiUtils.clientConstants[0];
        HttpClient2 mHttpClient = OkHttpClientWrapper.getInstance();
        HttpResponse response = mHttpClient.post(url, YoutubeApiUtils.createHeaders(), bytes);
        if (response.statusCode == 200) {
            String responseBody = response.body;
            // Reads the first tab of the tabbed search results. Each entry is either a list shelf
            // or a top-result card; anything else is skipped.
            List<Object> pathArray = ConfigParser.getArray(ConfigParser.getArray(JsonParser.object().from(responseBody), "contents.tabbedSearchResultsRenderer.tabs").getObject(0), "tabRenderer.content.sectionListRenderer.contents");
            Iterator<Object> contentIterator = pathArray.iterator();
            while (contentIterator.hasNext()) {
                Object element = contentIterator.next();
                JsonObject content = (JsonObject) element;
                if (content.containsKey("musicShelfRenderer")) {
                    JsonObject shelfRenderer = content.getObject("musicShelfRenderer");
                    // The last two shelves of the result are skipped.
                    if (pathArray.indexOf(element) < pathArray.size() - 2) {
                        YoutubeSearchData searchData = new YoutubeSearchData();
                        String shelfTitle;
                        try {
                            shelfTitle = shelfRenderer.getObject("title").getArray("runs").getObject(0).getString("text");
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                            shelfTitle = "";
                        }
                        searchData.title = shelfTitle;
                        // A bottomEndpoint turns on showMore and copies the query, the shelf id
                        // and the endpoint params. For artist and album shelves, showMore is
                        // cleared again after the item loop.
                        if (shelfRenderer.containsKey("bottomEndpoint")) {
                            searchData.showMore = true;
                            searchData.query = query;
                            searchData.itemId = MusicUtils.getItemId(shelfRenderer);
                            searchData.params = MusicUtils.getBottomEndpointParams(shelfRenderer);
                        }
                        Log.e("ttzzhh", "YouTube music search 模块 title = " + searchData.title);
                        ArrayList<MusicData> musicList = new ArrayList<>();
                        boolean typedItemSeen = false;
                        Iterator<Object> itemIterator = shelfRenderer.getArray("contents").iterator();
                        while (itemIterator.hasNext()) {
                            // Each content entry is read as a musicResponsiveListItemRenderer.
                            // Entries whose navigation type comes back null are dropped before any
                            // MusicData is made.
                            JsonObject itemRenderer = ((JsonObject) itemIterator.next()).getObject("musicResponsiveListItemRenderer");
                            String navigationType = MusicUtils.getNavigationType(itemRenderer);
                            if (navigationType == null) {
                                continue;
                            }
                            MusicData data = new MusicData();
                            // Album results become AlbumData so they can carry the endpoint
                            // params; the same type string is mapped again below.
                            if (YoutubeApiUtils.toMusicType(navigationType) == albumType) {
                                AlbumData albumData = new AlbumData();
                                data = albumData;
                                albumData.params = MusicUtils.getBottomEndpointParams(itemRenderer);
                            }
                            data.setId(MusicUtils.getItemId(itemRenderer));
                            data.setThumbnail(MusicUtils.getThumbnailUrl(itemRenderer));
                            data.setTitle(MusicUtils.getFirstColumnText(itemRenderer));
                            data.setDescription(MusicUtils.joinRunsText(itemRenderer));
                            // Every search item, album or not, gets the search_audio data type;
                            // the finer kind goes into musicType.
                            data.setType(MusicData.MsicDataType.search_audio);
                            Log.e("ttzzhh", "rendererContent type = " + navigationType);
                            if (StringUtils.isNullOrEmpty(navigationType)) {
                                data.setMusicType(noneType);
                                // The shelf's type follows the last item that has a type. It is
                                // set to none only while no item had a type.
                                if (!typedItemSeen) {
                                    searchData.musicType = noneType;
                                }
                            } else {
                                data.setMusicType(YoutubeApiUtils.toMusicType(navigationType));
                                // Example: items typed album, then untyped, then typed artist
                                // leave the shelf as artist. An untyped first item sets none, and
                                // the next typed item overwrites it.
                                searchData.musicType = YoutubeApiUtils.toMusicType(navigationType);
                                typedItemSeen = true;
                            }
                            // Items with an empty id are left out of the list, but they have
                            // already updated the shelf type above.
                            if (!StringUtils.isNullOrEmpty(data.getId())) {
                                musicList.add(data);
                            }
                            Log.i("ttzzhh", "cardData title = " + data.getTitle() + "cardData musicType = " + data.getMusicType());
                        }
                        // Artist and album shelves never show more, even when a bottomEndpoint was
                        // present.
                        if (searchData.musicType == artistType || searchData.musicType == albumType) {
                            searchData.showMore = false;
                        }
                        // A shelf is returned only if it has a type other than none and at least
                        // one item with an id. If no item passed the null check, musicType keeps
                        // the value YoutubeSearchData starts with, but the empty list still keeps
                        // the shelf out.
                        if (searchData.musicType != noneType) {
                            searchData.musicList = musicList;
                            if (musicList.size() > 0) {
                                results.add(searchData);
                            }
                        }
                    }
                } else if (content.containsKey("musicCardShelfRenderer")) {
                    // A top-result card yields a single item built from the card's own title run,
                    // not from a list of entries.
                    JsonObject cardRenderer = content.getObject("musicCardShelfRenderer");
                    YoutubeSearchData cardSearchData = new YoutubeSearchData();
                    String cardTitle;
                    try {
                        // The card title comes only from the basic header renderer; any other
                        // header kind leaves it empty.
                        if (cardRenderer.containsKey("header")) {
                            JsonObject header = cardRenderer.getObject("header");
                            if (header.containsKey("musicCardShelfHeaderBasicRenderer")) {
                                cardTitle = header.getObject("musicCardShelfHeaderBasicRenderer").getObject("title").getArray("runs").getObject(0).getString("text");
                            } else {
                                cardTitle = "";
                            }
                        } else {
                            cardTitle = "";
                        }
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                        cardTitle = "";
                    }
                    cardSearchData.title = cardTitle;
                    ArrayList<MusicData> cardMusicList = new ArrayList<>();
                    // Starts empty, so a card whose title run has neither endpoint, or whose
                    // lookup throws, is treated as untyped and is dropped later if that maps to
                    // none.
                    String cardNavigationType = "";
                    try {
                        if (cardRenderer.containsKey("title")) {
                            JsonObject navigationEndpoint = cardRenderer.getObject("title").getArray("runs").getObject(0).getObject("navigationEndpoint");
                            if (navigationEndpoint.containsKey("browseEndpoint")) {
                                // Browse endpoints supply a page type and watch endpoints a music
                                // video type; both go through the same toMusicType mapping.
                                cardNavigationType = navigationEndpoint.getObject("browseEndpoint").getObject("browseEndpointContextSupportedConfigs").getObject("browseEndpointContextMusicConfig").getString("pageType");
                            } else if (navigationEndpoint.containsKey("watchEndpoint")) {
                                cardNavigationType = navigationEndpoint.getObject("watchEndpoint").getObject("watchEndpointMusicSupportedConfigs").getObject("watchEndpointMusicConfig").getString("musicVideoType");
                            }
                        }
                    } catch (Exception e) {
                        Log.e("ttzzhh", e.getMessage(), e);
                    }
                    // Only a null from getString skips the card here; the empty default still
                    // builds a card.
                    if (cardNavigationType != null) {
                        MusicData cardData = new MusicData();
                        if (YoutubeApiUtils.toMusicType(cardNavigationType) == albumType) {
                            AlbumData cardAlbumData = new AlbumData();
                            cardAlbumData.params = MusicUtils.getBottomEndpointParams(cardRenderer);
                            cardData = cardAlbumData;
                        }
                        String id;
                        try {
                            if (cardRenderer.containsKey("title")) {
                                // The id is read from the same navigation endpoint as the type:
                                // browseId for a browse endpoint, videoId for a watch endpoint.
                                JsonObject idEndpoint = cardRenderer.getObject("title").getArray("runs").getObject(0).getObject("navigationEndpoint");
                                if (idEndpoint.containsKey("browseEndpoint")) {
                                    id = idEndpoint.getObject("browseEndpoint").getString("browseId");
                                } else if (idEndpoint.containsKey("watchEndpoint")) {
                                    id = idEndpoint.getObject("watchEndpoint").getString("videoId");
                                } else {
                                    id = "";
                                }
                            } else {
                                id = "";
                            }
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                            id = "";
                        }
                        cardData.setId(id);
                        String thumbnail;
                        try {
                            JsonArray thumbnails = cardRenderer.getObject("thumbnail").getObject("musicThumbnailRenderer").getObject("thumbnail").getArray("thumbnails");
                            // Takes the last thumbnail of the card's list, as grid videos do.
                            thumbnail = thumbnails.getObject(thumbnails.size() - 1).getString("url");
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                            thumbnail = "";
                        }
                        cardData.setThumbnail(thumbnail);
                        String title;
                        try {
                            title = cardRenderer.getObject("title").getArray("runs").getObject(0).getString("text");
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                            title = "";
                        }
                        cardData.setTitle(title);
                        String description;
                        try {
                            // All subtitle runs are joined with no separator, so any spacing must
                            // come from the run texts themselves.
                            StringBuilder builder = new StringBuilder();
                            Iterator<Object> runIterator = cardRenderer.getObject("subtitle").getArray("runs").iterator();
                            while (runIterator.hasNext()) {
                                builder.append(((JsonObject) runIterator.next()).getString("text"));
                            }
                            description = builder.toString();
                        } catch (Exception e) {
                            Log.e("ttzzhh", e.getMessage(), e);
                            description = "";
                        }
                        cardData.setDescription(description);
                        cardData.setType(MusicData.MsicDataType.search_audio);
                        Log.e("ttzzhh", "rendererContent type = " + cardNavigationType);
                        // The else branch runs only when the mapped type is artist, so in every
                        // case the card and its section end up with the mapped navigation type.
                        if (StringUtils.isNullOrEmpty(cardNavigationType) || YoutubeApiUtils.toMusicType(cardNavigationType) != artistType) {
                            cardData.setMusicType(YoutubeApiUtils.toMusicType(cardNavigationType));
                            cardSearchData.musicType = YoutubeApiUtils.toMusicType(cardNavigationType);
                        } else {
                            cardData.setMusicType(artistType);
                            cardSearchData.musicType = artistType;
                        }
                        // As with shelves, a card without an id leaves cardMusicList empty and is
                        // therefore not added.
                        if (!StringUtils.isNullOrEmpty(cardData.getId())) {
                            cardMusicList.add(cardData);
                        }
                        // Each card yields at most one section, holding a single item.
                        if (cardSearchData.musicType != noneType) {
                            cardSearchData.musicList = cardMusicList;
                            if (cardMusicList.size() > 0) {
                                results.add(cardSearchData);
                            }
                        }
                    }
                }
            }
        } else {
            // A non-200 search reply is only logged; the empty results list is still returned and
            // no error is thrown.
            Log.i("ttzzhh", "getMusicSearch reponse code = " + response.statusCode);
        }
        // Sections keep the order of the contents array, with shelves and cards mixed.
        return results;
    }
}
