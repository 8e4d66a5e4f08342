/*
 * Carries one progress snapshot of a running download through a Parcel. The Parcel constructor and
 * writeToParcel handle the five fields in the same order, and the two must stay matched. The id is
 * written as a nullable value, so a download without an id still parcels.
 */
package music.tzh.zzyy.weezer.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Progress of the running download, posted by DownloadService to its progress listeners. title
 * holds the song id, as in the download record.
 */
public class DownloadingInfo implements Parcelable {
    public String title;
    public Long id;
    public long downloadedBytes;
    public long totalBytes;
    public int progress;

    public DownloadingInfo(String title, Long id, long downloadedBytes, long totalBytes, int progress) {
        this.title = title;
        this.id = id;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.progress = progress;
    }

    protected DownloadingInfo(Parcel in) {
        title = in.readString();
        // readValue with Long's class loader brings a null id back as null, which readLong could
        // not do.
        id = (Long) in.readValue(Long.class.getClassLoader());
        downloadedBytes = in.readLong();
        totalBytes = in.readLong();
        progress = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // writeValue records the type along with the value; this pairs with the readValue call in
        // the Parcel constructor.
        dest.writeValue(id);
        dest.writeLong(downloadedBytes);
        dest.writeLong(totalBytes);
        dest.writeInt(progress);
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no content flags are set.
        return 0;
    }

    public static final Creator<DownloadingInfo> CREATOR = new Creator<DownloadingInfo>() {
        @Override
        public DownloadingInfo createFromParcel(Parcel in) {
            return new DownloadingInfo(in);
        }

        @Override
        public DownloadingInfo[] newArray(int size) {
            return new DownloadingInfo[size];
        }
    };
}
