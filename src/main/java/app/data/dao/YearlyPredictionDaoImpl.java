/*
 * Stores and fetches yearly_prediction rows, keyed by the integer pair year and personal_year,
 * through a Room database. A StringListConverter turns each row's list of reports into one string
 * on write and back into a list on read. insert and update run their adapters inside transactions.
 * getYearlyPrediction binds both keys to a pooled query and maps the first matching row, or
 * returns null.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.converters.StringListConverter;

import com.app.horoscope.datalayer.db.entities.YearlyPredictionEntity;

import java.util.List;

public final class YearlyPredictionDaoImpl implements YearlyPredictionDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<YearlyPredictionEntity> __insertionAdapterOfYearlyPredictionEntity;

    private final EntityDeletionOrUpdateAdapter<YearlyPredictionEntity> __updateAdapterOfYearlyPredictionEntity;

    /**
     * Shared by both adapters and the query, so reports are serialized and deserialized by the
     * same instance.
     */
    private final StringListConverter converter = new StringListConverter();

    public YearlyPredictionDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfYearlyPredictionEntity = new EntityInsertionAdapter<YearlyPredictionEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites any row already holding the same year and personal_year
                // pair.
                return "INSERT OR REPLACE INTO `yearly_prediction` (`year`,`personal_year`,`reports`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, YearlyPredictionEntity entity) {
                // Both keys are primitive ints, so unlike string keys they need no null branch and
                // are bound with bindLong.
                statement.bindLong(1, entity.getYear());
                statement.bindLong(2, entity.getPersonal_year());
                final String _tmp;
                _tmp = converter.serialize(entity.getReports());
                statement.bindString(3, _tmp);
            }
        };
        // The deletion adapter is created but not kept.
        new EntityDeletionOrUpdateAdapter<YearlyPredictionEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `yearly_prediction` WHERE `year` = ? AND `personal_year` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, YearlyPredictionEntity entity) {
                statement.bindLong(1, entity.getYear());
                statement.bindLong(2, entity.getPersonal_year());
            }
        };
        this.__updateAdapterOfYearlyPredictionEntity = new EntityDeletionOrUpdateAdapter<YearlyPredictionEntity>(__db) {
            @Override
            public String createQuery() {
                // The keys fill both SET and WHERE from one entity. An entity with personal_year 3
                // binds 3 at positions 2 and 5, so the stored row with that key is found and keeps
                // its key, while reports is replaced.
                return "UPDATE OR ABORT `yearly_prediction` SET `year` = ?,`personal_year` = ?,`reports` = ? WHERE `year` = ? AND `personal_year` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, YearlyPredictionEntity entity) {
                statement.bindLong(1, entity.getYear());
                statement.bindLong(2, entity.getPersonal_year());
                final String _tmp;
                _tmp = converter.serialize(entity.getReports());
                statement.bindString(3, _tmp);
                statement.bindLong(4, entity.getYear());
                statement.bindLong(5, entity.getPersonal_year());
            }
        };
    }

    @Override
    public void insert(final YearlyPredictionEntity yearlyPredictionEntity) {
        // Committed only when setTransactionSuccessful is reached; an exception from the adapter
        // leads endTransaction in finally to roll back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfYearlyPredictionEntity.insert(yearlyPredictionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final YearlyPredictionEntity yearlyPredictionEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If no row has this key pair, nothing changes and no row is added.
            __updateAdapterOfYearlyPredictionEntity.handle(yearlyPredictionEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public YearlyPredictionEntity getYearlyPrediction(final int year, final int personalYear) {
        final String _sql = "SELECT * FROM yearly_prediction WHERE year = ? AND personal_year = ?";
        // Pooled query for two arguments; it is released in finally once the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, year);
        _argIndex = 2;
        _statement.bindLong(_argIndex, personalYear);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
            final int _cursorIndexOfPersonalYear = CursorUtil.getColumnIndexOrThrow(_cursor, "personal_year");
            final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
            final YearlyPredictionEntity _result;
            // Only the first row is mapped; no match returns null.
            if (_cursor.moveToFirst()) {
                final int _tmpYear;
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
                final int _tmpPersonal_year;
                _tmpPersonal_year = _cursor.getInt(_cursorIndexOfPersonalYear);
                final List<String> _tmpReports;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfReports)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfReports);
                }
                // A NULL reports column is passed to deserialize as null, and its result becomes
                // the entity's list.
                _tmpReports = converter.deserialize(_tmp);
                _result = new YearlyPredictionEntity(_tmpYear,_tmpPersonal_year,_tmpReports);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement also run when mapping throws.
            _cursor.close();
            _statement.release();
        }
    }
}
