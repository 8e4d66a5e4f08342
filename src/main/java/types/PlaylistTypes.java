package types;

/**
 * The kinds of PlaylistData.type: 1 liked, 2 local songs, 3 offline, 4 own playlist, 5 rank,
 * 6 imported, 7 search and artist, 8 home, 9 similar, 10 library link, 11 home playlist.
 */
public final class PlaylistTypes {

    // Song sources of the add-songs screen, in the order its switch numbers them
    private static final int[] ADD_SONGS_SOURCES = {3, 2, 1, 4, 5, 6};

    /**
     * Position of the type in the list above, 0 for liked up to 10 for a home playlist; -1 for an
     * unknown type.
     */
    public static int ordinal(int type) {
        return (type >= 1 && type <= 11) ? type - 1 : -1;
    }

    /**
     * Index of the type among the add-songs sources: 0 offline, 1 local, 2 liked, 3 own playlist,
     * 4 rank, 5 imported; -1 for any other type.
     */
    public static int indexOf(int type) {
        for (int i = 0; i < ADD_SONGS_SOURCES.length; i++) {
            if (ADD_SONGS_SOURCES[i] == type) {
                return i;
            }
        }
        return -1;
    }
}
