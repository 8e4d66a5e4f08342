/*
 * Converts PlaylistSongInfo objects to rows of the playlist-song table and back for greenDAO's
 * AbstractDao, keyed by a Long id. The columns match MyLikeInfoDao's, except that PLAYLIST_ID sits
 * at ordinal 7, which moves DURATION and TYPE one place later. bindValues fills parameters 1 to 10
 * and readEntity reads columns offset+0 to offset+9 in Properties order, so the three must change
 * together. After an insert, updateKeyAfterInsert copies the new row id into the entity, where
 * getKey and hasKey find it.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.PlaylistSongInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "PLAYLIST_SONG_INFO": songs of the user playlists.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class PlaylistSongInfoDao extends AbstractDao<PlaylistSongInfo, Long> {

    public static final String TABLENAME = "PLAYLIST_SONG_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PId = new Property(1, String.class, "pId", false, "P_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ThumbnailUrl = new Property(4, String.class, "thumbnail", false, "THUMBNAIL_URL");
        /**
         * PUBLISH_TIMESTAMP is mapped to the nullable Long field playCount, as the name string
         * shows.
         */
        public final static Property PublishTimestamp = new Property(5, Long.class, "playCount", false, "PUBLISH_TIMESTAMP");
        public final static Property PlayUri = new Property(6, String.class, "playUri", false, "PLAY_URI");
        /**
         * playlistId is at ordinal 7, so it is parameter 8 in bindValues and column offset+7 in
         * readEntity; DURATION and TYPE follow at 9 and 10.
         */
        public final static Property PlaylistId = new Property(7, Long.class, "playlistId", false, "PLAYLIST_ID");
        public final static Property Duration = new Property(8, String.class, "durationTime", false, "DURATION");
        public final static Property Type = new Property(9, int.class, "online", false, "TYPE");
    }

    public PlaylistSongInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the statement fail.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYLIST_SONG_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlaylistSongInfo entity) {
        // Statements are reused, so bindings are cleared first; otherwise a null field skipped
        // below would keep the value bound for the previous entity.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL so the database assigns the key, which
        // updateKeyAfterInsert then copies back.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.pId != null) {
            stmt.bindString(2, entity.pId);
        }
        if (entity.title != null) {
            stmt.bindString(3, entity.title);
        }
        if (entity.description != null) {
            stmt.bindString(4, entity.description);
        }
        if (entity.thumbnail != null) {
            stmt.bindString(5, entity.thumbnail);
        }
        if (entity.playCount != null) {
            stmt.bindLong(6, entity.playCount);
        }
        if (entity.playUri != null) {
            stmt.bindString(7, entity.playUri);
        }
        // A null playlistId is written as NULL and read back as null at offset+7.
        if (entity.playlistId != null) {
            stmt.bindLong(8, entity.playlistId);
        }
        if (entity.durationTime != null) {
            stmt.bindString(9, entity.durationTime);
        }
        // online is a primitive int, so parameter 10 is bound even when it is 0.
        stmt.bindLong(10, entity.online);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlaylistSongInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlaylistSongInfo readEntity(Cursor cursor, int offset) {
        PlaylistSongInfo entity = new PlaylistSongInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlaylistSongInfo entity, int offset) {
        // offset is the cursor column of this entity's first column; with offset 0, playlistId is
        // column 7 and online column 9.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.playCount = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.playlistId = cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7);
        entity.durationTime = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.online = cursor.getInt(offset + 9);
    }

    @Override
    protected final Long updateKeyAfterInsert(PlaylistSongInfo entity, long rowId) {
        // For example, a row inserted with id 15 leaves entity.id at 15 for later updates and
        // deletes.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(PlaylistSongInfo entity) {
        // Null-safe: this gives null both for a null entity and for one not yet inserted.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(PlaylistSongInfo entity) {
        // Needs a non-null entity; it gives false until an insert has set the id.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base DAO overwrite an existing object's fields, as the three-argument
        // readEntity does.
        return true;
    }
}
