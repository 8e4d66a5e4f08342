/*
 * Maps MainPlaylistInfo objects to the eight columns of MAIN_PLAYLIST_INFO for greenDAO, tracking
 * each row by _id. bindValues writes parameters 1 to 8 and readEntity reads offset + 0 to offset +
 * 7 in the order of the Properties ordinals. Nullable references are bound only when set. The
 * primitives type, count and updatedTime are always bound and read back as 0 from NULL.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.MainPlaylistInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "MAIN_PLAYLIST_INFO": library tiles; type 0 offline, 1 liked, 2 user playlist, 5 local.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class MainPlaylistInfoDao extends AbstractDao<MainPlaylistInfo, Long> {

    public static final String TABLENAME = "MAIN_PLAYLIST_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Nullable Long, so a tile with no local playlist stores NULL rather than 0.
         */
        public final static Property LocalPlaylistId = new Property(1, Long.class, "localPlaylistId", false, "LOCAL_PLAYLIST_ID");
        public final static Property ServerPlaylistId = new Property(2, String.class, "serverPlaylistId", false, "SERVER_PLAYLIST_ID");
        /**
         * The NAME column is backed by the title field.
         */
        public final static Property Name = new Property(3, String.class, "title", false, "NAME");
        public final static Property Thumbnail = new Property(4, String.class, "thumbnail", false, "THUMBNAIL");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Count = new Property(6, int.class, "count", false, "COUNT");
        /**
         * updatedTime is a primitive long, always written; 0 means it was never set.
         */
        public final static Property UpdateTime = new Property(7, long.class, "updatedTime", false, "UPDATE_TIME");
    }

    public MainPlaylistInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifExists picks between skipping and failing when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_PLAYLIST_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MainPlaylistInfo entity) {
        // Reused statements keep old bindings, so clearing first makes an unset reference bind as
        // NULL.
        stmt.clearBindings();
        // A null id leaves the key unbound and the insert creates a new row; updateKeyAfterInsert
        // stores its id.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.localPlaylistId != null) {
            stmt.bindLong(2, entity.localPlaylistId);
        }
        if (entity.serverPlaylistId != null) {
            stmt.bindString(3, entity.serverPlaylistId);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.thumbnail != null) {
            stmt.bindString(5, entity.thumbnail);
        }
        // The three primitives are bound with no null check; an entity never given a type is
        // stored with type 0.
        stmt.bindLong(6, entity.type);
        stmt.bindLong(7, entity.count);
        stmt.bindLong(8, entity.updatedTime);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MainPlaylistInfo entity) {
        // Delegates through a wrapper so there is one list of bind positions.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MainPlaylistInfo readEntity(Cursor cursor, int offset) {
        MainPlaylistInfo entity = new MainPlaylistInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MainPlaylistInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // isNull keeps a missing local or server playlist id as null, so callers can tell "none"
        // from id 0.
        entity.localPlaylistId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.serverPlaylistId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        // No null checks here: getInt and getLong return 0 for NULL, so such a row reads back with
        // type 0, count 0 and updatedTime 0.
        entity.type = cursor.getInt(offset + 5);
        entity.count = cursor.getInt(offset + 6);
        entity.updatedTime = cursor.getLong(offset + 7);
    }

    @Override
    protected final Long updateKeyAfterInsert(MainPlaylistInfo entity, long rowId) {
        // The new row id is stored on the entity so later updates by key reach this tile.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MainPlaylistInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MainPlaylistInfo entity) {
        // Needs a non-null entity, whereas getKey above returns null for null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update tiles in place, for example after count or updatedTime
        // changes.
        return true;
    }
}
