/*
 * Maps CacheFileInfoDao2 objects to rows of CACHE_FILE_INFO for greenDAO. bindValues copies fields
 * into a statement's parameters, readEntity copies a cursor row back into an object, and the key
 * methods let the base class track each row by its _id. Three numberings must agree for every
 * column: the Property ordinal n, the bind position n + 1 and the cursor offset + n. Moving one
 * without the others puts values into the wrong columns. A null field is left unbound and so is
 * stored as NULL, and readEntity turns NULL back into null.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.CacheFileInfoDao2;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "CACHE_FILE_INFO": cached songs; status 2 is a complete cache file.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class CacheFileInfoDao extends AbstractDao<CacheFileInfoDao2, Long> {

    public static final String TABLENAME = "CACHE_FILE_INFO";

    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, entity field name, primary-key flag and column
         * name; queries name columns through these constants.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DownloadId = new Property(1, Long.class, "downloadId", false, "DOWNLOAD_ID");
        public final static Property PId = new Property(2, String.class, "pId", false, "P_ID");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "description", false, "DESCRIPTION");
        public final static Property ThumbnailUrl = new Property(5, String.class, "thumbnail", false, "THUMBNAIL_URL");
        /**
         * The PUBLISH_TIMESTAMP column is tied to the playCount field, so it stores whatever
         * playCount holds.
         */
        public final static Property PublishTimestamp = new Property(6, Long.class, "playCount", false, "PUBLISH_TIMESTAMP");
        public final static Property PlayUri = new Property(7, String.class, "playUri", false, "PLAY_URI");
        public final static Property Duration = new Property(8, String.class, "durationTime", false, "DURATION");
        public final static Property Size = new Property(9, Long.class, "fileSize", false, "SIZE");
        public final static Property AddTime = new Property(10, Long.class, "addTime", false, "ADD_TIME");
        /**
         * Status is a primitive int, so it is never null and bindValues always binds it.
         */
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
    }

    public CacheFileInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifExists false, SQLite raises an error when the table is absent; with true, dropping a
     * missing table does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_FILE_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheFileInfoDao2 entity) {
        // greenDAO reuses compiled statements, so bindings are cleared first. Without this, a null
        // field would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
        // A null id stays unbound so the insert gets a new row; updateKeyAfterInsert then copies
        // that row id back.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.downloadId != null) {
            stmt.bindLong(2, entity.downloadId);
        }
        if (entity.pId != null) {
            stmt.bindString(3, entity.pId);
        }
        if (entity.title != null) {
            stmt.bindString(4, entity.title);
        }
        if (entity.description != null) {
            stmt.bindString(5, entity.description);
        }
        if (entity.thumbnail != null) {
            stmt.bindString(6, entity.thumbnail);
        }
        if (entity.playCount != null) {
            stmt.bindLong(7, entity.playCount);
        }
        if (entity.playUri != null) {
            stmt.bindString(8, entity.playUri);
        }
        if (entity.durationTime != null) {
            stmt.bindString(9, entity.durationTime);
        }
        if (entity.fileSize != null) {
            stmt.bindLong(10, entity.fileSize);
        }
        if (entity.addTime != null) {
            stmt.bindLong(11, entity.addTime);
        }
        // Bound unconditionally; a status never set is stored as 0.
        stmt.bindLong(12, entity.status);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheFileInfoDao2 entity) {
        // The platform statement is wrapped and handed to the overload above, so both paths bind
        // in the same positions.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor; column offset + 0 holds _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public CacheFileInfoDao2 readEntity(Cursor cursor, int offset) {
        CacheFileInfoDao2 entity = new CacheFileInfoDao2();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CacheFileInfoDao2 entity, int offset) {
        // Each offset + n reads the column whose Property ordinal is n, e.g. offset + 6 is
        // PUBLISH_TIMESTAMP into playCount.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.downloadId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.pId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.title = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.description = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.thumbnail = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.playCount = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.playUri = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.durationTime = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.fileSize = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.addTime = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        // Read without a null check; a NULL in STATUS comes back as 0 from getInt.
        entity.status = cursor.getInt(offset + 11);
    }

    @Override
    protected final Long updateKeyAfterInsert(CacheFileInfoDao2 entity, long rowId) {
        // The insert's row id is stored on the entity so later updates and deletes by key reach
        // this row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(CacheFileInfoDao2 entity) {
        // getKey accepts null and returns null, but hasKey below dereferences the entity and needs
        // a non-null argument.
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(CacheFileInfoDao2 entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows and refresh entities in place.
        return true;
    }
}
