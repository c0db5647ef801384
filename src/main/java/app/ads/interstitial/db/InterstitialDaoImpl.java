/*
 * Builds Room's statement adapters for table_interstitial. There is an insert-or-replace of a
 * whole entity, a delete keyed by event_name, and a full-row update keyed by event_name. A shared
 * statement adds one to event_cnt for a named event.
 */
package app.ads.interstitial.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmerix.utilities.ads.respository.entities.InterstitialEntity;

import app.ads.repository.format.DateFormats;

import java.time.OffsetDateTime;

public final class InterstitialDaoImpl implements AdDao {
    public InterstitialDaoImpl(RoomDatabase _db) {
        // Column order in the query fixes the bind indexes: 1 is event_name, 2 is event_cnt and 3
        // is last_viewed_time. With OR REPLACE, a row that conflicts on a unique key is replaced
        // instead of failing the insert.
        new EntityInsertionAdapter<InterstitialEntity>(_db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `table_interstitial` (`event_name`,`event_cnt`,`last_viewed_time`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InterstitialEntity value) {
                // A missing name is bound as SQL NULL instead of being passed to bindString.
                if (value.getEvent_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEvent_name());
                }
                stmt.bindLong(2, value.getEvent_cnt());
                OffsetDateTime lastViewedTime = value.getLast_viewed_time();
                // Times are written as text in the DateFormats.isoFormatter pattern; a null time is
                // stored as SQL NULL.
                String lastViewed = lastViewedTime != null ? lastViewedTime.format(DateFormats.isoFormatter) : null;
                if (lastViewed == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, lastViewed);
                }
            }
        };
        // Only the key column is bound, so rows are matched by event_name alone and the entity's
        // other fields play no part. A null name binds NULL, and since NULL = NULL is not true in
        // SQL, it deletes nothing.
        new EntityDeletionOrUpdateAdapter<InterstitialEntity>(_db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `table_interstitial` WHERE `event_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InterstitialEntity value) {
                if (value.getEvent_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEvent_name());
                }
            }
        };
        // With UPDATE OR ABORT, if the new values break a constraint, the statement fails and its
        // changes are rolled back.
        new EntityDeletionOrUpdateAdapter<InterstitialEntity>(_db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `table_interstitial` SET `event_name` = ?,`event_cnt` = ?,`last_viewed_time` = ? WHERE `event_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, InterstitialEntity value) {
                if (value.getEvent_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEvent_name());
                }
                stmt.bindLong(2, value.getEvent_cnt());
                OffsetDateTime lastViewedTime = value.getLast_viewed_time();
                String lastViewed = lastViewedTime != null ? lastViewedTime.format(DateFormats.isoFormatter) : null;
                if (lastViewed == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, lastViewed);
                }
                // Index 4 fills the WHERE clause with the same name bound at index 1. The row is
                // therefore found by its current name, and event_name is rewritten with its own
                // value. A null name matches no row.
                if (value.getEvent_name() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getEvent_name());
                }
            }
        };
        // The increment happens inside SQLite, so the old count need not be read first. For
        // example, a row with event_cnt 3 becomes 4. A name with no row updates nothing, and the
        // name is bound by whoever acquires the statement.
        new SharedSQLiteStatement(_db) {
            @Override
            public String createQuery() {
                return "UPDATE table_interstitial SET event_cnt = event_cnt + 1 WHERE event_name = ?";
            }
        };
    }
}
