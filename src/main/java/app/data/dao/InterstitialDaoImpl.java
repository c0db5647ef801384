/*
 * Keeps one row per named event in table_interstitial, holding a count and the time the event was
 * last viewed, through a Room database. The constructor builds insert and update adapters and a
 * shared increment statement. Each adapter binds the event name, the count and the time; the time
 * is written as text by the formatter held in OffsetDateTimeConverter and read back with its
 * parseOffsetDateTime. insert, update and incrementEvent each change the table inside a
 * transaction, and getEvent returns the matching row or null. incrementEvent only adds to a row
 * that already exists, so a row for a new name has to be inserted first.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.OffsetDateTimeConverter;

import com.app.horoscope.datalayer.db.entities.InterstitialEntity;

import java.util.Objects;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

@SuppressWarnings({"unchecked", "deprecation"})
public final class InterstitialDaoImpl implements InterstitialDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<InterstitialEntity> __insertionAdapterOfInterstitialEntity;

    private final EntityDeletionOrUpdateAdapter<InterstitialEntity> __updateAdapterOfInterstitialEntity;

    // Compiled once and reused by every incrementEvent call through acquire and release, rather
    // than preparing a new statement each time.
    private final SharedSQLiteStatement __preparedStmtOfIncrementEvent;

    public InterstitialDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfInterstitialEntity = new EntityInsertionAdapter<InterstitialEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE lets insert overwrite an existing row with the same event_name, which
                // resets its count to whatever the entity holds.
                return "INSERT OR REPLACE INTO `table_interstitial` (`event_name`,`event_cnt`,`last_viewed_time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InterstitialEntity entity) {
                if (entity.getEvent_name() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getEvent_name());
                }
                // The int count is widened to a long for binding.
                statement.bindLong(2, entity.getEvent_cnt());
                final String _tmp;
                app.converters.OffsetDateTimeConverter offsetDateTimeConverter = app.converters.OffsetDateTimeConverter.INSTANCE;
                final OffsetDateTime lastViewedTime = entity.getLast_viewed_time();
                // A missing view time is stored as SQL NULL; otherwise it is formatted into text.
                if (lastViewedTime != null) {
                    final DateTimeFormatter formatter = OffsetDateTimeConverter.formatter;
                    // Throws a NullPointerException naming formatter if the converter's static
                    // formatter is null, before anything is bound at position 3.
                    Objects.requireNonNull(formatter, "formatter");
                    _tmp = formatter.format(lastViewedTime);
                } else {
                    _tmp = null;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
            }
        };
        // The deletion adapter is created but not kept.
        new EntityDeletionOrUpdateAdapter<InterstitialEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_interstitial` WHERE `event_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InterstitialEntity entity) {
                if (entity.getEvent_name() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getEvent_name());
                }
            }
        };
        this.__updateAdapterOfInterstitialEntity = new EntityDeletionOrUpdateAdapter<InterstitialEntity>(__db) {
            @Override
            public String createQuery() {
                // The entity's event_name fills both the SET at position 1 and the WHERE at
                // position 4, so the row keeps its name and only the count and time change. A null
                // name matches no row.
                return "UPDATE OR ABORT `table_interstitial` SET `event_name` = ?,`event_cnt` = ?,`last_viewed_time` = ? WHERE `event_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, InterstitialEntity entity) {
                if (entity.getEvent_name() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getEvent_name());
                }
                statement.bindLong(2, entity.getEvent_cnt());
                final String _tmp;
                app.converters.OffsetDateTimeConverter offsetDateTimeConverter = app.converters.OffsetDateTimeConverter.INSTANCE;
                final OffsetDateTime lastViewedTime = entity.getLast_viewed_time();
                if (lastViewedTime != null) {
                    final DateTimeFormatter formatter = OffsetDateTimeConverter.formatter;
                    Objects.requireNonNull(formatter, "formatter");
                    _tmp = formatter.format(lastViewedTime);
                } else {
                    _tmp = null;
                }
                if (_tmp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, _tmp);
                }
                if (entity.getEvent_name() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getEvent_name());
                }
            }
        };
        this.__preparedStmtOfIncrementEvent = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The counting happens in SQL, so reading and adding occur in one statement: a row
                // with event_cnt 3 becomes 4. A name with no row changes nothing.
                final String _query = "UPDATE table_interstitial SET event_cnt = event_cnt + 1 WHERE event_name = ?";
                return _query;
            }
        };
    }

    @Override
    public void update(final InterstitialEntity interstitialEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has this event_name, zero rows change; update never inserts.
            __updateAdapterOfInterstitialEntity.handle(interstitialEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final InterstitialEntity interstitialEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Commits only after the adapter returns; a failure skips setTransactionSuccessful and
            // the finally block rolls back.
            __insertionAdapterOfInterstitialEntity.insert(interstitialEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public InterstitialEntity getEvent(final String name) {
        // LIMIT 1 stops at the first match. A null name never matches, so the result is then null.
        final String _sql = "SELECT * FROM table_interstitial WHERE event_name = ? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // getColumnIndexOrThrow fails at once if the table lacks one of these columns.
            final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "event_name");
            final int _cursorIndexOfEventCnt = CursorUtil.getColumnIndexOrThrow(_cursor, "event_cnt");
            final int _cursorIndexOfLastViewedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_viewed_time");
            final InterstitialEntity _result;
            if (_cursor.moveToFirst()) {
                final String _tmpEvent_name;
                if (_cursor.isNull(_cursorIndexOfEventName)) {
                    _tmpEvent_name = null;
                } else {
                    _tmpEvent_name = _cursor.getString(_cursorIndexOfEventName);
                }
                final int _tmpEvent_cnt;
                // event_cnt is read as an int straight from the cursor, with no null check,
                // matching the primitive count the entity takes.
                _tmpEvent_cnt = _cursor.getInt(_cursorIndexOfEventCnt);
                final OffsetDateTime _tmpLast_viewed_time;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfLastViewedTime)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfLastViewedTime);
                }
                app.converters.OffsetDateTimeConverter offsetDateTimeConverter = app.converters.OffsetDateTimeConverter.INSTANCE;
                // The stored text, or null for a NULL column, goes to parseOffsetDateTime, the
                // counterpart of the formatter used when binding.
                _tmpLast_viewed_time = offsetDateTimeConverter.parseOffsetDateTime(_tmp);
                _result = new InterstitialEntity(_tmpEvent_name,_tmpEvent_cnt,_tmpLast_viewed_time);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released, on both return paths and
            // when an exception is thrown.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void incrementEvent(final String name) {
        __db.assertNotSuspendingTransaction();
        // The acquired statement is bound before the transaction starts. It is returned to the
        // shared slot in finally, after endTransaction, so the next caller can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncrementEvent.acquire();
        int _argIndex = 1;
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        __db.beginTransaction();
        try {
            // The count of changed rows that executeUpdateDelete returns is not used, so a missing
            // event goes unreported.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfIncrementEvent.release(_stmt);
        }
    }
}
