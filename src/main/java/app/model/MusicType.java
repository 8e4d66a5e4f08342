package app.model;

/**
 * Kind of a music item or section. Callers switch on ordinal() (ArtistDataCallback,
 * SearchResponseCallback, SearchSubFragment, HomeAdapter, MusicListAdapter), so the order is
 * fixed: 1 audio and 3 video play, 5 playlist, 6 similar playlist, 7 and 8 open the artist page,
 * 9 the rank playlists, 10 album, 11 and 12 radio, 4 and 15 library and home playlists.
 */
public enum MusicType {
    none,
    audio,
    small_audio,
    video,
    import_youtube_playlist,
    playlist,
    similar_playlist,
    artist,
    // a YouTube channel, opened on the artist page like an artist
    channel,
    home_rank_top,
    album,
    radio,
    big_radio,
    youtube_playlist,
    description,
    home_playlist
}
