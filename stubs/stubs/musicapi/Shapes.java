/*
 * Static helpers build nanojson objects and arrays, leaving out null values so that optional keys
 * simply disappear. The instance methods then combine these helpers with catalog lookups and the
 * base URL to produce list rows, cards, shelves, headers, queue entries and channel grid items.
 */
package stubs.musicapi;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;

import java.util.List;

import stubs.musicapi.Catalog.Album;
import stubs.musicapi.Catalog.Artist;
import stubs.musicapi.Catalog.Playlist;
import stubs.musicapi.Catalog.Song;

/**
 * Renderer objects in the shapes the app reads from the YouTube InnerTube endpoints, built from
 * catalog entries for the local stand-in server. Thumbnail URLs point back at the server itself.
 */
final class Shapes {

    static final String ARTIST = "MUSIC_PAGE_TYPE_ARTIST";
    static final String ALBUM = "MUSIC_PAGE_TYPE_ALBUM";
    static final String PLAYLIST = "MUSIC_PAGE_TYPE_PLAYLIST";
    static final String SEP = " \u2022 ";

    final Catalog catalog;
    // scheme and host the client used, e.g. "http://127.0.0.1:8123"
    final String base;

    Shapes(Catalog catalog, String base) {
        this.catalog = catalog;
        this.base = base;
    }

    // ---- plain JSON helpers ----

    /** An object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                o.put((String) kv[i], kv[i + 1]);
            }
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            if (item != null) {
                a.add(item);
            }
        }
        return a;
    }

    /** {"runs":[...]} from plain strings and run objects. */
    static JsonObject runs(Object... parts) {
        JsonArray a = new JsonArray();
        for (Object p : parts) {
            a.add(p instanceof String ? obj("text", p) : p);
        }
        return obj("runs", a);
    }

    static JsonObject run(String text, JsonObject endpoint) {
        return obj("text", text, "navigationEndpoint", endpoint);
    }

    static JsonObject simple(String text) {
        return obj("simpleText", text);
    }

    static String duration(int seconds) {
        // Only minutes and seconds are written, so an hour-long track of 3725 seconds gives
        // "62:05", where YouTube shows "1:02:05".
        return seconds / 60 + ":" + (seconds % 60 < 10 ? "0" : "") + seconds % 60;
    }

    /** 1234567 gives "1.2M", 45678 gives "45K". */
    static String count(long n) {
        // There is no billions unit here, so 2500000000 gives "2500M", where YouTube writes
        // "2.5B".
        if (n >= 1000000) {
            return n / 1000000 + (n < 10000000 ? "." + n / 100000 % 10 : "") + "M";
        }
        // Thousands are cut to whole numbers with no decimal, so 1500 gives "1K", where YouTube
        // shows "1.5K".
        return n >= 1000 ? n / 1000 + "K" : String.valueOf(n);
    }

    // ---- endpoints ----

    static JsonObject browse(String browseId, String params, String pageType) {
        return obj("browseEndpoint", obj("browseId", browseId, "params", params,
                "browseEndpointContextSupportedConfigs", obj("browseEndpointContextMusicConfig", obj("pageType", pageType))));
    }

    static String videoType(Song s) {
        return s.video ? "MUSIC_VIDEO_TYPE_OMV" : "MUSIC_VIDEO_TYPE_ATV";
    }

    static JsonObject watch(Song s, String playlistId, Integer index) {
        return obj("watchEndpoint", obj("videoId", s.id, "playlistId", playlistId, "index", index,
                "watchEndpointMusicSupportedConfigs", obj("watchEndpointMusicConfig", obj("musicVideoType", videoType(s)))));
    }

    JsonObject artistLink(Song s) {
        Artist a = catalog.artistOf(s);
        return run(a.name, browse(a.id, null, ARTIST));
    }

    // ---- thumbnails ----

    String thumbUrl(String id, int w, int h) {
        return base + "/thumb/" + id + ".png?w=" + w + "&h=" + h;
    }

    /** {"thumbnails":[small, large]}: readers take the first or the last. */
    JsonObject thumbnails(String id, int w, int h) {
        return obj("thumbnails", arr(obj("url", thumbUrl(id, w / 2, h / 2), "width", w / 2, "height", h / 2),
                obj("url", thumbUrl(id, w, h), "width", w, "height", h)));
    }

