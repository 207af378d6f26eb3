/*
 * Room's implementation of SodaDatabase over a single table, soda_room_cache, at schema version 1.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops and validates that table
 * and stores the schema identity hash in room_master_table. On open, the delegate records the
 * database, starts invalidation tracking and runs the registered callbacks. The SQLite helper
 * itself comes from the configured open-helper factory. The invalidation tracker watches the same
 * table, and createTrafficDao lazily builds one shared RoomCacheDao over this database.
 */
package com.alrivia.lemon.wine.helper;

import androidx.room.InvalidationTracker;

import app.binding.RoomCacheDao;
import app.binding.TrafficDao;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SodaDatabase_Impl extends SodaDatabase {

    /**
     * Cached DAO instance. It is volatile so that a thread reading it as non-null in
     * createTrafficDao without the lock also sees a fully constructed object.
     */
    public volatile RoomCacheDao _roomCacheDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final RoomOpenHelper _openHelper =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public final void createAllTables(SupportSQLiteDatabase _db) {
                        // Column names, types and not-null flags here must match the TableInfo
                        // built in onValidateSchema, or validation fails on open. IF NOT EXISTS
                        // leaves an existing table untouched.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `soda_room_cache` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `createTime` INTEGER NOT NULL, `content` TEXT NOT NULL, `updateTime` TEXT NOT NULL)");
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        // OR REPLACE overwrites the single hash row if it already exists, so
                        // rerunning this leaves one row.
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0a6a94ae49c5a472b877bf1faa74dedc')");
                    }

                    @Override
                    public final void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the data table is dropped; room_master_table is left in place.
                        _db.execSQL("DROP TABLE IF EXISTS `soda_room_cache`");
                    }

                    @Override
                    public final void onCreate(SupportSQLiteDatabase _db) {
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public final void onOpen(SupportSQLiteDatabase _db) {
                        // Order matters here: the database handle is stored first, then
                        // invalidation tracking is set up on it, then user callbacks run with the
                        // same handle.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                        if (mCallbacks != null) {
                            for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                                mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public final void onPreMigrate(SupportSQLiteDatabase _db) {
                        // FTS sync triggers are dropped before any migration runs; onPostMigrate
                        // has no work to do afterwards.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public final void onPostMigrate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public final RoomOpenHelper.ValidationResult onValidateSchema(
                            SupportSQLiteDatabase _db) {
                        final HashMap<String, TableInfo.Column> _columnsSodaRoomCache =
                                new HashMap<String, TableInfo.Column>(4);
                        // Column arguments are name, SQL type, not-null flag and primary-key
                        // position, with a null default value. Here id has position 1 and the
                        // other columns have 0 because they are not part of the key.
                        _columnsSodaRoomCache.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsSodaRoomCache.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                        _columnsSodaRoomCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                        _columnsSodaRoomCache.put("updateTime", new TableInfo.Column("updateTime", "TEXT", true, 0, null, 1));
                        final HashSet _foreignKeysSodaRoomCache = new HashSet<>(0);
                        final HashSet _indicesSodaRoomCache = new HashSet<>(0);
                        final TableInfo _infoSodaRoomCache = new TableInfo("soda_room_cache", _columnsSodaRoomCache, _foreignKeysSodaRoomCache, _indicesSodaRoomCache);
                        // The live table's shape is read from the database and compared with the
                        // expected TableInfo. Any difference in columns, foreign keys or indices
                        // fails validation, and both versions appear in the message.
                        final TableInfo _existingSodaRoomCache = TableInfo.read(_db, "soda_room_cache");
                        if (!_infoSodaRoomCache.equals(_existingSodaRoomCache)) {
                            return new RoomOpenHelper.ValidationResult(false, "soda_room_cache(com.alrivia.lemon.wine.info.RoomInfo).\n"
                                    + " Expected:\n" + _infoSodaRoomCache + "\n"
                                    + " Found:\n" + _existingSodaRoomCache);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "0a6a94ae49c5a472b877bf1faa74dedc", "");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig =
                new SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openHelper, false, false);
        // The concrete SQLite helper comes from the factory in the Room configuration, with the
        // RoomOpenHelper above as its callback.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only soda_room_cache is observed; there are no shadow tables or views to map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "soda_room_cache");
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // TrafficDao is registered with an empty list, meaning it declares no required type
        // converters.
        _typeConvertersMap.put(TrafficDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List getAutoMigrations(Map autoMmigrationSpecs) {
        final List _autoMigrations = new ArrayList<>();
        return _autoMigrations;
    }

    @Override
    public final TrafficDao createTrafficDao() {
        // Double-checked locking: the fast path reads the volatile field without the lock. Inside
        // the lock the field is checked again, so two racing callers still get the same
        // RoomCacheDao.
        if (_roomCacheDao != null) {
            return _roomCacheDao;
        } else {
            synchronized (this) {
                if (_roomCacheDao == null) {
                    _roomCacheDao = new RoomCacheDao(this);
                }
                return _roomCacheDao;
            }
        }
    }
}
