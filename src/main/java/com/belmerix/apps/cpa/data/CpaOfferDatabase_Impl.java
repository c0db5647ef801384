/*
 * Room database for offers. createOpenHelper wires a version-1 delegate that creates, drops, opens
 * and validates the cpaOffer table, while the invalidation tracker watches that table and
 * cpaOfferDao hands out one lazily built DAO. RoomOpenHelper decides when each delegate callback
 * runs; the delegate carries the version, the identity hash and the schema check.
 */
package com.belmerix.apps.cpa.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.cpa.db.CpaOfferDao;
import app.cpa.db.CpaOfferDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of CpaOfferDatabase (annotation processing is off, so it is written here):
 * the cpaOffer table of CpaOffer, with the unique index on order, and its DAO CpaOfferDaoImpl.
 */
public final class CpaOfferDatabase_Impl extends CpaOfferDatabase {
  /**
   * volatile so that a DAO set under the lock in cpaOfferDao is seen fully built by threads that
   * read it without the lock.
   */
  public volatile CpaOfferDao _cpaOfferDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 1; RoomOpenHelper calls this delegate's methods as the file is created,
    // opened or migrated.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // appId is the primary key, so a second offer with the same appId is a conflict; bitmap is
        // the only nullable column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cpaOffer` (`id` INTEGER NOT NULL, `appName` TEXT NOT NULL, `appId` TEXT NOT NULL, `appCategory` TEXT NOT NULL, `subCategory` TEXT NOT NULL, `appDescription` TEXT NOT NULL, `link` TEXT NOT NULL, `icon` TEXT NOT NULL, `pixel` TEXT NOT NULL, `ratingAverage` REAL NOT NULL, `order` INTEGER NOT NULL, `rpm` REAL NOT NULL, `bitmap` BLOB, `target` TEXT NOT NULL, PRIMARY KEY(`appId`))");
        // Unique index: no two rows may share an order value.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_cpaOffer_order` ON `cpaOffer` (`order`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash is the MD5 of the two CREATE statements above; both hashes below match it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3233c6b965047c27f4b00e0d9e74b20e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only cpaOffer is dropped and room_master_table stays; callbacks are told of the
        // destructive migration after the drop.
        _db.execSQL("DROP TABLE IF EXISTS `cpaOffer`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Lets each registered callback act on the new database once createAllTables has run.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the callbacks run, so a
        // callback that queries the database sees a tracked, usable instance.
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
        // Removes Room's FTS sync triggers before a migration; this schema has no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns: each entry gives the name, SQL type, not-null flag and primary key
        // position, which is 1 for appId and 0 for every other column.
        final HashMap<String, TableInfo.Column> _columnsCpaOffer = new HashMap<String, TableInfo.Column>(14);
        _columnsCpaOffer.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("appId", new TableInfo.Column("appId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("appCategory", new TableInfo.Column("appCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("subCategory", new TableInfo.Column("subCategory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("appDescription", new TableInfo.Column("appDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("pixel", new TableInfo.Column("pixel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("ratingAverage", new TableInfo.Column("ratingAverage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("rpm", new TableInfo.Column("rpm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bitmap is the single column with notNull false, matching the BLOB column without NOT
        // NULL in createAllTables.
        _columnsCpaOffer.put("bitmap", new TableInfo.Column("bitmap", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCpaOffer.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCpaOffer = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCpaOffer = new HashSet<TableInfo.Index>(1);
        // Expected unique index on order, the same one createAllTables creates.
        _indicesCpaOffer.add(new TableInfo.Index("index_cpaOffer_order", true, Collections.singletonList("order")));
        final TableInfo _infoCpaOffer = new TableInfo("cpaOffer", _columnsCpaOffer, _foreignKeysCpaOffer, _indicesCpaOffer);
        final TableInfo _existingCpaOffer = TableInfo.read(_db, "cpaOffer");
        // Any difference in columns, types, nullability, keys or indices fails validation, and the
        // message puts the expected and found shapes side by side.
        if (! _infoCpaOffer.equals(_existingCpaOffer)) {
          return new RoomOpenHelper.ValidationResult(false, "cpaOffer(com.belmerix.apps.cpa.model.CpaOffer).\n"
                  + " Expected:\n" + _infoCpaOffer + "\n"
                  + " Found:\n" + _existingCpaOffer);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3233c6b965047c27f4b00e0d9e74b20e", "3233c6b965047c27f4b00e0d9e74b20e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration builds the helper for the file named in
    // configuration.name, with the callback above.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only cpaOffer is tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cpaOffer");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete and VACUUM block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cpaOffer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even if the delete fails; the checkpoint moves the
      // write-ahead log into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is skipped while a transaction is still open, for example an outer one held by the
      // caller, since SQLite does not allow VACUUM inside a transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters.
    _typeConvertersMap.put(CpaOfferDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public CpaOfferDao cpaOfferDao() {
    // Double-checked: the unlocked read serves the common case, and the locked check keeps two
    // threads from each building a CpaOfferDaoImpl.
    if (_cpaOfferDao != null) {
      return _cpaOfferDao;
    } else {
      synchronized(this) {
        if(_cpaOfferDao == null) {
          _cpaOfferDao = new CpaOfferDaoImpl(this);
        }
        return _cpaOfferDao;
      }
    }
  }
}
