/*
 * Maps MusicClickInfo objects to rows of the click table and back through greenDAO's AbstractDao,
 * keyed by a Long id. On insert or update the base DAO calls bindValues to fill statement
 * parameters 1 to 4 in Properties order. On load it calls readKey and readEntity with the cursor
 * column where this entity's columns begin. After an insert, updateKeyAfterInsert writes the new
 * row id into the entity, so later getKey and hasKey calls see it.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.MusicClickInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "MUSIC_CLICK_INFO": play clicks per song.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class MusicClickInfoDao extends AbstractDao<MusicClickInfo, Long> {

    public static final String TABLENAME = "MUSIC_CLICK_INFO";

    public static class Properties {
        /**
         * Ordinal 0 is the key column; the name string "id" is the entity field that the methods
         * below read and write for it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PId = new Property(1, String.class, "pId", false, "P_ID");
        public final static Property ClickTime = new Property(2, long.class, "lastClickTime", false, "CLICK_TIME");
        public final static Property Count = new Property(3, int.class, "clickCount", false, "COUNT");
    }

    public MusicClickInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifExists false, dropping a table that does not exist makes SQLite raise an error; with
     * true the statement then does nothing.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MUSIC_CLICK_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicClickInfo entity) {
        // The base DAO reuses prepared statements, so earlier values are cleared first; a field
        // skipped because it is null then binds as SQL NULL, not as the previous entity's value.
        stmt.clearBindings();
        // A null id leaves parameter 1 NULL, so the database picks the key, which
        // updateKeyAfterInsert then copies back.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.pId != null) {
            stmt.bindString(2, entity.pId);
        }
        // lastClickTime and clickCount are primitives, so they are bound with no null check and
        // can never be written as NULL.
        stmt.bindLong(3, entity.lastClickTime);
        stmt.bindLong(4, entity.clickCount);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicClickInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column that holds this entity's first column; the others follow at
        // offset+1 to offset+3 in Properties order.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public MusicClickInfo readEntity(Cursor cursor, int offset) {
        MusicClickInfo entity = new MusicClickInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MusicClickInfo entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.lastClickTime = cursor.getLong(offset + 2);
        entity.clickCount = cursor.getInt(offset + 3);
    }

    @Override
    protected final Long updateKeyAfterInsert(MusicClickInfo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(MusicClickInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(MusicClickInfo entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
