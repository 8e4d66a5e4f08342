/*
 * Maps LocalAudioEntity objects to the three columns of LOCAL_AUDIO_INFO for greenDAO. The primary
 * key is a string taken from the entity, not a generated row id. The hidden flag is stored as 1 or
 * 0. bindValues and readEntity use the same column order, Properties ordinal n being parameter n +
 * 1 and offset + n.
 */
package music.tzh.zzyy.weezer.db.genarate;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.MusicDaoSession;
import music.store.LocalAudioEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for "LOCAL_AUDIO_INFO": renamed or hidden device songs, keyed by the song id.
 * Property ordinals follow the column order of MusicDaoMaster.createAllTables.
 */
public class LocalAudioInfoDao extends AbstractDao<LocalAudioEntity, String> {

    public static final String TABLENAME = "LOCAL_AUDIO_INFO";

    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        /**
         * The IS_DELETE column is backed by the hidden field.
         */
        public final static Property IsDelete = new Property(2, boolean.class, "hidden", false, "IS_DELETE");
    }

    public LocalAudioInfoDao(DaoConfig config, MusicDaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifExists true tolerates a missing table; false makes the drop fail.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_AUDIO_INFO\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalAudioEntity entity) {
        // Statements are reused, so bindings are cleared so that a null name is stored as NULL and
        // not the previous entity's value.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindString(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
        // A primitive boolean is always bound: true as 1, false as 0.
        stmt.bindLong(3, entity.hidden ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalAudioEntity entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is read as a string, matching the String type parameter of this DAO.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public LocalAudioEntity readEntity(Cursor cursor, int offset) {
        LocalAudioEntity entity = new LocalAudioEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, LocalAudioEntity entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
        entity.name = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // Any nonzero value counts as hidden; a NULL column reads as 0 and so as not hidden.
        entity.hidden = cursor.getShort(offset + 2) != 0;
    }

    @Override
    protected final String updateKeyAfterInsert(LocalAudioEntity entity, long rowId) {
        // The key is the song id, not the row id.
        return entity.id;
    }

    @Override
    public String getKey(LocalAudioEntity entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(LocalAudioEntity entity) {
        // An entity without an id has no key, and the base class cannot look up, update or delete
        // it by key.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO update existing rows by their string key.
        return true;
    }
}
