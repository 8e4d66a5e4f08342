/*
 * Packs a device album, artist or folder into a Parcel. It writes three strings, then a one-byte
 * flag that says whether the song list follows. That way a null list comes back null and an empty
 * one comes back empty.
 */
package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import music.tzh.zzyy.weezer.bean.keep.MusicData;

/**
 * An album, artist or folder of songs on the device: its MediaStore id (none for a folder), its
 * name, the song count text and the songs.
 */
public class LocalMusicSet implements Parcelable {
    public String id;
    public String title;
    public String subtitle;
    public List<MusicData> musics;

    public LocalMusicSet() {
    }

    protected LocalMusicSet(Parcel in) {
        id = in.readString();
        title = in.readString();
        subtitle = in.readString();
        // Any non-zero flag means a list was written; this read must sit at the same place
        // writeToParcel puts the flag.
        if (in.readByte() != 0) {
            musics = new ArrayList<>();
            // readList fills the new list with items of the classes that writeList recorded,
            // loaded through MusicData's class loader.
            in.readList(musics, MusicData.class.getClassLoader());
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(subtitle);
        // The flag is written even for a null list, so the reader knows whether a list follows.
        dest.writeByte((byte) (musics != null ? 1 : 0));
        if (musics != null) {
            dest.writeList(musics);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMusicSet> CREATOR = new Creator<LocalMusicSet>() {
        @Override
        public LocalMusicSet createFromParcel(Parcel in) {
            return new LocalMusicSet(in);
        }

        @Override
        public LocalMusicSet[] newArray(int size) {
            return new LocalMusicSet[size];
        }
    };
}
