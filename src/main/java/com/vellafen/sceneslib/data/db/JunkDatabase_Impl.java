/*
 * Room implementation of JunkDatabase with a single table, foo_data, at schema version 1.
 * createOpenHelper hands the SQLite helper a RoomOpenHelper delegate that creates, drops, opens
 * and validates that table, and passes each event on to the registered RoomDatabase callbacks in
 * list order. createInvalidationTracker watches foo_data for change notifications, and
 * clearAllTables empties it. The identity hash written into room_master_table must match the one
 * given to RoomOpenHelper, and the CREATE statements must match the map in onValidateSchema, or
 * opening the database fails.
 */
package com.vellafen.sceneslib.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class JunkDatabase_Impl extends JunkDatabase {

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed on the
        // builder.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs in a transaction, so either every row goes or none does.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `foo_data`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves pending changes into the
            // main file so VACUUM can reclaim the freed pages. The returned cursor is closed at
            // once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // in an outer transaction that is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // There are no shadow tables and no views, so only foo_data is tracked for invalidation.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, new String[]{"foo_data"});
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version that Room compares with the stored version to decide whether
        // a migration is needed.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // _id is the primary key. The INTEGER columns are NOT NULL while the TEXT columns
                // allow null, matching the notNull flags checked in onValidateSchema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `foo_data` (`_id` INTEGER NOT NULL, `pkg_name` TEXT, `app_name` TEXT, `junk_cate` INTEGER NOT NULL, `media_type` INTEGER NOT NULL, `desc` TEXT, `path` TEXT, `pp` INTEGER NOT NULL, `base_path` TEXT, PRIMARY KEY(`_id`))");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_junk_cate_media_type` ON `foo_data` (`junk_cate`, `media_type`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_pp` ON `foo_data` (`pp`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_path` ON `foo_data` (`path`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_path_base_path` ON `foo_data` (`path`, `base_path`)");
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_foo_data_pkg_name` ON `foo_data` (`pkg_name`)");
                // room_master_table keeps the identity hash in a fixed row with id 42, and Room
                // reads it on later opens to detect a changed schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '484babf2d5af3e6f09ea5058f5e3bd5f')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `foo_data`");
                // This runs during a destructive migration, and Room then calls createAllTables
                // again. Each registered callback is told through onDestructiveMigration.
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open handle is stored and the invalidation tracker is initialised before any
                // user callback runs.
                JunkDatabase_Impl.this.mDatabase = _db;
                JunkDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (JunkDatabase_Impl.this.mCallbacks != null) {
                    int _size = JunkDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        ((RoomDatabase.Callback) JunkDatabase_Impl.this.mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // FTS sync triggers are dropped before any migration. The shown schema defines no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, type, notNull, primary-key position (1 only for _id,
                // 0 otherwise) and default value, which is null for every column here.
                HashMap<String, TableInfo.Column> _columnsFooData = new HashMap<>(9);
                _columnsFooData.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsFooData.put("pkg_name", new TableInfo.Column("pkg_name", "TEXT", false, 0, null, 1));
                _columnsFooData.put("app_name", new TableInfo.Column("app_name", "TEXT", false, 0, null, 1));
                _columnsFooData.put("junk_cate", new TableInfo.Column("junk_cate", "INTEGER", true, 0, null, 1));
                _columnsFooData.put("media_type", new TableInfo.Column("media_type", "INTEGER", true, 0, null, 1));
                _columnsFooData.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, 1));
                _columnsFooData.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
                _columnsFooData.put("pp", new TableInfo.Column("pp", "INTEGER", true, 0, null, 1));
                _columnsFooData.put("base_path", new TableInfo.Column("base_path", "TEXT", false, 0, null, 1));
                HashSet<TableInfo.ForeignKey> _foreignKeysFooData = new HashSet<>(0);
                HashSet<TableInfo.Index> _indicesFooData = new HashSet<>(5);
                _indicesFooData.add(new TableInfo.Index("index_foo_data_junk_cate_media_type", false, Arrays.asList(new String[]{"junk_cate", "media_type"})));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_pp", false, Arrays.asList(new String[]{"pp"})));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_path", false, Arrays.asList(new String[]{"path"})));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_path_base_path", false, Arrays.asList(new String[]{"path", "base_path"})));
                _indicesFooData.add(new TableInfo.Index("index_foo_data_pkg_name", false, Arrays.asList(new String[]{"pkg_name"})));
                TableInfo _infoFooData = new TableInfo("foo_data", _columnsFooData, _foreignKeysFooData, _indicesFooData);
                // Reads the actual shape of the table from the opened file. Any difference in
                // columns, foreign keys or indices fails validation.
                TableInfo _existingFooData = TableInfo.read(_db, "foo_data");
                if (!_infoFooData.equals(_existingFooData)) {
                    // The message carries both the expected and the found table description, so a
                    // mismatch shows exactly which part differs.
                    return new RoomOpenHelper.ValidationResult(false, "foo_data(com.vellafen.sceneslib.data.db.entity.JunkDbEntity).\n Expected:\n" + _infoFooData + "\n Found:\n" + _existingFooData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, "484babf2d5af3e6f09ea5058f5e3bd5f", "05fde422cce5c620ad2a004f02364b4f");

        // The SQLite helper gets the database name and this callback, so creation, migration and
        // opening all go through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfig.name(config.name);
        _sqliteConfig.callback(_openCallback);

        SupportSQLiteOpenHelper.Configuration _sqliteConfig2 = _sqliteConfig.build();
        // The helper factory comes from the Room configuration, so whatever factory the builder
        // chose creates the helper.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig2);
    }
}
