package app.model;

/**
 * Maps a home section's type to the kind of row it is: 1 listen now (type 2), 2 library (type 3),
 * 3 similar playlists (type 4, "you may also like"), 0 any other row.
 */
public final class ComponentModel {

    public static int getType(int sectionType) {
        switch (sectionType) {
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }
}
