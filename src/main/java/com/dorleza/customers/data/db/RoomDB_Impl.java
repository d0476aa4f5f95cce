/*
 * Defines the SQLite schema of the app's Room database and supplies what Room needs to open it.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates the tables,
 * and createInvalidationTracker watches the same table list. The DAO getters each build one
 * implementation lazily. TABLES and CREATE are parallel arrays, so index i of each must refer to
 * the same table, and validation relies on that pairing.
 */
package com.dorleza.customers.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.pill.db.BlogDao;
import app.pill.db.BlogDaoImpl;
import app.pill.db.CartDao;
import app.pill.db.CartDaoImpl;
import app.pill.db.NotificationDao;
import app.pill.db.NotificationDaoImpl;
import app.pill.db.PillDao;
import app.pill.db.PillDaoImpl;
import app.pill.db.RecentSearchDao;
import app.pill.db.RecentSearchDaoImpl;

/**
 * The database implementation that Room's annotation processor would generate for {@link RoomDB}
 * (Room.databaseBuilder loads it by the name RoomDB_Impl): the schema of every entity, the
 * invalidation tracker over its tables and the DAO implementations.
 */
public final class RoomDB_Impl extends RoomDB {
    /**
     * This value is written to room_master_table on creation and passed to RoomOpenHelper as both
     * hashes. A stored hash that differs makes opening fail, so it must change whenever the schema
     * does.
     */
    private static final String IDENTITY_HASH = "c31c199a5e415c8a8decfc6369eaf39b";
    /**
     * TABLES also drives dropAllTables, clearAllTables and the invalidation tracker. A new table
     * must be added here and in CREATE at the same index.
     */
    private static final String[] TABLES = {"pills", "pill_days", "blog", "notifications", "cart", "pill_times", "pill_time_taken", "recent_searches"};
    /**
     * IF NOT EXISTS lets creation run on a file that already holds some of these tables. The cart
     * id has no AUTOINCREMENT, so callers supply it.
     */
    private static final String[] CREATE = {
        "CREATE TABLE IF NOT EXISTS `pills` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` INTEGER NOT NULL, `drug_name` TEXT NOT NULL, `notes` TEXT NOT NULL, `in_take_qty` INTEGER NOT NULL, `repeat_type` INTEGER NOT NULL, `start_date` INTEGER, `end_date` INTEGER, `duration` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `pill_days` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pill_id` INTEGER NOT NULL, `day` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `blog` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `savedAt` INTEGER NOT NULL, `image` TEXT NOT NULL, `category` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `time` TEXT NOT NULL, `content` TEXT NOT NULL, `hasDrugLeafletTag` INTEGER NOT NULL, `isLocalSaved` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `notifications` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `url` TEXT NOT NULL, `type` TEXT NOT NULL, `countryIso` TEXT NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `cart` (`id` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `product` TEXT NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `pill_times` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pill_id` INTEGER NOT NULL, `time` INTEGER, `alarmRequestCode` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `pill_time_taken` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pill_id` INTEGER NOT NULL, `is_taken` INTEGER NOT NULL, `time_id` INTEGER NOT NULL, `date` INTEGER)",
        "CREATE TABLE IF NOT EXISTS `recent_searches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL)",
    };

    /**
     * The DAO fields are volatile so that the unlocked null check in each getter sees a fully
     * built instance published by another thread.
     */
    private volatile PillDao _pillDao;
    private volatile BlogDao _blogDao;
    private volatile NotificationDao _notificationDao;
    private volatile CartDao _cartDao;
    private volatile RecentSearchDao _recentSearchDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 3 is the schema version that RoomOpenHelper compares with the version stored in the file
        // to decide between creating and migrating.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                for (String sql : CREATE) _db.execSQL(sql);
                // Records the identity hash in the single row with id 42 so that later opens can
                // compare it. INSERT OR REPLACE keeps that row unique.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                for (String table : TABLES) _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) mCallbacks.get(_i).onDestructiveMigration(_db);
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) mCallbacks.get(_i).onCreate(_db);
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the tracker is initialised and before the callbacks
                // run, so both see the open connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) mCallbacks.get(_i).onOpen(_db);
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each table read back from the file must match the columns its CREATE statement
                // declares (SQLite parses the statement into a scratch table of the same shape).
                for (int i = 0; i < TABLES.length; i++) {
                    final TableInfo _existing = TableInfo.read(_db, TABLES[i]);
                    final String scratch = "room_expected_" + TABLES[i];
                    // For example, CREATE[4] becomes a statement creating `room_expected_cart`, a
                    // scratch table with exactly the columns declared for cart, which SQLite then
                    // reports back.
                    _db.execSQL(CREATE[i].replace("`" + TABLES[i] + "`", "`" + scratch + "`"));
                    final TableInfo _declared = TableInfo.read(_db, scratch);
                    // The scratch table is dropped before the comparison, so an early mismatch
                    // return leaves no extra table in the file.
                    _db.execSQL("DROP TABLE `" + scratch + "`");
                    // The expected info keeps the real table name and has empty foreign-key and
                    // index sets, and the table read from the file is compared against those sets
                    // as well.
                    final TableInfo _expected = new TableInfo(TABLES[i], _declared.columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
                    if (!_expected.equals(_existing)) {
                        // The message names the first table that mismatches and prints both
                        // descriptions. RoomOpenHelper turns a false result into an exception
                        // while opening.
                        return new RoomOpenHelper.ValidationResult(false, TABLES[i] + "\n Expected:\n" + _expected + "\n Found:\n" + _existing);
                    }
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables and no views, the tracker observes only the names in TABLES.
        final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, java.util.Set<String>> _viewTables = new HashMap<String, java.util.Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TABLES);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since deleting every row and vacuuming is
        // blocking work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All the deletes share one transaction, so a failure partway through leaves every
            // table as it was.
            super.beginTransaction();
            for (String table : TABLES) _db.execSQL("DELETE FROM `" + table + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // A full WAL checkpoint moves the pending changes into the main file. VACUUM then
            // shrinks the file, but only when no outer transaction is still open, because SQLite
            // refuses VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public PillDao pillDao() {
        // Uses double-checked locking. The fast path skips the lock once the DAO exists, and the
        // second check under the lock keeps two threads from each creating one; the other DAO
        // getters follow the same pattern.
        if (_pillDao != null) return _pillDao;
        synchronized (this) {
            if (_pillDao == null) _pillDao = new PillDaoImpl(this);
            return _pillDao;
        }
    }

    @Override
    public BlogDao blogDao() {
        if (_blogDao != null) return _blogDao;
        synchronized (this) {
            if (_blogDao == null) _blogDao = new BlogDaoImpl(this);
            return _blogDao;
        }
    }

    @Override
    public NotificationDao localNotificationDao() {
        if (_notificationDao != null) return _notificationDao;
        synchronized (this) {
            if (_notificationDao == null) _notificationDao = new NotificationDaoImpl(this);
            return _notificationDao;
        }
    }

    @Override
    public CartDao cartDao() {
        if (_cartDao != null) return _cartDao;
        synchronized (this) {
            if (_cartDao == null) _cartDao = new CartDaoImpl(this);
            return _cartDao;
        }
    }

    @Override
    public RecentSearchDao recentSearchDao() {
        if (_recentSearchDao != null) return _recentSearchDao;
        synchronized (this) {
            if (_recentSearchDao == null) _recentSearchDao = new RecentSearchDaoImpl(this);
            return _recentSearchDao;
        }
    }
}
