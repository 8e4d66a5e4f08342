/*
 * Reads a fixed catalog of artists, albums, songs, playlists and channels from catalog.json into
 * insertion-ordered maps, then builds the lists the local server answers with: an artist's songs
 * by views, an artist's albums by year string, an album's tracks by track number, playlists scored
 * against a seed song, and a radio queue. Unlike the real service, every list here is computed
 * from catalog.json alone, so the same catalog and seed always give the same order.
 */
package stubs.musicapi;

import com.grack.nanojson.JsonArray;
import com.grack.nanojson.JsonObject;
import com.grack.nanojson.JsonParser;
import com.grack.nanojson.JsonParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in data for the YouTube InnerTube endpoints that the app calls: the songs, artists,
 * albums, playlists and channels of the local music API server, read from catalog.json.
 */
final class Catalog {

    /** Default path of the data file, relative to the working directory (the project root). */
    static final String DEFAULT_PATH = "stubs/stubs/musicapi/catalog.json";

    static final class Artist {
        String id, name, genre, description;
        long subscribers;
    }

    static final class Album {
        String id, title, artistId, year, kind;
    }

    static final class Song {
        String id, title, artistId, albumId;
        int track, seconds;
        long views;
        // a music video (OMV) rather than an audio track (ATV)
        boolean video;
    }

    static final class Playlist {
        String id, title, author, description;
        List<Song> songs = new ArrayList<>();
    }

    static final class Channel {
        String id, title, description;
    }

    final Map<String, Artist> artists = new LinkedHashMap<>();
    final Map<String, Album> albums = new LinkedHashMap<>();
    final Map<String, Song> songs = new LinkedHashMap<>();
    final Map<String, Playlist> playlists = new LinkedHashMap<>();
    final Map<String, Channel> channels = new LinkedHashMap<>();

    /** Reads the file named by the system property musicapi.catalog, else DEFAULT_PATH. */
    static Catalog load() throws IOException {
        File file = new File(System.getProperty("musicapi.catalog", DEFAULT_PATH));
        if (file.isFile()) {
            return load(new FileInputStream(file));
        }
        // a build that copies the file next to the classes
        InputStream in = Catalog.class.getResourceAsStream("catalog.json");
        if (in == null) {
            throw new IOException("catalog not found: " + file.getAbsolutePath());
        }
        return load(in);
    }

