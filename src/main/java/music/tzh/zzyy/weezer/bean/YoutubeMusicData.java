package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import app.model.MusicType;
import app.ui2.ItemListAdapter;
import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * One section (shelf) of a YouTube Music page: the home feed, an artist page or a channel. type is
 * the kind of home row (HomeAdapter picks the row layout by it), musicType the kind of the items.
 */
public class YoutubeMusicData implements Parcelable {
    public String title;
    public String strapline;
    public String description;
    public String browseId;
    public String params;
    public int type;
    public MusicType musicType;
    // the shelf has a "more" page (browseId and params)
    public boolean hasMore;
    public String bottomText;
    public int itemsPerColumn;
    public String source;
    public List<MusicData> musicList;
    // the row's adapter, built by HomeAdapter.createRowAdapter; not parcelled
    public ItemListAdapter rowAdapter;

    public YoutubeMusicData() {
    }

    protected YoutubeMusicData(Parcel in) {
        title = in.readString();
        strapline = in.readString();
        description = in.readString();
        browseId = in.readString();
        params = in.readString();
        type = in.readInt();
        String musicTypeName = in.readString();
        musicType = musicTypeName == null ? null : MusicType.valueOf(musicTypeName);
        hasMore = in.readByte() != 0;
        bottomText = in.readString();
        itemsPerColumn = in.readInt();
        source = in.readString();
        if (in.readByte() != 0) {
            musicList = new ArrayList<>();
            in.readList(musicList, MusicData.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(strapline);
        dest.writeString(description);
        dest.writeString(browseId);
        dest.writeString(params);
        dest.writeInt(type);
        dest.writeString(musicType == null ? null : musicType.name());
        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeString(bottomText);
        dest.writeInt(itemsPerColumn);
        dest.writeString(source);
        // written with each item's class, so AlbumData items stay AlbumData
        dest.writeByte((byte) (musicList != null ? 1 : 0));
        if (musicList != null) {
            dest.writeList(musicList);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<YoutubeMusicData> CREATOR = new Creator<YoutubeMusicData>() {
        @Override
        public YoutubeMusicData createFromParcel(Parcel in) {
            return new YoutubeMusicData(in);
        }

        @Override
        public YoutubeMusicData[] newArray(int size) {
            return new YoutubeMusicData[size];
        }
    };
}