    JsonObject musicThumb(String id, int w, int h) {
        return obj("musicThumbnailRenderer", obj("thumbnail", thumbnails(id, w, h)));
    }

    JsonObject songThumb(Song s) {
        return s.video ? musicThumb(s.id, 320, 180) : musicThumb(s.id, 240, 240);
    }

    // ---- list rows (musicResponsiveListItemRenderer) ----

    static JsonObject column(JsonObject text) {
        return obj("musicResponsiveListItemFlexColumnRenderer", obj("text", text));
    }

    /**
     * A song row. It has no navigationEndpoint of its own: readers take the id from
     * playlistItemData.videoId and the type from the first column's watch endpoint.
     */
    JsonObject songRow(Song s, String playlistId) {
        Album al = catalog.albumOf(s);
        return obj("musicResponsiveListItemRenderer", obj(
                "thumbnail", songThumb(s),
                "flexColumns", arr(column(runs(run(s.title, watch(s, playlistId, null)))),
                        column(runs(artistLink(s), SEP, run(al.title, browse(al.id, null, ALBUM)), SEP, duration(s.seconds)))),
                "fixedColumns", arr(obj("musicResponsiveListItemFixedColumnRenderer", obj("text", runs(duration(s.seconds))))),
                "playlistItemData", obj("videoId", s.id)));
    }

    /** A row that opens a page: artist, album or playlist, with its own browse endpoint. */
    JsonObject browseRow(JsonObject endpoint, String thumbId, String title, JsonObject subtitle) {
        return obj("musicResponsiveListItemRenderer", obj(
                "thumbnail", musicThumb(thumbId, 240, 240),
                "flexColumns", arr(column(runs(title)), column(subtitle)),
                "navigationEndpoint", endpoint));
    }

    JsonObject artistRow(Artist a) {
        return browseRow(browse(a.id, null, ARTIST), a.id, a.name, runs("Artist", SEP, count(a.subscribers) + " subscribers"));
    }

    JsonObject albumRow(Album al) {
        Artist a = catalog.artists.get(al.artistId);
        return browseRow(browse(al.id, null, ALBUM), al.id, al.title, runs(al.kind, SEP, a.name, SEP, al.year));
    }

    JsonObject playlistRow(Playlist p) {
        return browseRow(browse("VL" + p.id, null, PLAYLIST), p.id, p.title,
                runs("Playlist", SEP, p.author, SEP, p.songs.size() + " songs"));
    }

    // ---- cards (musicTwoRowItemRenderer) ----

    JsonObject twoRow(String title, JsonObject subtitle, JsonObject endpoint, JsonObject thumb, boolean wide) {
        return obj("musicTwoRowItemRenderer", obj(
                "thumbnailRenderer", thumb,
                "aspectRatio", wide ? "MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_RECTANGLE_16_9"
                        : "MUSIC_TWO_ROW_ITEM_THUMBNAIL_ASPECT_RATIO_SQUARE",
                "title", runs(run(title, endpoint)),
                "subtitle", subtitle,
                "navigationEndpoint", endpoint));
    }

    JsonObject songCard(Song s) {
        JsonObject subtitle = s.video ? runs(artistLink(s), SEP, count(s.views) + " views") : runs("Song", SEP, artistLink(s));
        return twoRow(s.title, subtitle, watch(s, null, null), songThumb(s), s.video);
    }

    JsonObject albumCard(Album al) {
        Artist a = catalog.artists.get(al.artistId);
        return twoRow(al.title, runs(al.kind, SEP, run(a.name, browse(a.id, null, ARTIST)), SEP, al.year),
                browse(al.id, null, ALBUM), musicThumb(al.id, 240, 240), false);
    }

    JsonObject artistCard(Artist a) {
        return twoRow(a.name, runs("Artist", SEP, count(a.subscribers) + " subscribers"),
                browse(a.id, null, ARTIST), musicThumb(a.id, 240, 240), false);
    }

    JsonObject playlistCard(Playlist p) {
        return twoRow(p.title, runs("Playlist", SEP, p.author, SEP, p.songs.size() + " songs"),
                browse("VL" + p.id, null, PLAYLIST), musicThumb(p.id, 240, 240), false);
    }