    static Catalog load(InputStream in) throws IOException {
        JsonObject root;
        try {
            root = JsonParser.object().from(in);
        } catch (JsonParserException e) {
            throw new IOException("bad catalog: " + e.getMessage(), e);
        } finally {
            in.close();
        }
        Catalog c = new Catalog();
        for (JsonObject o : objects(root.getArray("artists"))) {
            Artist a = new Artist();
            a.id = o.getString("id");
            a.name = o.getString("name");
            a.genre = o.getString("genre", "");
            a.description = o.getString("description", "");
            a.subscribers = o.getLong("subscribers", 0);
            c.artists.put(a.id, a);
        }
        for (JsonObject o : objects(root.getArray("albums"))) {
            Album a = new Album();
            a.id = o.getString("id");
            a.title = o.getString("title");
            a.artistId = o.getString("artistId");
            a.year = o.getString("year", "");
            a.kind = o.getString("kind", "Album");
            c.albums.put(a.id, a);
        }
        for (JsonObject o : objects(root.getArray("songs"))) {
            Song s = new Song();
            s.id = o.getString("id");
            s.title = o.getString("title");
            s.artistId = o.getString("artistId");
            s.albumId = o.getString("albumId");
            s.track = o.getInt("track", 0);
            s.seconds = o.getInt("seconds", 180);
            s.views = o.getLong("views", 0);
            s.video = o.getBoolean("video", false);
            c.songs.put(s.id, s);
        }
        for (JsonObject o : objects(root.getArray("playlists"))) {
            Playlist p = new Playlist();
            p.id = o.getString("id");
            p.title = o.getString("title");
            p.author = o.getString("author", "");
            p.description = o.getString("description", "");
            for (Object id : o.getArray("songs", new JsonArray())) {
                Song s = c.songs.get(id);
                if (s != null) {
                    p.songs.add(s);
                }
            }
            c.playlists.put(p.id, p);
        }
        for (JsonObject o : objects(root.getArray("channels", new JsonArray()))) {
            Channel ch = new Channel();
            ch.id = o.getString("id");
            ch.title = o.getString("title");
            ch.description = o.getString("description", "");
            c.channels.put(ch.id, ch);
        }
        return c;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            for (Object o : array) {
                list.add((JsonObject) o);
            }
        }
        return list;
    }

    Artist artistOf(Song s) {
        return artists.get(s.artistId);
    }

    Album albumOf(Song s) {
        return albums.get(s.albumId);
    }

    /** The artist's songs, most viewed first. */
    List<Song> songsOf(Artist a) {
        List<Song> list = new ArrayList<>();
        for (Song s : songs.values()) {
            if (s.artistId.equals(a.id)) {
                list.add(s);
            }
        }
        Collections.sort(list, BY_VIEWS);
        return list;
    }

    /** The artist's albums, newest first. */
    List<Album> albumsOf(Artist a) {
        List<Album> list = new ArrayList<>();
        for (Album al : albums.values()) {
            if (al.artistId.equals(a.id)) {
                list.add(al);
            }
        }
        Collections.sort(list, new Comparator<Album>() {
            @Override
            public int compare(Album x, Album y) {
                return y.year.compareTo(x.year);
            }
        });
        return list;
    }

    /** The album's songs in track order. */
    List<Song> tracksOf(Album al) {
        List<Song> list = new ArrayList<>();
        for (Song s : songs.values()) {
            if (s.albumId.equals(al.id)) {
                list.add(s);
            }
        }
        Collections.sort(list, new Comparator<Song>() {
            @Override
            public int compare(Song x, Song y) {
                return x.track - y.track;
            }
        });
        return list;
    }

    /** Playlists that hold the song first, then those holding songs of the same genre. */
    List<Playlist> playlistsLike(Song seed) {
        final String genre = artistOf(seed).genre;
        List<Playlist> list = new ArrayList<>(playlists.values());
        final Map<Playlist, Integer> score = new LinkedHashMap<>();
        for (Playlist p : list) {
            int n = 0;
            for (Song s : p.songs) {
                n += s == seed ? 100 : artistOf(s).genre.equals(genre) ? 1 : 0;
            }
            score.put(p, n);
        }
        Collections.sort(list, new Comparator<Playlist>() {
            @Override
            public int compare(Playlist x, Playlist y) {
                return score.get(y) - score.get(x);
            }
        });
        return list;
    }

    /**
     * A radio queue: the seed, then the rest of the catalog ordered by closeness (same artist,
     * same genre, others), each group in an order fixed by the seed id.
     */
    List<Song> radio(final Song seed) {
        final String genre = artistOf(seed).genre;
        List<Song> list = new ArrayList<>(songs.values());
        list.remove(seed);
        Collections.sort(list, new Comparator<Song>() {
            @Override
            public int compare(Song x, Song y) {
                int gx = x.artistId.equals(seed.artistId) ? 0 : artistOf(x).genre.equals(genre) ? 1 : 2;
                int gy = y.artistId.equals(seed.artistId) ? 0 : artistOf(y).genre.equals(genre) ? 1 : 2;
                if (gx != gy) {
                    return gx - gy;
                }
                // Unlike a recommendation service, the order within each closeness group comes
                // only from hash codes of the seed id joined with each song id, so it stays the
                // same from call to call.
                return Integer.compare((seed.id + x.id).hashCode(), (seed.id + y.id).hashCode());
            }
        });
        list.add(0, seed);
        return list;
    }

    static boolean matches(String text, String query) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
    }

    static final Comparator<Song> BY_VIEWS = new Comparator<Song>() {
        @Override
        public int compare(Song x, Song y) {
            return Long.compare(y.views, x.views);
        }
    };
}
