/*
 * Converts PlaylistInfo objects to rows of the playlist table and back for greenDAO's AbstractDao,
 * keyed by a Long id. bindValues fills parameters 1 to 6 and readEntity reads columns offset+0 to
 * offset+5 in the order set by Properties. The boolean field is stored as an integer 1 or 0. After
 * an insert, updateKeyAfterInsert copies the row id into the entity so getKey and hasKey see the
 * saved key.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.PlaylistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "PLAYLIST_INFO": user playlists.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class PlaylistInfoDao extends AbstractDao<PlaylistInfo, Long> {

    public static final String TABLENAME = "PLAYLIST_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property ThumbnailUrl = new Property(2, String.class, "thumbnail", false, "THUMBNAIL_URL");
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        /**
         * The name string is the entity field: PLAYLIST_ID holds the String serverPlaylistId, not
         * the Long key.
         */
        public final static Property PlaylistId = new Property(4, String.class, "serverPlaylistId", false, "PLAYLIST_ID");
        /**
         * IS_RENAME holds the boolean field isLocal, as the name string gives it.
         */
        public final static Property IsRename = new Property(5, boolean.class, "isLocal", false, "IS_RENAME");
    }

    public PlaylistInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes SQLite fail on a missing table; true makes the drop a no-op then.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PLAYLIST_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PlaylistInfo entity) {
        // Cleared because the base DAO reuses statements; each null field skipped below must bind
        // as NULL, not as a stale value.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL so the database chooses the key on insert.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
        if (entity.thumbnail != null) {
            stmt.bindString(3, entity.thumbnail);
        }
        // type is a primitive int, so parameter 4 is always bound.
        stmt.bindLong(4, entity.type);
        if (entity.serverPlaylistId != null) {
            stmt.bindString(5, entity.serverPlaylistId);
        }
        // SQLite has no boolean type, so isLocal is stored as 1 for true and 0 for false.
        stmt.bindLong(6, entity.isLocal ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PlaylistInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public PlaylistInfo readEntity(Cursor cursor, int offset) {
        PlaylistInfo entity = new PlaylistInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PlaylistInfo entity, int offset) {
        // offset is where this entity's columns start in the cursor row; with offset 0, type is
        // column 3 and IS_RENAME column 5.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.thumbnail = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.type = cursor.getInt(offset + 3);
        entity.serverPlaylistId = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // Any non-zero value reads as true, so 1 gives true and 0 gives false.
        entity.isLocal = cursor.getShort(offset + 5) != 0;
    }

    @Override
    protected final Long updateKeyAfterInsert(PlaylistInfo entity, long rowId) {
        // The row id from the insert becomes the entity's key; an entity inserted as row 7 then
        // has id 7.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(PlaylistInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(PlaylistInfo entity) {
        // Dereferences entity, so a null entity is not accepted here, unlike in getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
