package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A playlist as the screens open it. id is the local PlaylistInfo row (null or 0 for online
 * lists), playlistId the YouTube playlist or browse id. type says which kind of list it is:
 * 1 liked, 2 local songs, 3 offline, 4 own playlist, 5 rank, 6 imported, 7 search and artist,
 * 8 home, 9 similar, 10 library link, 11 home playlist.
 */
public class PlaylistData implements Parcelable {
    public Long id;
    public String playlistId;
    public String name;
    public String coverUrl;
    public int type;
    public int songCount;

    public PlaylistData() {
    }

    public PlaylistData(Long id, String playlistId, String name, String thumbnail, int type, int songCount) {
        this.id = id;
        this.playlistId = playlistId;
        this.name = name;
        this.coverUrl = thumbnail;
        this.type = type;
        this.songCount = songCount;
    }

    protected PlaylistData(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        playlistId = in.readString();
        name = in.readString();
        coverUrl = in.readString();
        type = in.readInt();
        songCount = in.readInt();
    }

    // MusicData.getPlaylistType() holds the PlaylistData type of a library playlist item
    public static int toPlaylistType(int playlistType) {
        return playlistType;
    }

    // the cover kind of a playlist item: 1 liked, 2 local, 3 offline, 0 any other list
    public static int typeCode(int playlistType) {
        if (playlistType == 1 || playlistType == 2 || playlistType == 3) {
            return playlistType;
        }
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(playlistId);
        dest.writeString(name);
        dest.writeString(coverUrl);
        dest.writeInt(type);
        dest.writeInt(songCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PlaylistData> CREATOR = new Creator<PlaylistData>() {
        @Override
        public PlaylistData createFromParcel(Parcel in) {
            return new PlaylistData(in);
        }

        @Override
        public PlaylistData[] newArray(int size) {
            return new PlaylistData[size];
        }
    };
}
