/*
 * Defines the SQLite schema for four tables (sun_sign_response, compatibility, yearly_prediction,
 * table_interstitial) and connects it to Room's open helper. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and validates these tables, then passes it to the
 * helper factory from the DatabaseConfiguration. When the database opens, the delegate stores it
 * and starts the invalidation tracker, which createInvalidationTracker sets up to watch the same
 * four tables. clearAllTables empties all four in one transaction, then checkpoints and vacuums
 * the file. Four DAO accessors each create their DAO once on first use, pass it this database and
 * cache it in a volatile field, using double-checked locking.
 */
package com.app.horoscope.datalayer.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CompatibilityDao;
import app.data.dao.CompatibilityDaoImpl;
import app.data.dao.InterstitialDao;
import app.data.dao.InterstitialDaoImpl;
import app.data.dao.MineBexPredictionDao;
import app.data.dao.MineBexResponseDaoImpl;
import app.data.dao.YearlyPredictionDao;
import app.data.dao.YearlyPredictionDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The four table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so they must stay in step: a table added to only
 * some of these lists is left uncreated, unvalidated, unobserved or not cleared.
 */
public final class HoroscopeDatabase_Impl extends HoroscopeDatabase {
  /**
   * Null until mineBexPredictionDao() first runs. It is volatile so that a thread reading it
   * outside the lock sees an instance another thread has fully built.
   */
  public volatile MineBexPredictionDao _mineBexPredictionDao;

  public volatile CompatibilityDao _compatibilityDao;

  public volatile YearlyPredictionDao _yearlyPredictionDao;

