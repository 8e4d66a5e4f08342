package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;

/**
 * One shelf of a YouTube Music search answer (songs, videos, playlists, albums, artists). It is a
 * section like YoutubeMusicData, so an album shelf opens the playlist page as one. query and params
 * (the shelf's search filter) ask for its "more" pages.
 */
public class YoutubeSearchData extends YoutubeMusicData {
    public String query;
    public String itemId;
    public String pageToken;
    public boolean showMore;
    public String thumbnail;

    public YoutubeSearchData() {
    }

    protected YoutubeSearchData(Parcel in) {
        super(in);
        query = in.readString();
        itemId = in.readString();
        pageToken = in.readString();
        showMore = in.readByte() != 0;
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(query);
        dest.writeString(itemId);
        dest.writeString(pageToken);
        dest.writeByte((byte) (showMore ? 1 : 0));
        dest.writeString(thumbnail);
    }

    public static final Creator<YoutubeSearchData> CREATOR = new Creator<YoutubeSearchData>() {
        @Override
        public YoutubeSearchData createFromParcel(Parcel in) {
            return new YoutubeSearchData(in);
        }

        @Override
        public YoutubeSearchData[] newArray(int size) {
            return new YoutubeSearchData[size];
        }
    };
}
