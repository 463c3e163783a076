/*
 * Backs the phrase store with a SQLite schema of one table, four single-column indexes on a, b, c
 * and d, and four views that join the table to itself. createOpenHelper wires a RoomOpenHelper
 * delegate that builds, drops, opens and checks that schema. createInvalidationTracker tells Room
 * that each view reads only phrase, so a write to phrase notifies observers of all four views.
 * getPhraseDao lazily builds one PhraseDaoImpl bound to this database and shares it across
 * threads, and clearAllTables wipes the rows and compacts the file.
 */
package com.mc.cpyr.module_phrase.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mc.cpyr.module_phrase.db.dao.PhraseDao;
import com.mc.cpyr.module_phrase.db.dao.PhraseDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Supplies the concrete schema and DAO wiring for PhraseDatabase; Room calls createOpenHelper and
 * createInvalidationTracker while building the instance, before any DAO query runs.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Cached DAO; volatile so a thread that skips the lock in getPhraseDao sees a fully built
     * instance once another thread has published it.
     */
    private volatile PhraseDao phraseDao;

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block on disk I/O.
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's own transaction so invalidation observers are told
            // about the cleared phrase table when it ends.
            super.beginTransaction();
            db.execSQL("DELETE FROM `phrase`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Sits in the finally after endTransaction so it runs even if the delete failed; a
            // FULL checkpoint flushes the write-ahead log into the main file, and the cursor is
            // closed at once because no rows are wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds
            // an outer one; in that case the file is not shrunk.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS tables exist, so there are no shadow tables to map.
        final HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        // Keys are lower-case view names, each mapped to the tables it reads, here always just
        // phrase, so changes to phrase drive observers of every view.
        HashMap<String, Set<String>> viewTables = new HashMap<>(4);
        HashSet<String> _ADDetailTables = new HashSet<>(1);
        _ADDetailTables.add("phrase");
        viewTables.put("addetail", _ADDetailTables);
        HashSet<String> _AADetailTables = new HashSet<>(1);
        _AADetailTables.add("phrase");
        viewTables.put("aadetail", _AADetailTables);
        HashSet<String> _ACDetailTables = new HashSet<>(1);
        _ACDetailTables.add("phrase");
        viewTables.put("acdetail", _ACDetailTables);
        HashSet<String> _ABDetailTables = new HashSet<>(1);
        _ABDetailTables.add("phrase");
        viewTables.put("abdetail", _ABDetailTables);
        // phrase is the only table tracked directly.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "phrase");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1 is the schema version; Room compares it with the version stored in the file to
        // decide whether createAllTables or migrations run.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // _id is the primary key and every column except level is NOT NULL; these
                // definitions must match the TableInfo built in onValidateSchema or opening fails.
                db.execSQL("CREATE TABLE IF NOT EXISTS `phrase` (`_id` INTEGER NOT NULL, `phrase` TEXT NOT NULL, `a` TEXT NOT NULL, `b` TEXT NOT NULL, `c` TEXT NOT NULL, `d` TEXT NOT NULL, `level` TEXT, PRIMARY KEY(`_id`))");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_a` ON `phrase` (`a`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_b` ON `phrase` (`b`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_c` ON `phrase` (`c`)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_phrase_d` ON `phrase` (`d`)");
                // Pairs each row (vertical) with any other row whose phrase differs and whose a
                // equals vertical.d, then keeps one output row per distinct h_a; with no
                // aggregate, SQLite picks which matching pair survives in each group. Example: row
                // X with d=q and row Y with a=q and a different phrase give one row of X's columns
                // with Y's as the h_ columns.
                db.execSQL("CREATE VIEW `ADDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.d = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                // Same pattern keyed on a: a row matches another with an equal a but a different
                // phrase.
                db.execSQL("CREATE VIEW `AADetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.a = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                db.execSQL("CREATE VIEW `ACDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.c = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                // Matches vertical.b against h_a like the others but groups by h_b, so one row
                // survives per distinct h_b value.
                db.execSQL("CREATE VIEW `ABDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.b = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_b");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity hash under the fixed id 42; Room reads it on later
                // opens to detect a schema that changed without a version bump.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '24e951cf7476f6700d637a6ab84ce584')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Views go with the table so the next createAllTables can rebuild them; its CREATE
                // VIEW statements have no IF NOT EXISTS and would fail if any view remained.
                db.execSQL("DROP TABLE IF EXISTS `phrase`");
                db.execSQL("DROP VIEW IF EXISTS `ADDetail`");
                db.execSQL("DROP VIEW IF EXISTS `AADetail`");
                db.execSQL("DROP VIEW IF EXISTS `ACDetail`");
                db.execSQL("DROP VIEW IF EXISTS `ABDetail`");
                // Registered callbacks are told after the drop so they can react to the lost data.
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The opened database is stored before the invalidation tracker is initialised,
                // because the tracker sets up its tracking state on that database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (int i = 0, _size = mCallbacks.size(); i < _size; i++) {
                        mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before any migration; this schema creates no such
                // triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Column arguments are name, type, not-null, primary-key position (1 for _id, 0
                // otherwise), default value and creation source; level alone is nullable.
                final HashMap<String, TableInfo.Column> _columnsPhrase = new HashMap<>(7);
                _columnsPhrase.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, 1));
                _columnsPhrase.put("phrase", new TableInfo.Column("phrase", "TEXT", true, 0, null, 1));
                _columnsPhrase.put("a", new TableInfo.Column("a", "TEXT", true, 0, null, 1));
                _columnsPhrase.put("b", new TableInfo.Column("b", "TEXT", true, 0, null, 1));
                _columnsPhrase.put("c", new TableInfo.Column("c", "TEXT", true, 0, null, 1));
                _columnsPhrase.put("d", new TableInfo.Column("d", "TEXT", true, 0, null, 1));
                _columnsPhrase.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhrase = new HashSet<>(0);
                final HashSet<TableInfo.Index> _indicesPhrase = new HashSet<>(4);
                _indicesPhrase.add(new TableInfo.Index("index_phrase_a", false, Arrays.asList("a")));
                _indicesPhrase.add(new TableInfo.Index("index_phrase_b", false, Arrays.asList("b")));
                _indicesPhrase.add(new TableInfo.Index("index_phrase_c", false, Arrays.asList("c")));
                _indicesPhrase.add(new TableInfo.Index("index_phrase_d", false, Arrays.asList("d")));
                final TableInfo _infoPhrase = new TableInfo("phrase", _columnsPhrase, _foreignKeysPhrase, _indicesPhrase);
                final TableInfo _existingPhrase = TableInfo.read(db, "phrase");
                // Any difference in columns, indices or foreign keys between the expected and
                // on-disk phrase table fails validation, and the message carries both descriptions
                // for diagnosis.
                if (!_infoPhrase.equals(_existingPhrase)) {
                    return new RoomOpenHelper.ValidationResult(false, "phrase(com.mc.cpyr.module_phrase.db.entity.PhraseEntity).\n"
                            + " Expected:\n" + _infoPhrase + "\n"
                            + " Found:\n" + _existingPhrase);
                }
                // Views are compared by their stored CREATE statement text, so any edit to a
                // view's SQL in createAllTables, even whitespace, must be copied here exactly.
                final ViewInfo _infoADDetail = new ViewInfo("ADDetail", "CREATE VIEW `ADDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.d = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                final ViewInfo _existingADDetail = ViewInfo.read(db, "ADDetail");
                if (!_infoADDetail.equals(_existingADDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "ADDetail(com.mc.cpyr.module_phrase.db.entity.ADDetail).\n"
                            + " Expected:\n" + _infoADDetail + "\n"
                            + " Found:\n" + _existingADDetail);
                }
                final ViewInfo _infoAADetail = new ViewInfo("AADetail", "CREATE VIEW `AADetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.a = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                final ViewInfo _existingAADetail = ViewInfo.read(db, "AADetail");
                if (!_infoAADetail.equals(_existingAADetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "AADetail(com.mc.cpyr.module_phrase.db.entity.AADetail).\n"
                            + " Expected:\n" + _infoAADetail + "\n"
                            + " Found:\n" + _existingAADetail);
                }
                final ViewInfo _infoACDetail = new ViewInfo("ACDetail", "CREATE VIEW `ACDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.c = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_a");
                final ViewInfo _existingACDetail = ViewInfo.read(db, "ACDetail");
                if (!_infoACDetail.equals(_existingACDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "ACDetail(com.mc.cpyr.module_phrase.db.entity.ACDetail).\n"
                            + " Expected:\n" + _infoACDetail + "\n"
                            + " Found:\n" + _existingACDetail);
                }
                final ViewInfo _infoABDetail = new ViewInfo("ABDetail", "CREATE VIEW `ABDetail` AS SELECT vertical._id, vertical.a, vertical.b, vertical.c, vertical.d, horizontal.id, horizontal.h_a, horizontal.h_b, horizontal.h_c, horizontal.h_d  FROM phrase AS vertical,(SELECT _id 'id', phrase 'ph', a 'h_a', b 'h_b', c 'h_c', d 'h_d'  FROM phrase) AS horizontal WHERE vertical.b = horizontal.h_a AND vertical.phrase != horizontal.ph GROUP BY horizontal.h_b");
                final ViewInfo _existingABDetail = ViewInfo.read(db, "ABDetail");
                if (!_infoABDetail.equals(_existingABDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "ABDetail(com.mc.cpyr.module_phrase.db.entity.ABDetail).\n"
                            + " Expected:\n" + _infoABDetail + "\n"
                            + " Found:\n" + _existingABDetail);
                }
                // Reached only when the table and all four views match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "24e951cf7476f6700d637a6ab84ce584", "2e288c2bc305feaa0b79e607abfc583f");
        // Hands the database name and this RoomOpenHelper as callback to the factory held by the
        // configuration, so the helper it builds drives the create, upgrade and open events above.
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteConfigBuilder.name(configuration.name);
        _sqliteConfigBuilder.callback(_openCallback);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public PhraseDao getPhraseDao() {
        // Double-checked locking: the unlocked read avoids synchronizing on every call, and the
        // second null check under the lock stops two threads from each building a DAO.
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized (this) {
                if (phraseDao == null) {
                    phraseDao = new PhraseDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }
}
