/*
 * Converts SearchHistoryInfo objects to two-column rows for greenDAO's AbstractDao: a Long key and
 * the keyword text. bindValues fills parameters 1 and 2, and readEntity reads columns offset+0 and
 * offset+1. After an insert, updateKeyAfterInsert copies the new row id into the entity for getKey
 * and hasKey.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.SearchHistoryInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "SEARCH_HISTORY_INFO": search history; QUERY is unique.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class SearchHistoryInfoDao extends AbstractDao<SearchHistoryInfo, Long> {

    public static final String TABLENAME = "SEARCH_HISTORY_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * QUERY is stored from and loaded into the entity field keyword, as the name string shows.
         */
        public final static Property Query = new Property(1, String.class, "keyword", false, "QUERY");
    }

    public SearchHistoryInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false makes SQLite fail when the table is absent.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryInfo entity) {
        // The base DAO reuses statements, so stale bindings are cleared; a null id or keyword then
        // binds as NULL.
        stmt.clearBindings();
        // With a null id the database picks the key on insert.
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.keyword != null) {
            stmt.bindString(2, entity.keyword);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryInfo entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public SearchHistoryInfo readEntity(Cursor cursor, int offset) {
        SearchHistoryInfo entity = new SearchHistoryInfo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, SearchHistoryInfo entity, int offset) {
        // offset is the cursor column of the id; the keyword is the next column.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.keyword = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }

    @Override
    protected final Long updateKeyAfterInsert(SearchHistoryInfo entity, long rowId) {
        // The key returned by the insert, such as 3, becomes entity.id.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(SearchHistoryInfo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(SearchHistoryInfo entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
