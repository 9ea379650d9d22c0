/*
 * Room database holding two tables, app_url_form and app_network_form, each with an autoincrement
 * id and one non-unique index. createOpenHelper builds an open helper whose delegate creates,
 * drops and validates those tables at schema version 6 and passes create, open and
 * destructive-migration events on to registered callbacks. onOpen records the database and starts
 * the invalidation tracker, which watches both tables. Each DAO getter builds one DAO lazily under
 * a lock, and clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.calsavia.hzscomm.mydatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so the unlocked read in the getters sees a fully built DAO once another thread has
     * published it.
     */
    private volatile AppUrlDao _appUrlDao;

    private volatile AppNetworkDao _appNetworkDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration parent) {
        // The 6 is the schema version; a stored version that differs sends Room through migration,
        // or through dropAllTables when destructive fallback is configured.
        RoomOpenHelper _openCallback = new RoomOpenHelper(parent, new RoomOpenHelper.Delegate(6) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // app_host may be null while title and is_choose may not; is_choose is stored as
                // an INTEGER.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_url_form` (`app_host` TEXT, `title` TEXT NOT NULL, `is_choose` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_url_form_app_host` ON `app_url_form` (`app_host`)");
                // url, method and code are required; headers, body_request and content_response
                // may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_network_form` (`url` TEXT NOT NULL, `method` TEXT NOT NULL, `headers` TEXT, `body_request` TEXT, `code` INTEGER NOT NULL, `content_response` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_app_network_form_url` ON `app_network_form` (`url`)");
                // Room's bookkeeping table keeps a single row under a fixed id, and INSERT OR
                // REPLACE overwrites that row rather than adding one; the hash stored must equal
                // the first hash passed to RoomOpenHelper below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd56451b98fe8371a2bf16760441a1a6b')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two entity tables are dropped here; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `app_url_form`");
                db.execSQL("DROP TABLE IF EXISTS `app_network_form`");
                // A null mCallbacks list is treated as having no callbacks, here and in onCreate
                // and onOpen.
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before the tracker is initialised and before the callbacks run,
                // so both can use the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    int _size = mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes Room's FTS sync triggers before the migration steps run.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected shape of each table and compares it with what TableInfo.read
                // finds in the file; the first mismatch returns a failure showing expected and
                // found, and the second table is then not checked.
                final HashMap<String, TableInfo.Column> _columnsAppUrlForm = new HashMap<String, TableInfo.Column>(4);
                _columnsAppUrlForm.put("app_host", new TableInfo.Column("app_host", "TEXT", false, 0, null, 1));
                _columnsAppUrlForm.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsAppUrlForm.put("is_choose", new TableInfo.Column("is_choose", "INTEGER", true, 0, null, 1));
                // The 1 after the not-null flag is the column's position in the primary key; the
                // other columns have 0, meaning they are not part of it.
                _columnsAppUrlForm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppUrlForm = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppUrlForm = new HashSet<TableInfo.Index>(1);
                // Non-unique index on app_host, matching the CREATE INDEX in createAllTables;
                // changing one without the other makes validation fail.
                _indicesAppUrlForm.add(new TableInfo.Index("index_app_url_form_app_host", false, Arrays.asList("app_host")));
                final TableInfo _infoAppUrlForm = new TableInfo("app_url_form", _columnsAppUrlForm, _foreignKeysAppUrlForm, _indicesAppUrlForm);
                final TableInfo _existingAppUrlForm = TableInfo.read(db, "app_url_form");
                if (!_infoAppUrlForm.equals(_existingAppUrlForm)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_url_form(com.calsavia.hzscomm.mydatabase.AppUrlEntity).\n"
                            + " Expected:\n" + _infoAppUrlForm + "\n"
                            + " Found:\n" + _existingAppUrlForm);
                }
                final HashMap<String, TableInfo.Column> _columnsAppNetworkForm = new HashMap<String, TableInfo.Column>(7);
                _columnsAppNetworkForm.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                _columnsAppNetworkForm.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, 1));
                _columnsAppNetworkForm.put("headers", new TableInfo.Column("headers", "TEXT", false, 0, null, 1));
                _columnsAppNetworkForm.put("body_request", new TableInfo.Column("body_request", "TEXT", false, 0, null, 1));
                _columnsAppNetworkForm.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, 1));
                _columnsAppNetworkForm.put("content_response", new TableInfo.Column("content_response", "TEXT", false, 0, null, 1));
                _columnsAppNetworkForm.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppNetworkForm = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppNetworkForm = new HashSet<TableInfo.Index>(1);
                // Non-unique index on url, matching its CREATE INDEX.
                _indicesAppNetworkForm.add(new TableInfo.Index("index_app_network_form_url", false, Arrays.asList("url")));
                final TableInfo _infoAppNetworkForm = new TableInfo("app_network_form", _columnsAppNetworkForm, _foreignKeysAppNetworkForm, _indicesAppNetworkForm);
                final TableInfo _existingAppNetworkForm = TableInfo.read(db, "app_network_form");
                if (!_infoAppNetworkForm.equals(_existingAppNetworkForm)) {
                    return new RoomOpenHelper.ValidationResult(false, "app_network_form(com.calsavia.hzscomm.mydatabase.AppNetworkItem).\n"
                            + " Expected:\n" + _infoAppNetworkForm + "\n"
                            + " Found:\n" + _existingAppNetworkForm);
                }
                // Reached only when both tables match their expected shapes.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, "d56451b98fe8371a2bf16760441a1a6b", "0e3aad204cff4b02e39e23fdac92d273");
        // The helper is opened under the configured name, with the delegate above as its callback,
        // and the configured factory creates it.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(parent.context).name(parent.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = parent.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or, if one
            // throws, neither is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_url_form`");
            _db.execSQL("DELETE FROM `app_network_form`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in finally, after the transaction ends, even if a delete threw; the checkpoint
            // writes the write-ahead log back to the file, and VACUUM is skipped while an outer
            // transaction is still open because SQLite does not allow VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views, so both maps are empty and only the two named tables
        // are observed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "app_url_form","app_network_form");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO implementation reports the type converter classes it needs.
        final Map<Class<?>, List<Class<?> > > _typeConvertersMap = new HashMap<Class<?>, List<Class<?> > >();
        _typeConvertersMap.put(AppUrlDao.class, AppUrlDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppNetworkDao.class, AppNetworkDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public AppUrlDao getAppUrlDao() {
        // Double-checked: once the DAO exists the fast path skips the lock, and the second check
        // inside the lock stops two threads from each creating one.
        if (_appUrlDao != null) {
            return _appUrlDao;
        } else {
            synchronized(this) {
                if(_appUrlDao == null) {
                    _appUrlDao = new AppUrlDaoImpl(this);
                }
                return _appUrlDao;
            }
        }
    }

    @Override
    public AppNetworkDao getAppNetworkDao() {
        // Same lazy single-instance pattern as getAppUrlDao.
        if (_appNetworkDao != null) {
            return _appNetworkDao;
        } else {
            synchronized(this) {
                if(_appNetworkDao == null) {
                    _appNetworkDao = new AppNetworkDaoImpl(this);
                }
                return _appNetworkDao;
            }
        }
    }
}
