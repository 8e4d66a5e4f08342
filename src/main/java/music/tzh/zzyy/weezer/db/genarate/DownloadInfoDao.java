/*
 * Maps DownloadInfo objects to rows of DOWNLOAD_INFO for greenDAO across fifteen columns, with
 * ordinals 0 to 14. bindValues writes parameters 1 to 15, readEntity reads offset + 0 to offset +
 * 14, and the key methods track rows by _id. Each field sits at the same position in the
 * Properties table, in bindValues and in readEntity. Any change must move all three together, or
 * values go into the neighbouring column. Nullable fields are left unbound when null, while
 * status, downloadedTime and progress are always written.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "DOWNLOAD_INFO": downloads; status -1 failed, 0 queued, 1 running, 2 done.
 * DownloadInfo's field names sit one column over from the column names (its title holds P_ID).
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class DownloadInfoDao extends AbstractDao<DownloadInfo, Long> {

    public static final String TABLENAME = "DOWNLOAD_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Traced by position: pId (Long) goes to DOWNLOAD_ID, title to P_ID, durationTime (Long)
         * to PUBLISH_TIMESTAMP, artist to PLAY_URI, album to DURATION and downloadedSize to
         * ADD_TIME.
         */
        public final static Property DownloadId = new Property(1, Long.class, "pId", false, "DOWNLOAD_ID");
        public final static Property PId = new Property(2, String.class, "title", false, "P_ID");
        public final static Property Title = new Property(3, String.class, "description", false, "TITLE");
        public final static Property Description = new Property(4, String.class, "thumbnail", false, "DESCRIPTION");
        public final static Property ThumbnailUrl = new Property(5, String.class, "playUri", false, "THUMBNAIL_URL");
        public final static Property PublishTimestamp = new Property(6, Long.class, "durationTime", false, "PUBLISH_TIMESTAMP");
        public final static Property PlayUri = new Property(7, String.class, "artist", false, "PLAY_URI");
        public final static Property Duration = new Property(8, String.class, "album", false, "DURATION");
        public final static Property Size = new Property(9, Long.class, "fileSize", false, "SIZE");
        public final static Property AddTime = new Property(10, Long.class, "downloadedSize", false, "ADD_TIME");
        public final static Property Status = new Property(11, int.class, "status", false, "STATUS");
        /**
         * path is stored in FAIL_REASON, and the primitive downloadedTime in DOWNLOAD_SIZE.
         */
        public final static Property FailReason = new Property(12, String.class, "path", false, "FAIL_REASON");
        public final static Property DownloadSize = new Property(13, long.class, "downloadedTime", false, "DOWNLOAD_SIZE");
        /**
         * progress is a primitive int, so it is always bound and reads as 0 from a NULL column.
         */
        public final static Property Progress = new Property(14, int.class, "progress", false, "PROGRESS");
    }

    public DownloadInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifExists true adds IF EXISTS, so a missing table is no error; false lets SQLite raise one.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // The compiled statement is reused across entities, so bindings are cleared first.
        // Otherwise a null field here would carry over the value bound for the previous entity.
        stmt.clearBindings();
        // A null id leaves parameter 1 unbound, so the insert creates a new row whose id
        // updateKeyAfterInsert stores.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.pId != null) {
            stmt.bindLong(2, entity.pId);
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
        if (entity.playUri != null) {
            stmt.bindString(6, entity.playUri);
        }
        if (entity.durationTime != null) {
            // durationTime is a Long here and is bound with bindLong, unlike the string durations
            // of the other tables.
            stmt.bindLong(7, entity.durationTime);
        }
        if (entity.artist != null) {
            stmt.bindString(8, entity.artist);
        }
        if (entity.album != null) {
            stmt.bindString(9, entity.album);
        }
        if (entity.fileSize != null) {
            stmt.bindLong(10, entity.fileSize);
        }
        if (entity.downloadedSize != null) {
            stmt.bindLong(11, entity.downloadedSize);
        }
        // status is bound unconditionally; an entity whose status was never set is written as 0.
        stmt.bindLong(12, entity.status);
        if (entity.path != null) {
            stmt.bindString(13, entity.path);
        }
        // Both are primitives, so they are always bound; unset values are written as 0.
        stmt.bindLong(14, entity.downloadedTime);
        stmt.bindLong(15, entity.progress);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        // Wraps the platform statement and delegates, keeping a single list of bind positions.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        DownloadInfo entity = new DownloadInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        // offset + 1 is DOWNLOAD_ID and fills pId, following the same shift as bindValues.
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.playUri = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.durationTime = cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6);
        entity.artist = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.album = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.fileSize = cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9);
        entity.downloadedSize = cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10);
        // The primitive reads at offsets 11, 13 and 14 skip the null check, and getInt and getLong
        // return 0 for NULL.
        entity.status = cursor.getInt(offset + 11);
        entity.path = cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12);
        entity.downloadedTime = cursor.getLong(offset + 13);
        entity.progress = cursor.getInt(offset + 14);
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // Copies the row id from the insert onto the entity so it can later be updated or deleted
        // by key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(DownloadInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        // Needs a non-null entity; only getKey above tolerates null.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True allows greenDAO to update rows and refresh loaded entities.
        return true;
    }
}
