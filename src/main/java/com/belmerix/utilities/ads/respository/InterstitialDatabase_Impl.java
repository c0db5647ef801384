/*
 * Room database implementation backing a single table, table_interstitial, which holds one row per
 * event_name with a count and a text last-viewed time. createOpenHelper supplies a RoomOpenHelper
 * delegate that creates, drops and validates that table and forwards open, create and
 * destructive-migration events to the registered callbacks. createInvalidationTracker watches the
 * same table. interstitialDao lazily builds one DAO that is shared across threads.
 */
package com.belmerix.utilities.ads.respository;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ads.interstitial.db.AdDao;
import app.ads.interstitial.db.InterstitialDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InterstitialDatabase_Impl extends InterstitialDatabase {
  /**
   * volatile lets the unsynchronized first check in interstitialDao see a fully constructed DAO.
   */
  public volatile AdDao _interstitialEntityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built for schema version 1; the first hash string must equal the
    // identity_hash written into room_master_table below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // event_name is the primary key, so it can hold only one row per event; event_cnt is
        // required and last_viewed_time may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_interstitial` (`event_name` TEXT NOT NULL, `event_cnt` INTEGER NOT NULL, `last_viewed_time` TEXT, PRIMARY KEY(`event_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b8d9352f82b93b0ca3cda774eff4ce77')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Listeners are told of the destructive migration only after the table has been dropped.
        _db.execSQL("DROP TABLE IF EXISTS `table_interstitial`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so queries made in onOpen are tracked.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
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
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected schema: event_name is NOT NULL at primary-key position 1; event_cnt is NOT NULL
        // and not a key; last_viewed_time is nullable; there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTableInterstitial = new HashMap<String, TableInfo.Column>(3);
        _columnsTableInterstitial.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInterstitial.put("event_cnt", new TableInfo.Column("event_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableInterstitial.put("last_viewed_time", new TableInfo.Column("last_viewed_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableInterstitial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableInterstitial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableInterstitial = new TableInfo("table_interstitial", _columnsTableInterstitial, _foreignKeysTableInterstitial, _indicesTableInterstitial);
        final TableInfo _existingTableInterstitial = TableInfo.read(_db, "table_interstitial");
        // On a mismatch the result is invalid and carries the expected and found table
        // descriptions for Room's error message.
        if (! _infoTableInterstitial.equals(_existingTableInterstitial)) {
          return new RoomOpenHelper.ValidationResult(false, "table_interstitial(com.belmerix.utilities.ads.respository.entities.InterstitialEntity).\n"
                  + " Expected:\n" + _infoTableInterstitial + "\n"
                  + " Found:\n" + _existingTableInterstitial);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b8d9352f82b93b0ca3cda774eff4ce77", "a54d18d03d2eeeaaedf16ad90695ec33");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so only table_interstitial is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_interstitial");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows blocks on disk I/O, so it is refused on the main thread; the delete runs
    // inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `table_interstitial`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM runs only when no enclosing
      // transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(AdDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public AdDao interstitialDao() {
    // Double-checked locking: the fast path skips the lock, and the second check inside the lock
    // stops two threads from each creating a DAO.
    if (_interstitialEntityDao != null) {
      return _interstitialEntityDao;
    } else {
      synchronized(this) {
        if(_interstitialEntityDao == null) {
          _interstitialEntityDao = new InterstitialDaoImpl(this);
        }
        return _interstitialEntityDao;
      }
    }
  }
}
