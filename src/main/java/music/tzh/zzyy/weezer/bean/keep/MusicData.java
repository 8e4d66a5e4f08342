/*
 * Holds one playable or browsable item and moves it between Android components by writing each
 * field to a Parcel and reading the fields back in the same sequence. Callers build an item with
 * the empty or five-argument constructor and fill the rest through setters. On the receiving side,
 * CREATOR calls the Parcel constructor to rebuild a copy. Enum fields cross the Parcel as constant
 * names, the nullable Long crosses as a tagged value, and booleans cross as single bytes, so
 * writeToParcel and the Parcel constructor must stay aligned field for field.
 */
package music.tzh.zzyy.weezer.bean.keep;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.MusicType;

/**
 * One song, video, playlist, album or artist item. Kept as is: the play queue is saved as JSON of
 * these fields and read back by PlayManager, and items travel in bundles and intents as Parcelable.
 */
public class MusicData implements Parcelable {

    // where an item comes from
    public enum MsicDataType {
        /**
         * writeToParcel stores these constants by name, so renaming one breaks reading any parcel
         * that carries the old spelling: valueOf throws IllegalArgumentException for a name it
         * does not know.
         */
        local_audio,
        search_audio,
        artist,
        likelist,
        local_cache,
        importPlaylist
    }

    private String id;
    private String title;
    private String description;
    private String thumbnail;
    private String playUri;
    // stream url of an online item and when it was fetched
    private String httpPlayUri;
    /**
     * Plain longs, so they read as 0 until a setter runs; they travel together in the Parcel right
     * after httpPlayUri.
     */
    private long playUrlGetTime;
    private long expireTimeInmileseconds;
    private String durationTime;
    private String viewsCount;
    private String relativePath;
    private String params;
    /**
     * May be null; writeToParcel turns it into a null string, and the Parcel constructor turns
     * that back into null.
     */
    private MusicType musicType;
    private MsicDataType type;
    private long albumId;
    private long size;
    // 1-based position in the play queue
    private int order;
    // a library playlist shown as an item: its local and server ids and its PlaylistData type
    private Long localPlaylistId;
    private String serverPlaylistId;
    private int playlistType;
    private boolean collect;
    private boolean cache;
    private boolean searchSinglePlay;
    private boolean playing;

    /**
     * Leaves every reference null, every number 0 and every flag false, so all state comes from
     * setters afterwards.
     */
    public MusicData() {
    }

    /**
     * Sets only the display and play fields; musicType, type, localPlaylistId and serverPlaylistId
     * stay null, so code that reads them must handle null.
     */
    public MusicData(String id, String title, String description, String thumbnail, String playUri) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.thumbnail = thumbnail;
        this.playUri = playUri;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding a field to only one side shifts
     * every later read onto the wrong slot, for example a long read where a string was written.
     */
    protected MusicData(Parcel in) {
        id = in.readString();
        title = in.readString();
        description = in.readString();
        thumbnail = in.readString();
        playUri = in.readString();
        httpPlayUri = in.readString();
        playUrlGetTime = in.readLong();
        expireTimeInmileseconds = in.readLong();
        durationTime = in.readString();
        viewsCount = in.readString();
        relativePath = in.readString();
        params = in.readString();
        // A null name restores null, but a non-null name that matches no MusicType constant makes
        // valueOf throw IllegalArgumentException.
        String musicTypeName = in.readString();
        musicType = musicTypeName == null ? null : MusicType.valueOf(musicTypeName);
        String typeName = in.readString();
        type = typeName == null ? null : MsicDataType.valueOf(typeName);
        albumId = in.readLong();
        size = in.readLong();
        order = in.readInt();
        // readValue pairs with writeValue, which tags the type, so a null localPlaylistId comes
        // back as null instead of 0.
        localPlaylistId = (Long) in.readValue(Long.class.getClassLoader());
        serverPlaylistId = in.readString();
        playlistType = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        collect = in.readByte() != 0;
        cache = in.readByte() != 0;
        searchSinglePlay = in.readByte() != 0;
        playing = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(thumbnail);
        dest.writeString(playUri);
        dest.writeString(httpPlayUri);
        dest.writeLong(playUrlGetTime);
        dest.writeLong(expireTimeInmileseconds);
        dest.writeString(durationTime);
        dest.writeString(viewsCount);
        dest.writeString(relativePath);
        dest.writeString(params);
        // Names rather than ordinals are written, so reordering enum constants does not change
        // what is read back.
        dest.writeString(musicType == null ? null : musicType.name());
        dest.writeString(type == null ? null : type.name());
        dest.writeLong(albumId);
        dest.writeLong(size);
        dest.writeInt(order);
        // writeValue is used instead of writeLong because the field is a boxed Long that may be
        // null, and writeLong cannot carry null.
        dest.writeValue(localPlaylistId);
        dest.writeString(serverPlaylistId);
        dest.writeInt(playlistType);
        // Four booleans become four bytes, written in the same order the Parcel constructor reads
        // them.
        dest.writeByte((byte) (collect ? 1 : 0));
        dest.writeByte((byte) (cache ? 1 : 0));
        dest.writeByte((byte) (searchSinglePlay ? 1 : 0));
        dest.writeByte((byte) (playing ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name when it unparcels a MusicData; newArray backs reads
     * of typed arrays.
     */
    public static final Creator<MusicData> CREATOR = new Creator<MusicData>() {
        @Override
        public MusicData createFromParcel(Parcel in) {
            return new MusicData(in);
        }

        @Override
        public MusicData[] newArray(int size) {
            return new MusicData[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getPlayUri() {
        return playUri;
    }

    public void setPlayUri(String playUri) {
        this.playUri = playUri;
    }

    public String getHttpPlayUri() {
        return httpPlayUri;
    }

    public void setHttpPlayUri(String httpPlayUri) {
        this.httpPlayUri = httpPlayUri;
    }

    public long getPlayUrlGetTime() {
        return playUrlGetTime;
    }

    public void setPlayUrlGetTime(long playUrlGetTime) {
        this.playUrlGetTime = playUrlGetTime;
    }

    public long getExpireTimeInmileseconds() {
        return expireTimeInmileseconds;
    }

    public void setExpireTimeInmileseconds(long expireTimeInmileseconds) {
        this.expireTimeInmileseconds = expireTimeInmileseconds;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public void setDurationTime(String durationTime) {
        this.durationTime = durationTime;
    }

    public String getViewsCount() {
        return viewsCount;
    }

    public void setViewsCount(String viewsCount) {
        this.viewsCount = viewsCount;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public void setRelativePath(String relativePath) {
        this.relativePath = relativePath;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public MusicType getMusicType() {
        return musicType;
    }

    public void setMusicType(MusicType musicType) {
        this.musicType = musicType;
    }

    public MsicDataType getType() {
        return type;
    }

    public void setType(MsicDataType type) {
        this.type = type;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Long getLocalPlaylistId() {
        return localPlaylistId;
    }

    public String getServerPlaylistId() {
        return serverPlaylistId;
    }

    public void setServerPlaylistId(String serverPlaylistId) {
        this.serverPlaylistId = serverPlaylistId;
    }

    public int getPlaylistType() {
        return playlistType;
    }

    public void setLocalPlaylistId(Long localPlaylistId) {
        this.localPlaylistId = localPlaylistId;
    }

    public void setPlaylistType(int playlistType) {
        this.playlistType = playlistType;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public void setSearchSinglePlay(boolean searchSinglePlay) {
        this.searchSinglePlay = searchSinglePlay;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
