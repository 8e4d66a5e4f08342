package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * An album item: a MusicData (id is the album's browseId) plus the browse params that open its
 * track list.
 */
public class AlbumData extends MusicData {
    public String params;

    public AlbumData() {
    }

    protected AlbumData(Parcel in) {
        super(in);
        params = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(params);
    }

    public static final Creator<AlbumData> CREATOR = new Creator<AlbumData>() {
        @Override
        public AlbumData createFromParcel(Parcel in) {
            return new AlbumData(in);
        }

        @Override
        public AlbumData[] newArray(int size) {
            return new AlbumData[size];
        }
    };
}
