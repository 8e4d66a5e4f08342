package app.text;

/**
 * Names a PlaylistData type for event values (1 liked, 2 local, 3 offline, 4 own playlist, 5 rank,
 * 6 imported, 7 search, 8 home, 9 similar, 10 library link, 11 home playlist).
 */
public final class StringFormat {

    public static String format(int playlistType) {
        switch (playlistType) {
            case 1:
                return "Liked";
            case 2:
                return "Local";
            case 3:
                return "Offline";
            case 4:
                return "Playlist";
            case 5:
                return "Rank";
            case 6:
                return "Imported";
            case 7:
                return "Search";
            case 8:
                return "Home";
            case 9:
                return "Similar";
            case 10:
                return "Library";
            case 11:
                return "Home_playlist";
            default:
                return String.valueOf(playlistType);
        }
    }
}
