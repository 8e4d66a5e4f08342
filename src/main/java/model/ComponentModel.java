package model;

/**
 * Maps a local music tab (2 albums, 3 artists, 4 folders) to the cell kind of
 * LocalMusicSetAdapter: 1 album, 2 artist, 3 folder; any other tab gives 0.
 */
public final class ComponentModel {

    private ComponentModel() {
    }

    public static int viewTypeFor(int mode) {
        switch (mode) {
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
