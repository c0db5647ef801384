/*
 * Reads and writes rows of the compatibility table, which are keyed by the pair s_sign and p_sign,
 * on top of a Room database. The constructor builds statement adapters that bind an entity's two
 * sign strings and its reports list. The list passes through the StringListConverter as a single
 * string column, and the same converter turns that string back into a list when getCompatibility
 * reads a row. insert and update each run their adapter inside a transaction on the shared
 * database. getCompatibility runs a pooled one-off query and maps at most the first row back into
 * an entity.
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

import com.app.horoscope.datalayer.db.entities.CompatibiltyEntity;

import java.util.List;

public final class CompatibilityDaoImpl implements CompatibilityDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<CompatibiltyEntity> __insertionAdapterOfCompatibiltyEntity;

    private final EntityDeletionOrUpdateAdapter<CompatibiltyEntity> __updateAdapterOfCompatibiltyEntity;

    /**
     * One converter instance is shared by the adapters' bind methods and by getCompatibility, so
     * stored and read report strings go through the same serialize and deserialize pair.
     */
    private final StringListConverter converter = new StringListConverter();

    public CompatibilityDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCompatibiltyEntity = new EntityInsertionAdapter<CompatibiltyEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a second insert with the same sign pair overwrite the stored
                // row instead of failing on the key.
                return "INSERT OR REPLACE INTO `compatibility` (`s_sign`,`p_sign`,`reports`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompatibiltyEntity entity) {
                // Null signs are bound as SQL NULL, so bindString is only given non-null values.
                if (entity.getS_sign() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getS_sign());
                }
                if (entity.getP_sign() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getP_sign());
                }
                final String _tmp;
                _tmp = converter.serialize(entity.getReports());
                statement.bindString(3, _tmp);
            }
        };
        // The deletion adapter is created but not kept.
        new EntityDeletionOrUpdateAdapter<CompatibiltyEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `compatibility` WHERE `s_sign` = ? AND `p_sign` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompatibiltyEntity entity) {
                if (entity.getS_sign() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getS_sign());
                }
                if (entity.getP_sign() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getP_sign());
                }
            }
        };
        this.__updateAdapterOfCompatibiltyEntity = new EntityDeletionOrUpdateAdapter<CompatibiltyEntity>(__db) {
            @Override
            public String createQuery() {
                // Positions 1 to 3 carry the new values and 4 to 5 the key that locates the row.
                // Both come from the same entity, so the key columns are rewritten with the values
                // they already match. A null sign makes the WHERE compare with NULL, which matches
                // no row, so nothing changes.
                return "UPDATE OR ABORT `compatibility` SET `s_sign` = ?,`p_sign` = ?,`reports` = ? WHERE `s_sign` = ? AND `p_sign` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CompatibiltyEntity entity) {
                if (entity.getS_sign() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getS_sign());
                }
                if (entity.getP_sign() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getP_sign());
                }
                final String _tmp;
                _tmp = converter.serialize(entity.getReports());
                statement.bindString(3, _tmp);
                if (entity.getS_sign() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getS_sign());
                }
                if (entity.getP_sign() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getP_sign());
                }
            }
        };
    }

    @Override
    public void insert(final CompatibiltyEntity compatibiltyEntity) {
        // Rejects the call when run inside a suspending transaction. The row is committed only if
        // setTransactionSuccessful runs; an exception from the adapter skips it, and
        // endTransaction in finally then rolls back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCompatibiltyEntity.insert(compatibiltyEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CompatibiltyEntity compatibiltyEntity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the UPDATE for this entity; when no stored row has its sign pair, no row
            // changes and nothing is inserted.
            __updateAdapterOfCompatibiltyEntity.handle(compatibiltyEntity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CompatibiltyEntity getCompatibility(final String signA, final String signB) {
        final String _sql = "SELECT * FROM compatibility WHERE s_sign = ? AND p_sign = ?";
        // Takes a pooled query object sized for two arguments; it must be given back with release,
        // which is done in finally after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (signA == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, signA);
        }
        _argIndex = 2;
        if (signB == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, signB);
        }
        __db.assertNotSuspendingTransaction();
        // false asks for no copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name, so a missing column throws before any row is
            // read.
            final int _cursorIndexOfSSign = CursorUtil.getColumnIndexOrThrow(_cursor, "s_sign");
            final int _cursorIndexOfPSign = CursorUtil.getColumnIndexOrThrow(_cursor, "p_sign");
            final int _cursorIndexOfReports = CursorUtil.getColumnIndexOrThrow(_cursor, "reports");
            final CompatibiltyEntity _result;
            // Only the first row is mapped. An empty result gives null, for example when either
            // sign is null and the equality never matches.
            if (_cursor.moveToFirst()) {
                final String _tmpS_sign;
                if (_cursor.isNull(_cursorIndexOfSSign)) {
                    _tmpS_sign = null;
                } else {
                    _tmpS_sign = _cursor.getString(_cursorIndexOfSSign);
                }
                final String _tmpP_sign;
                if (_cursor.isNull(_cursorIndexOfPSign)) {
                    _tmpP_sign = null;
                } else {
                    _tmpP_sign = _cursor.getString(_cursorIndexOfPSign);
                }
                final List<String> _tmpReports;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfReports)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfReports);
                }
                // A NULL reports column reaches deserialize as null, and whatever it returns
                // becomes the entity's list.
                _tmpReports = converter.deserialize(_tmp);
                _result = new CompatibiltyEntity(_tmpS_sign,_tmpP_sign,_tmpReports);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
