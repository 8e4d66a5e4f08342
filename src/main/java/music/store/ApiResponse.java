package music.store;

/**
 * The recommend result the home page refresh works from: the song the similar playlists are
 * fetched for, and where that song came from (shown as the new row's source).
 */
public class ApiResponse {

    public String continuationId;
    public String origin;
}