  /**
   * Holds the InterstitialDao that interstitialDao() creates on first use; the field name differs
   * from the accessor name.
   */
  public volatile InterstitialDao _interstitialEntityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 given to the delegate is the schema version the open helper compares with the stored
    // version to choose create, migrate or open. The first string after the delegate matches the
    // identity hash written to room_master_table in createAllTables, so a newly created file
    // passes the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The primary key mineBex is the only NOT NULL column. Each of the yesterday_, today_ and
        // tomorrow_ groups has the same 10 nullable columns, so a whole day may be absent. That
        // gives 1 + 3 × 10 = 31 columns, the size used for the validation map below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sun_sign_response` (`mineBex` TEXT NOT NULL, `yesterday_status` INTEGER, `yesterday_mineBex` TEXT, `yesterday_predictionDay` TEXT, `yesterday_predictionDate` TEXT, `yesterday_health` TEXT, `yesterday_emotions` TEXT, `yesterday_profession` TEXT, `yesterday_luck` TEXT, `yesterday_personalLife` TEXT, `yesterday_travel` TEXT, `today_status` INTEGER, `today_mineBex` TEXT, `today_predictionDay` TEXT, `today_predictionDate` TEXT, `today_health` TEXT, `today_emotions` TEXT, `today_profession` TEXT, `today_luck` TEXT, `today_personalLife` TEXT, `today_travel` TEXT, `tomorrow_status` INTEGER, `tomorrow_mineBex` TEXT, `tomorrow_predictionDay` TEXT, `tomorrow_predictionDate` TEXT, `tomorrow_health` TEXT, `tomorrow_emotions` TEXT, `tomorrow_profession` TEXT, `tomorrow_luck` TEXT, `tomorrow_personalLife` TEXT, `tomorrow_travel` TEXT, PRIMARY KEY(`mineBex`))");
        // Composite key: one row per (s_sign, p_sign) pair. Column order counts, so ("A","B") and
        // ("B","A") are separate rows, and inserting the same pair twice breaks the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `compatibility` (`s_sign` TEXT NOT NULL, `p_sign` TEXT NOT NULL, `reports` TEXT NOT NULL, PRIMARY KEY(`s_sign`, `p_sign`))");
        // One row per (year, personal_year) pair; both are INTEGER NOT NULL and reports holds the
        // text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `yearly_prediction` (`year` INTEGER NOT NULL, `personal_year` INTEGER NOT NULL, `reports` TEXT NOT NULL, PRIMARY KEY(`year`, `personal_year`))");
        // One row per event_name. event_cnt must always have a value, but last_viewed_time may be
        // null, for example before the event has been viewed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `table_interstitial` (`event_name` TEXT NOT NULL, `event_cnt` INTEGER NOT NULL, `last_viewed_time` TEXT, PRIMARY KEY(`event_name`))");
        // Room's bookkeeping table holds a single row with id 42 and stores the identity hash
        // checked on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps exactly one row, even if creation runs twice.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd62c3b24661f8ce2ac7fc071c3b2836b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables; room_master_table stays. Registered callbacks then
        // get onDestructiveMigration with the emptied schema.
        _db.execSQL("DROP TABLE IF EXISTS `sun_sign_response`");
        _db.execSQL("DROP TABLE IF EXISTS `compatibility`");
        _db.execSQL("DROP TABLE IF EXISTS `yearly_prediction`");
        _db.execSQL("DROP TABLE IF EXISTS `table_interstitial`");
        // mCallbacks is null when no callbacks were registered. The size is read once before the
        // loop.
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
        // mDatabase must be set before the tracker starts and before user onOpen callbacks run, so
        // that both can already run queries through this database.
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
        // Called by the open helper before migrations run, letting DBUtil remove Room's
        // full-text-search sync triggers first.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected layout of each table and compares it with TableInfo.read from the
        // real file. The first table that differs returns a failure. Column arguments are name,
        // type, notNull, primary-key position (1-based, 0 for no key part) and default value.
        final HashMap<String, TableInfo.Column> _columnsMineBexResponse = new HashMap<String, TableInfo.Column>(31);
        // Position 1 because mineBex alone forms the primary key; every other column here uses 0
        // and notNull false, matching the nullable columns in the CREATE statement.
        _columnsMineBexResponse.put("mineBex", new TableInfo.Column("mineBex", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_status", new TableInfo.Column("yesterday_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_mineBex", new TableInfo.Column("yesterday_mineBex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_predictionDay", new TableInfo.Column("yesterday_predictionDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_predictionDate", new TableInfo.Column("yesterday_predictionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_health", new TableInfo.Column("yesterday_health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_emotions", new TableInfo.Column("yesterday_emotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_profession", new TableInfo.Column("yesterday_profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_luck", new TableInfo.Column("yesterday_luck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_personalLife", new TableInfo.Column("yesterday_personalLife", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("yesterday_travel", new TableInfo.Column("yesterday_travel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_status", new TableInfo.Column("today_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_mineBex", new TableInfo.Column("today_mineBex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_predictionDay", new TableInfo.Column("today_predictionDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_predictionDate", new TableInfo.Column("today_predictionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_health", new TableInfo.Column("today_health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_emotions", new TableInfo.Column("today_emotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_profession", new TableInfo.Column("today_profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_luck", new TableInfo.Column("today_luck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_personalLife", new TableInfo.Column("today_personalLife", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("today_travel", new TableInfo.Column("today_travel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_status", new TableInfo.Column("tomorrow_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_mineBex", new TableInfo.Column("tomorrow_mineBex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_predictionDay", new TableInfo.Column("tomorrow_predictionDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_predictionDate", new TableInfo.Column("tomorrow_predictionDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_health", new TableInfo.Column("tomorrow_health", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_emotions", new TableInfo.Column("tomorrow_emotions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_profession", new TableInfo.Column("tomorrow_profession", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_luck", new TableInfo.Column("tomorrow_luck", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_personalLife", new TableInfo.Column("tomorrow_personalLife", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMineBexResponse.put("tomorrow_travel", new TableInfo.Column("tomorrow_travel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets state that this table has no foreign keys and no indices; TableInfo.equals
        // takes these into account too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMineBexResponse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMineBexResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMineBexResponse = new TableInfo("sun_sign_response", _columnsMineBexResponse, _foreignKeysMineBexResponse, _indicesMineBexResponse);
        final TableInfo _existingMineBexResponse = TableInfo.read(_db, "sun_sign_response");
        // On mismatch the message names the table and its entity class, followed by the expected
        // and found layouts, so a schema that differs can be diagnosed from the error alone.
        if (! _infoMineBexResponse.equals(_existingMineBexResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "sun_sign_response(com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse).\n"
                  + " Expected:\n" + _infoMineBexResponse + "\n"
                  + " Found:\n" + _existingMineBexResponse);
        }
        final HashMap<String, TableInfo.Column> _columnsCompatibility = new HashMap<String, TableInfo.Column>(3);
        _columnsCompatibility.put("s_sign", new TableInfo.Column("s_sign", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 follows PRIMARY KEY(`s_sign`, `p_sign`). Swapping the key order in the CREATE
        // statement without changing these positions would fail validation.
        _columnsCompatibility.put("p_sign", new TableInfo.Column("p_sign", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // reports is notNull true with position 0, matching its TEXT NOT NULL column outside the
        // key.
        _columnsCompatibility.put("reports", new TableInfo.Column("reports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCompatibility = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCompatibility = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCompatibility = new TableInfo("compatibility", _columnsCompatibility, _foreignKeysCompatibility, _indicesCompatibility);
        final TableInfo _existingCompatibility = TableInfo.read(_db, "compatibility");
        if (! _infoCompatibility.equals(_existingCompatibility)) {
          return new RoomOpenHelper.ValidationResult(false, "compatibility(com.app.horoscope.datalayer.db.entities.CompatibiltyEntity).\n"
                  + " Expected:\n" + _infoCompatibility + "\n"
                  + " Found:\n" + _existingCompatibility);
        }
        final HashMap<String, TableInfo.Column> _columnsYearlyPrediction = new HashMap<String, TableInfo.Column>(3);
        _columnsYearlyPrediction.put("year", new TableInfo.Column("year", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Same layout as compatibility, with year at key position 1 and personal_year at position
        // 2.
        _columnsYearlyPrediction.put("personal_year", new TableInfo.Column("personal_year", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsYearlyPrediction.put("reports", new TableInfo.Column("reports", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysYearlyPrediction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesYearlyPrediction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoYearlyPrediction = new TableInfo("yearly_prediction", _columnsYearlyPrediction, _foreignKeysYearlyPrediction, _indicesYearlyPrediction);
        final TableInfo _existingYearlyPrediction = TableInfo.read(_db, "yearly_prediction");
        if (! _infoYearlyPrediction.equals(_existingYearlyPrediction)) {
          return new RoomOpenHelper.ValidationResult(false, "yearly_prediction(com.app.horoscope.datalayer.db.entities.YearlyPredictionEntity).\n"
                  + " Expected:\n" + _infoYearlyPrediction + "\n"
                  + " Found:\n" + _existingYearlyPrediction);
        }
        final HashMap<String, TableInfo.Column> _columnsTableInterstitial = new HashMap<String, TableInfo.Column>(3);
        _columnsTableInterstitial.put("event_name", new TableInfo.Column("event_name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // event_cnt is notNull true because it is declared INTEGER NOT NULL.
        _columnsTableInterstitial.put("event_cnt", new TableInfo.Column("event_cnt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // last_viewed_time is the only nullable column in this table, so notNull is false here.
        _columnsTableInterstitial.put("last_viewed_time", new TableInfo.Column("last_viewed_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableInterstitial = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableInterstitial = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableInterstitial = new TableInfo("table_interstitial", _columnsTableInterstitial, _foreignKeysTableInterstitial, _indicesTableInterstitial);
        final TableInfo _existingTableInterstitial = TableInfo.read(_db, "table_interstitial");
        if (! _infoTableInterstitial.equals(_existingTableInterstitial)) {
          return new RoomOpenHelper.ValidationResult(false, "table_interstitial(com.app.horoscope.datalayer.db.entities.InterstitialEntity).\n"
                  + " Expected:\n" + _infoTableInterstitial + "\n"
                  + " Found:\n" + _existingTableInterstitial);
        }
        // Reached only when all four tables matched their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d62c3b24661f8ce2ac7fc071c3b2836b", "c3ec83cd3fd4458cfe277d78a3ec1a23");
    // Passes on the database name from the configuration, with the Room callback that performs
    // create, migrate, validate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen in the configuration builds the actual helper. Room calls this helper
    // when it needs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers can subscribe only to these table names; writes to any other table raise no
    // invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "sun_sign_response","compatibility","yearly_prediction","table_interstitial");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread, unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so a failure part way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `sun_sign_response`");
      _db.execSQL("DELETE FROM `compatibility`");
      _db.execSQL("DELETE FROM `yearly_prediction`");
      _db.execSQL("DELETE FROM `table_interstitial`");
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally, so a failed DELETE ends the transaction without marking it successful and
      // the deletes roll back.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages back into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was nested in an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO maps to an empty list, meaning none of them need type converters supplied to the
    // database.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MineBexPredictionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CompatibilityDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(YearlyPredictionDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(InterstitialDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public MineBexPredictionDao mineBexPredictionDao() {
    // Fast path without the lock once the DAO exists. If it is null, the check is repeated inside
    // synchronized, because two threads may both see null. The lock on this is shared by all four
    // accessors.
    if (_mineBexPredictionDao != null) {
      return _mineBexPredictionDao;
    } else {
      synchronized(this) {
        if(_mineBexPredictionDao == null) {
          // MineBexResponseDaoImpl implements the MineBexPredictionDao interface and gets this
          // database for its queries and transactions.
          _mineBexPredictionDao = new MineBexResponseDaoImpl(this);
        }
        return _mineBexPredictionDao;
      }
    }
  }

  @Override
  public CompatibilityDao compatibilityDao() {
    if (_compatibilityDao != null) {
      return _compatibilityDao;
    } else {
      synchronized(this) {
        // Second null check under the lock, so only one CompatibilityDaoImpl is ever stored even
        // when calls race.
        if(_compatibilityDao == null) {
          _compatibilityDao = new CompatibilityDaoImpl(this);
        }
        return _compatibilityDao;
      }
    }
  }

  @Override
  public YearlyPredictionDao yearlyPredictionDao() {
    if (_yearlyPredictionDao != null) {
      return _yearlyPredictionDao;
    } else {
      synchronized(this) {
        // Same double-checked pattern: the first thread to take the lock creates the DAO, and
        // later threads return the cached instance.
        if(_yearlyPredictionDao == null) {
          _yearlyPredictionDao = new YearlyPredictionDaoImpl(this);
        }
        return _yearlyPredictionDao;
      }
    }
  }

  @Override
  public InterstitialDao interstitialDao() {
    if (_interstitialEntityDao != null) {
      return _interstitialEntityDao;
    } else {
      synchronized(this) {
        // Creates the interstitial DAO once; calls made before it existed wait on the lock and
        // then return this same instance.
        if(_interstitialEntityDao == null) {
          _interstitialEntityDao = new InterstitialDaoImpl(this);
        }
        return _interstitialEntityDao;
      }
    }
  }
}
