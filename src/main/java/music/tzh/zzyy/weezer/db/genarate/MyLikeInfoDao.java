/*
 * Stores MyLikeInfo objects as rows of the liked-songs table through greenDAO's AbstractDao with a
 * Long key. bindValues writes the nine fields to statement parameters 1 to 9, and readEntity reads
 * them back from cursor columns offset+0 to offset+8, both in Properties order. A column that is
 * added or moved must therefore change Properties, bindValues and readEntity together. After an
 * insert, updateKeyAfterInsert stores the new row id in the entity, and getKey and hasKey then
 * report it.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.MyLikeInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "MY_LIKE_INFO": liked songs.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class MyLikeInfoDao extends AbstractDao<MyLikeInfo, Long> {

    public static final String TABLENAME = "MY_LIKE_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PId = new Property(1, String.class, "pId", false, "P_ID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(3, String.class, "description", false, "DESCRIPTION");
        public final static Property ThumbnailUrl = new Property(4, String.class, "thumbnail", false, "THUMBNAIL_URL");
        /**
         * The name string is the entity field each column maps to, so PUBLISH_TIMESTAMP is written
         * from and read into the nullable Long playCount.
         */
        public final static Property PublishTimestamp = new Property(5, Long.class, "playCount", false, "PUBLISH_TIMESTAMP");
        public final static Property PlayUri = new Property(6, String.class, "playUri", false, "PLAY_URI");
        public final static Property Duration = new Property(7, String.class, "durationTime", false, "DURATION");
        /**
         * TYPE maps to the int field online; as a primitive it is bound and read without a null
         * check.
         */
        public final static Property Type = new Property(8, int.class, "online", false, "TYPE");
    }

    public MyLikeInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the DROP fail with an SQLite error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_LIKE_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyLikeInfo entity) {
        // Statements are reused by the base DAO, so the bindings are cleared first; every null
        // field skipped below then stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        // With a null id, parameter 1 stays NULL, the database assigns the key, and
        // updateKeyAfterInsert writes it back.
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
        // playCount is a boxed Long, so null is allowed and leaves parameter 6 NULL; readEntity
        // turns that NULL back into null at offset+5.
        if (entity.playCount != null) {
            stmt.bindLong(6, entity.playCount);
        }
        if (entity.playUri != null) {
            stmt.bindString(7, entity.playUri);
        }
        if (entity.durationTime != null) {
            stmt.bindString(8, entity.durationTime);
        }
        // online is a primitive, so parameter 9 is always bound, 0 included.
        stmt.bindLong(9, entity.online);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyLikeInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MyLikeInfo readEntity(Cursor cursor, int offset) {
        MyLikeInfo entity = new MyLikeInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MyLikeInfo entity, int offset) {
        // With offset 0, title comes from column 2 and online from column 8; a larger offset
        // shifts every column by the same amount.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.title = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.description = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.thumbnail = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.playCount = cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5);
        entity.playUri = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.durationTime = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.online = cursor.getInt(offset + 8);
    }

    @Override
    protected final Long updateKeyAfterInsert(MyLikeInfo entity, long rowId) {
        // For example, if the insert returns row id 42, entity.id becomes 42, and later updates
        // and deletes of that object use this key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MyLikeInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MyLikeInfo entity) {
        // This dereferences entity, so it must not be null, unlike getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets the base DAO refresh an existing entity object, which the three-argument
        // readEntity does by overwriting every field.
        return true;
    }
}
