package app.model;

/**
 * One stream of a player reply: its URL and a quality rank (the bitrate) to choose by.
 */
public class StreamFormat {
    public String url;
    public int quality;
}