    /**
     * A radio mix card. Its watch endpoint carries no music video type and the params "wAEB",
     * which is how the home parser tells a big radio card from a song card.
     */
    JsonObject mixCard(Song seed, String title, JsonObject subtitle) {
        JsonObject endpoint = obj("watchEndpoint", obj("videoId", seed.id, "playlistId", "RDAMVM" + seed.id, "params", "wAEB"));
        return twoRow(title, subtitle, endpoint, musicThumb("RDAMVM" + seed.id, 240, 240), false);
    }

    // ---- shelves and headers ----

    static JsonObject carousel(String title, String strapline, List<?> items, JsonObject moreEndpoint, String perColumn) {
        JsonObject header = obj("title", runs(title), "strapline", strapline == null ? null : runs(strapline),
                "moreContentButton", moreEndpoint == null ? null
                        : obj("buttonRenderer", obj("text", runs("More"), "navigationEndpoint", moreEndpoint)));
        return obj("musicCarouselShelfRenderer", obj(
                "header", obj("musicCarouselShelfBasicHeaderRenderer", header),
                "contents", new JsonArray(items),
                "numItemsPerColumn", perColumn));
    }

    static JsonObject shelf(String title, List<?> items, JsonObject bottomEndpoint) {
        return obj("musicShelfRenderer", obj(
                "title", title == null ? null : runs(title),
                "contents", new JsonArray(items),
                "bottomEndpoint", bottomEndpoint,
                "bottomText", bottomEndpoint == null ? null : runs("Show all")));
    }

    static JsonObject description(String header, String text, String subheader) {
        return obj("musicDescriptionShelfRenderer", obj("header", runs(header), "subheader", runs(subheader),
                "description", runs(text)));
    }

    JsonObject detailHeader(String title, JsonObject subtitle, JsonObject secondSubtitle, String description, String thumbId) {
        return obj("musicDetailHeaderRenderer", obj(
                "title", runs(title),
                "subtitle", subtitle,
                "secondSubtitle", secondSubtitle,
                "description", runs(description),
                "thumbnail", obj("croppedSquareThumbnailRenderer", obj("thumbnail", thumbnails(thumbId, 544, 544)))));
    }

    /** "12 songs • 41 minutes" for a list of songs. */
    static JsonObject songCount(List<Song> songs) {
        int seconds = 0;
        for (Song s : songs) {
            seconds += s.seconds;
        }
        return runs(songs.size() + " songs", SEP, (seconds + 30) / 60 + " minutes");
    }

    // ---- watch queue ----

    JsonObject panelVideo(Song s, String playlistId, int index, boolean selected) {
        Album al = catalog.albumOf(s);
        return obj("playlistPanelVideoRenderer", obj(
                "title", runs(s.title),
                "longBylineText", runs(artistLink(s), SEP, run(al.title, browse(al.id, null, ALBUM)), SEP, al.year),
                "shortBylineText", runs(artistLink(s)),
                "thumbnail", thumbnails(s.id, 240, 240),
                "lengthText", runs(duration(s.seconds)),
                "selected", selected,
                "videoId", s.id,
                "navigationEndpoint", watch(s, playlistId, index)));
    }

    // ---- www.youtube.com channel page items ----

    JsonObject gridVideo(Song s) {
        return obj("gridVideoRenderer", obj(
                "videoId", s.id,
                "thumbnail", thumbnails(s.id, 336, 188),
                "title", simple(s.title),
                "shortBylineText", runs(artistLink(s)),
                "shortViewCountText", simple(count(s.views) + " views"),
                "lengthText", simple(duration(s.seconds)),
                "navigationEndpoint", obj("watchEndpoint", obj("videoId", s.id))));
    }

    /** A station or a grid playlist: both start the playlist from its first song. */
    JsonObject gridList(String kind, Playlist p) {
        JsonObject endpoint = obj("watchEndpoint", obj("videoId", p.songs.get(0).id, "playlistId", p.id, "params", "OAE%3D"));
        JsonObject o = obj("playlistId", p.id, "thumbnail", thumbnails(p.id, 240, 240),
                "videoCountText", runs(p.songs.size() + " songs"), "navigationEndpoint", endpoint);
        if (kind.equals("compactStationRenderer")) {
            o.put("title", simple(p.title));
            o.put("description", simple(p.description));
        } else {
            o.put("title", runs(p.title));
            o.put("longBylineText", runs(p.author));
        }
        return obj(kind, o);
    }
}
