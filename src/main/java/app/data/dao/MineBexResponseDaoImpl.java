/*
 * Stores one response per key in a single flat table row and reads it back, with three optional
 * day entries (yesterday, today, tomorrow) and their optional nested predictions. On the way in,
 * each nested object is spread over fixed parameter indices, and a missing object becomes a run of
 * NULLs. On the way out, each group of columns is gathered back into an object only when at least
 * one of its columns holds a value. insert and update each run their adapter inside a transaction
 * on the shared RoomDatabase, and get reads through a pooled query that it releases when done.
 * Three things must stay in step: the column lists in the SQL strings, the bind indices and the
 * column names read from the cursor.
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

import com.app.horoscope.datalayer.network.models.response.Prediction;
import com.app.horoscope.datalayer.network.models.response.MineBexPrediction;
import com.app.horoscope.datalayer.network.models.response.MineBexPredictionResponse;

/**
 * Room DAO for the sun_sign_response table, keyed by mineBex. Each row flattens three day entries
 * (yesterday, today, tomorrow) and their predictions into prefixed columns.
 */
@SuppressWarnings("unchecked")
public final class MineBexResponseDaoImpl implements MineBexPredictionDao {
  /**
   * Shared by all three DAO methods. Each method first calls assertNotSuspendingTransaction on it,
   * and insert and update open and close their own transaction on it.
   */
  public final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement. Under SQLite's REPLACE conflict rule, a write that
   * clashes with a uniqueness constraint removes the clashing row and then inserts the new one. So
   * inserting an existing key replaces the whole row rather than failing or merging with it.
   */
  public final EntityInsertionAdapter<MineBexPredictionResponse> __insertionAdapterOfMineBex;

  /**
   * Statement adapter used by update(). It matches the row by mineBex.
   */
  public final EntityDeletionOrUpdateAdapter<MineBexPredictionResponse> __updateAdapterOfMineBex;

  /**
   * Builds the insert and update adapters against the given database. Both take mineBex as the row
   * key.
   */
  public MineBexResponseDaoImpl(RoomDatabase __db) {
    // The adapters below are built from the constructor argument, not from this field, so they and
    // the DAO methods talk to the same database instance.
    this.__db = __db;
    // Room takes the SQL from createQuery and compiles it into a statement. For each entity passed
    // to insert, it calls bind to fill that statement's parameters before running it.
    this.__insertionAdapterOfMineBex = new EntityInsertionAdapter<MineBexPredictionResponse>(__db) {
      @Override
      public String createQuery() {
        // There are 31 columns and 31 placeholders, one key plus three blocks of ten. A column
        // added here needs a placeholder, a bind call and a cursor read in get, or the counts stop
        // matching.
        return "INSERT OR REPLACE INTO `sun_sign_response` (`mineBex`,`yesterday_status`,`yesterday_mineBex`,`yesterday_predictionDay`,`yesterday_predictionDate`,`yesterday_health`,`yesterday_emotions`,`yesterday_profession`,`yesterday_luck`,`yesterday_personalLife`,`yesterday_travel`,`today_status`,`today_mineBex`,`today_predictionDay`,`today_predictionDate`,`today_health`,`today_emotions`,`today_profession`,`today_luck`,`today_personalLife`,`today_travel`,`tomorrow_status`,`tomorrow_mineBex`,`tomorrow_predictionDay`,`tomorrow_predictionDate`,`tomorrow_health`,`tomorrow_emotions`,`tomorrow_profession`,`tomorrow_luck`,`tomorrow_personalLife`,`tomorrow_travel`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MineBexPredictionResponse value) {
        // The key goes first, at index 1. A null mineBex is bound as SQL NULL, not as an empty
        // string.
        if (value.getMineBex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMineBex());
        }
        // Parameter layout: index 1 is the key, followed by three blocks of ten. Yesterday is
        // 2–11, today 12–21 and tomorrow 22–31. Within a block the order is status, mineBex,
        // predictionDay, predictionDate, then health, emotions, profession, luck, personalLife,
        // travel. For example, today_luck is 12 + 7 = 19. Any change to the column list in
        // createQuery must shift these indices with it.
        final MineBexPrediction _tmpYesterday = value.getYesterday();
        // Every path through this method sets all 31 indices, whichever objects are null. The
        // number of values bound therefore always equals the number of placeholders.
        if (_tmpYesterday != null) {
          // SQLite has no boolean type, so the Boolean status goes through an Integer: true
          // becomes 1, false becomes 0 and null stays null. For example, a yesterday status of
          // false ends up as bindLong(2, 0).
          final Integer _tmp;
          if (_tmpYesterday.getStatus() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpYesterday.getStatus() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            // The Integer is unboxed and widened to long here. It cannot be null, because the
            // branch above has already handled that case.
            stmt.bindLong(2, _tmp);
          }
          // Each day entry carries its own mineBex, stored separately from the row key. Nothing
          // here requires the two to be equal.
          if (_tmpYesterday.getMineBex() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpYesterday.getMineBex());
          }
          if (_tmpYesterday.getPredictionDay() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpYesterday.getPredictionDay());
          }
          if (_tmpYesterday.getPredictionDate() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpYesterday.getPredictionDate());
          }
          // The nested prediction is optional on its own. A day entry that has a status and dates
          // but no prediction still binds indices 2–5 from its fields and NULL into 6–11.
          final Prediction _tmpPrediction = _tmpYesterday.getPrediction();
          if (_tmpPrediction != null) {
            if (_tmpPrediction.getHealth() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpPrediction.getHealth());
            }
            if (_tmpPrediction.getEmotions() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpPrediction.getEmotions());
            }
            if (_tmpPrediction.getProfession() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpPrediction.getProfession());
            }
            if (_tmpPrediction.getLuck() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpPrediction.getLuck());
            }
            if (_tmpPrediction.getPersonalLife() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPrediction.getPersonalLife());
            }
            if (_tmpPrediction.getTravel() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpPrediction.getTravel());
            }
          } else {
            // When there is no Prediction, all six of its columns are NULL. get reads six NULLs
            // back as "no prediction".
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          // When the whole yesterday entry is missing, all ten of its columns are bound as NULL. A
          // stored entry whose every field is null leaves exactly the same row contents.
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Today is bound with the same logic as yesterday, ten indices higher. For example, a
        // today entry with status true and no prediction binds 1 at 12, its strings or NULL at
        // 13–15, and NULL at 16–21.
        final MineBexPrediction _tmpToday = value.getToday();
        if (_tmpToday != null) {
          final Integer _tmp_1;
          if (_tmpToday.getStatus() == null) {
            _tmp_1 = null;
          } else {
            // Same Boolean-to-integer conversion as for yesterday, now aimed at index 12.
            _tmp_1 = _tmpToday.getStatus() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp_1);
          }
          if (_tmpToday.getMineBex() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpToday.getMineBex());
          }
          if (_tmpToday.getPredictionDay() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpToday.getPredictionDay());
          }
          if (_tmpToday.getPredictionDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpToday.getPredictionDate());
          }
          // The prediction for today fills 16–21. When it is null, the else branch below binds
          // NULL to exactly those six indices and no others.
          final Prediction _tmpPrediction_1 = _tmpToday.getPrediction();
          if (_tmpPrediction_1 != null) {
            if (_tmpPrediction_1.getHealth() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPrediction_1.getHealth());
            }
            if (_tmpPrediction_1.getEmotions() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpPrediction_1.getEmotions());
            }
            if (_tmpPrediction_1.getProfession() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpPrediction_1.getProfession());
            }
            if (_tmpPrediction_1.getLuck() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpPrediction_1.getLuck());
            }
            if (_tmpPrediction_1.getPersonalLife() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpPrediction_1.getPersonalLife());
            }
            if (_tmpPrediction_1.getTravel() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpPrediction_1.getTravel());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          // A missing today entry clears indices 12–21. Indices 2–11 keep whatever the yesterday
          // block bound.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The tomorrow block is the last of the three and ends at index 31, the final placeholder
        // of the INSERT.
        final MineBexPrediction _tmpTomorrow = value.getTomorrow();
        if (_tmpTomorrow != null) {
          final Integer _tmp_2;
          if (_tmpTomorrow.getStatus() == null) {
            _tmp_2 = null;
          } else {
            // Same conversion again: for instance, status true binds 1 at index 22.
            _tmp_2 = _tmpTomorrow.getStatus() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_2);
          }
          if (_tmpTomorrow.getMineBex() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTomorrow.getMineBex());
          }
          if (_tmpTomorrow.getPredictionDay() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTomorrow.getPredictionDay());
          }
          if (_tmpTomorrow.getPredictionDate() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTomorrow.getPredictionDate());
          }
          // Tomorrow's prediction strings go to 26–31. A null prediction binds NULL across those
          // six indices.
          final Prediction _tmpPrediction_2 = _tmpTomorrow.getPrediction();
          if (_tmpPrediction_2 != null) {
            if (_tmpPrediction_2.getHealth() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpPrediction_2.getHealth());
            }
            if (_tmpPrediction_2.getEmotions() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpPrediction_2.getEmotions());
            }
            if (_tmpPrediction_2.getProfession() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpPrediction_2.getProfession());
            }
            if (_tmpPrediction_2.getLuck() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpPrediction_2.getLuck());
            }
            if (_tmpPrediction_2.getPersonalLife() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpPrediction_2.getPersonalLife());
            }
            if (_tmpPrediction_2.getTravel() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpPrediction_2.getTravel());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
        } else {
          // A missing tomorrow entry binds NULL to 22–31, which completes all 31 parameters even
          // when every day is absent.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
      }
    };
    // Deletion adapter is created but never kept or used.
    new EntityDeletionOrUpdateAdapter<MineBexPredictionResponse>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the key. It is bound the same way as index 1 of the insert.
        return "DELETE FROM `sun_sign_response` WHERE `mineBex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MineBexPredictionResponse value) {
        // A null key is bound as NULL. Because `=` is never true against NULL, such a delete would
        // match no row.
        if (value.getMineBex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMineBex());
        }
      }
    };
    // The update adapter's handle runs the statement for one entity and reports how many rows
    // changed. UPDATE OR ABORT makes SQLite abort the statement and undo its own changes if it
    // breaks a constraint, which surfaces as an exception from the execute call.
    this.__updateAdapterOfMineBex = new EntityDeletionOrUpdateAdapter<MineBexPredictionResponse>(__db) {
      @Override
      public String createQuery() {
        // There are 32 placeholders: indices 1–31 for the SET list, in the same order as the
        // insert's column list, and index 32 for the WHERE clause.
        return "UPDATE OR ABORT `sun_sign_response` SET `mineBex` = ?,`yesterday_status` = ?,`yesterday_mineBex` = ?,`yesterday_predictionDay` = ?,`yesterday_predictionDate` = ?,`yesterday_health` = ?,`yesterday_emotions` = ?,`yesterday_profession` = ?,`yesterday_luck` = ?,`yesterday_personalLife` = ?,`yesterday_travel` = ?,`today_status` = ?,`today_mineBex` = ?,`today_predictionDay` = ?,`today_predictionDate` = ?,`today_health` = ?,`today_emotions` = ?,`today_profession` = ?,`today_luck` = ?,`today_personalLife` = ?,`today_travel` = ?,`tomorrow_status` = ?,`tomorrow_mineBex` = ?,`tomorrow_predictionDay` = ?,`tomorrow_predictionDate` = ?,`tomorrow_health` = ?,`tomorrow_emotions` = ?,`tomorrow_profession` = ?,`tomorrow_luck` = ?,`tomorrow_personalLife` = ?,`tomorrow_travel` = ? WHERE `mineBex` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MineBexPredictionResponse value) {
        // Indices 1–31 are bound exactly as in the insert adapter's bind. A change to the layout
        // in one of the two methods must be made in the other as well.
        if (value.getMineBex() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMineBex());
        }
        final MineBexPrediction _tmpYesterday = value.getYesterday();
        if (_tmpYesterday != null) {
          final Integer _tmp;
          if (_tmpYesterday.getStatus() == null) {
            _tmp = null;
          } else {
            // true becomes 1 and false becomes 0, matching what insert writes, so both paths store
            // status the same way.
            _tmp = _tmpYesterday.getStatus() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindLong(2, _tmp);
          }
          if (_tmpYesterday.getMineBex() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpYesterday.getMineBex());
          }
          if (_tmpYesterday.getPredictionDay() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpYesterday.getPredictionDay());
          }
          if (_tmpYesterday.getPredictionDate() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpYesterday.getPredictionDate());
          }
          // A null prediction here sets yesterday's six prediction columns to NULL, in the same
          // positions the insert uses.
          final Prediction _tmpPrediction = _tmpYesterday.getPrediction();
          if (_tmpPrediction != null) {
            if (_tmpPrediction.getHealth() == null) {
              stmt.bindNull(6);
            } else {
              stmt.bindString(6, _tmpPrediction.getHealth());
            }
            if (_tmpPrediction.getEmotions() == null) {
              stmt.bindNull(7);
            } else {
              stmt.bindString(7, _tmpPrediction.getEmotions());
            }
            if (_tmpPrediction.getProfession() == null) {
              stmt.bindNull(8);
            } else {
              stmt.bindString(8, _tmpPrediction.getProfession());
            }
            if (_tmpPrediction.getLuck() == null) {
              stmt.bindNull(9);
            } else {
              stmt.bindString(9, _tmpPrediction.getLuck());
            }
            if (_tmpPrediction.getPersonalLife() == null) {
              stmt.bindNull(10);
            } else {
              stmt.bindString(10, _tmpPrediction.getPersonalLife());
            }
            if (_tmpPrediction.getTravel() == null) {
              stmt.bindNull(11);
            } else {
              stmt.bindString(11, _tmpPrediction.getTravel());
            }
          } else {
            stmt.bindNull(6);
            stmt.bindNull(7);
            stmt.bindNull(8);
            stmt.bindNull(9);
            stmt.bindNull(10);
            stmt.bindNull(11);
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The today block occupies indices 12–21, the same positions the insert uses.
        final MineBexPrediction _tmpToday = value.getToday();
        if (_tmpToday != null) {
          final Integer _tmp_1;
          if (_tmpToday.getStatus() == null) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _tmpToday.getStatus() ? 1 : 0;
          }
          if (_tmp_1 == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmp_1);
          }
          if (_tmpToday.getMineBex() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpToday.getMineBex());
          }
          if (_tmpToday.getPredictionDay() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpToday.getPredictionDay());
          }
          if (_tmpToday.getPredictionDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpToday.getPredictionDate());
          }
          // Prediction strings for today go to 16–21, or NULL when the prediction is absent.
          final Prediction _tmpPrediction_1 = _tmpToday.getPrediction();
          if (_tmpPrediction_1 != null) {
            if (_tmpPrediction_1.getHealth() == null) {
              stmt.bindNull(16);
            } else {
              stmt.bindString(16, _tmpPrediction_1.getHealth());
            }
            if (_tmpPrediction_1.getEmotions() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpPrediction_1.getEmotions());
            }
            if (_tmpPrediction_1.getProfession() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpPrediction_1.getProfession());
            }
            if (_tmpPrediction_1.getLuck() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpPrediction_1.getLuck());
            }
            if (_tmpPrediction_1.getPersonalLife() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpPrediction_1.getPersonalLife());
            }
            if (_tmpPrediction_1.getTravel() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpPrediction_1.getTravel());
            }
          } else {
            stmt.bindNull(16);
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The tomorrow block ends at index 31. The extra key parameter follows it.
        final MineBexPrediction _tmpTomorrow = value.getTomorrow();
        if (_tmpTomorrow != null) {
          final Integer _tmp_2;
          if (_tmpTomorrow.getStatus() == null) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _tmpTomorrow.getStatus() ? 1 : 0;
          }
          if (_tmp_2 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_2);
          }
          if (_tmpTomorrow.getMineBex() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpTomorrow.getMineBex());
          }
          if (_tmpTomorrow.getPredictionDay() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpTomorrow.getPredictionDay());
          }
          if (_tmpTomorrow.getPredictionDate() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpTomorrow.getPredictionDate());
          }
          // Prediction strings for tomorrow go to 26–31, the last indices of the SET list.
          final Prediction _tmpPrediction_2 = _tmpTomorrow.getPrediction();
          if (_tmpPrediction_2 != null) {
            if (_tmpPrediction_2.getHealth() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpPrediction_2.getHealth());
            }
            if (_tmpPrediction_2.getEmotions() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpPrediction_2.getEmotions());
            }
            if (_tmpPrediction_2.getProfession() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpPrediction_2.getProfession());
            }
            if (_tmpPrediction_2.getLuck() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpPrediction_2.getLuck());
            }
            if (_tmpPrediction_2.getPersonalLife() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpPrediction_2.getPersonalLife());
            }
            if (_tmpPrediction_2.getTravel() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpPrediction_2.getTravel());
            }
          } else {
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
          }
        } else {
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
        }
        // Index 32 is the WHERE key and carries the same value as index 1. The row is found by its
        // current mineBex and that column is rewritten to the value it already has, so a row
        // cannot be moved to a new key through this update.
        if (value.getMineBex() == null) {
          // With a null key the WHERE clause compares against NULL and matches nothing. The
          // statement then changes zero rows and raises no error.
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getMineBex());
        }
      }
    };
  }

  @Override
  public void insert(MineBexPredictionResponse mineBex) {
    // Throws if the calling thread is inside a transaction started by Room's coroutine API. A
    // blocking call here could otherwise deadlock on that transaction's connection.
    __db.assertNotSuspendingTransaction();
    // The insert runs inside a transaction so that the write either commits as a whole or is
    // rolled back.
    __db.beginTransaction();
    try {
      // The row id that the insert produces is not returned to the caller.
      __insertionAdapterOfMineBex.insert(mineBex);
      // This must come after the insert and before endTransaction. If the insert throws, this line
      // is skipped, and the endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction never stays open on this thread.
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the row whose mineBex matches. Fields that are null in the object
   * become NULL in the table; they are not left unchanged.
   */
  @Override
  public void update(MineBexPredictionResponse mineBex) {
    // Same thread check as in insert, for the same reason.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, and that number is dropped here. An update for
      // a key with no row changes nothing and does not insert one; the caller cannot tell this
      // apart from success.
      __updateAdapterOfMineBex.handle(mineBex);
      // Only reached when handle returns normally. An ABORT from SQLite throws past this line, and
      // the finally block rolls the transaction back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the one row for a key rebuilt into nested objects, or null when no row matches. Only
   * the first row of the result is read.
   */
  @Override
  public MineBexPredictionResponse get(String minebex) {
    // `==` is SQLite's equality operator, the same as `=`. If minebex is null it is bound as NULL,
    // and a comparison with NULL is never true. No row matches, and the method returns null.
    final String _sql = "SELECT * FROM sun_sign_response WHERE mineBex == ?";
    // Takes a query object from Room's shared pool, sized for one argument. It goes back to the
    // pool through release in the finally block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind indices start at 1, matching the single `?` in the SQL.
    int _argIndex = 1;
    if (minebex == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, minebex);
    }
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, and the false flag tells Room not to copy the cursor. The
    // result is read from the live cursor, which must therefore be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column indices are looked up by name, so the order of the columns that SELECT *
      // returns does not matter here, unlike the fixed bind indices in the adapters. A renamed or
      // missing column makes this throw before any row is read.
      final int _cursorIndexOfMineBex = CursorUtil.getColumnIndexOrThrow(_cursor, "mineBex");
      final int _cursorIndexOfYesterdayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_status");
      final int _cursorIndexOfYesterdayMineBex = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_mineBex");
      final int _cursorIndexOfYesterdayPredictionDay = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_predictionDay");
      final int _cursorIndexOfYesterdayPredictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_predictionDate");
      final int _cursorIndexOfYesterdayHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_health");
      final int _cursorIndexOfYesterdayEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_emotions");
      final int _cursorIndexOfYesterdayProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_profession");
      final int _cursorIndexOfYesterdayLuck = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_luck");
      final int _cursorIndexOfYesterdayPersonalLife = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_personalLife");
      final int _cursorIndexOfYesterdayTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "yesterday_travel");
      final int _cursorIndexOfTodayStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "today_status");
      final int _cursorIndexOfTodayMineBex = CursorUtil.getColumnIndexOrThrow(_cursor, "today_mineBex");
      final int _cursorIndexOfTodayPredictionDay = CursorUtil.getColumnIndexOrThrow(_cursor, "today_predictionDay");
      final int _cursorIndexOfTodayPredictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "today_predictionDate");
      final int _cursorIndexOfTodayHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "today_health");
      final int _cursorIndexOfTodayEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "today_emotions");
      final int _cursorIndexOfTodayProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "today_profession");
      final int _cursorIndexOfTodayLuck = CursorUtil.getColumnIndexOrThrow(_cursor, "today_luck");
      final int _cursorIndexOfTodayPersonalLife = CursorUtil.getColumnIndexOrThrow(_cursor, "today_personalLife");
      final int _cursorIndexOfTodayTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "today_travel");
      final int _cursorIndexOfTomorrowStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_status");
      final int _cursorIndexOfTomorrowMineBex = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_mineBex");
      final int _cursorIndexOfTomorrowPredictionDay = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_predictionDay");
      final int _cursorIndexOfTomorrowPredictionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_predictionDate");
      final int _cursorIndexOfTomorrowHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_health");
      final int _cursorIndexOfTomorrowEmotions = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_emotions");
      final int _cursorIndexOfTomorrowProfession = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_profession");
      final int _cursorIndexOfTomorrowLuck = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_luck");
      final int _cursorIndexOfTomorrowPersonalLife = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_personalLife");
      final int _cursorIndexOfTomorrowTravel = CursorUtil.getColumnIndexOrThrow(_cursor, "tomorrow_travel");
      final MineBexPredictionResponse _result;
      // moveToFirst returns false when the query matched no row, which leads to the null result
      // further down.
      if (_cursor.moveToFirst()) {
        final String _tmpMineBex;
        // isNull is checked before getString so that a NULL key stays a Java null.
        if (_cursor.isNull(_cursorIndexOfMineBex)) {
          _tmpMineBex = null;
        } else {
          _tmpMineBex = _cursor.getString(_cursorIndexOfMineBex);
        }
        final MineBexPrediction _tmpYesterday;
        // A MineBexPrediction is rebuilt only when at least one of its ten yesterday_* columns is
        // non-null. An entry written with every field null therefore reads back as null rather
        // than as an empty object. Insert followed by get does not always return an equal value.
        if (!(_cursor.isNull(_cursorIndexOfYesterdayStatus) && _cursor.isNull(_cursorIndexOfYesterdayMineBex) && _cursor.isNull(_cursorIndexOfYesterdayPredictionDay) && _cursor.isNull(_cursorIndexOfYesterdayPredictionDate) && _cursor.isNull(_cursorIndexOfYesterdayHealth) && _cursor.isNull(_cursorIndexOfYesterdayEmotions) && _cursor.isNull(_cursorIndexOfYesterdayProfession) && _cursor.isNull(_cursorIndexOfYesterdayLuck) && _cursor.isNull(_cursorIndexOfYesterdayPersonalLife) && _cursor.isNull(_cursorIndexOfYesterdayTravel))) {
          final Boolean _tmpStatus;
          final Integer _tmp;
          // Status is read back as an integer and turned into a Boolean in two steps so that NULL
          // can stay null.
          if (_cursor.isNull(_cursorIndexOfYesterdayStatus)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfYesterdayStatus);
          }
          if (_tmp == null) {
            _tmpStatus = null;
          } else {
            // Any nonzero integer reads as true. A stored 1 gives true, 0 gives false, and a value
            // such as 2 would also give true.
            _tmpStatus = _tmp != 0;
          }
          final String _tmpMineBex_1;
          if (_cursor.isNull(_cursorIndexOfYesterdayMineBex)) {
            _tmpMineBex_1 = null;
          } else {
            _tmpMineBex_1 = _cursor.getString(_cursorIndexOfYesterdayMineBex);
          }
          final String _tmpPredictionDay;
          if (_cursor.isNull(_cursorIndexOfYesterdayPredictionDay)) {
            _tmpPredictionDay = null;
          } else {
            _tmpPredictionDay = _cursor.getString(_cursorIndexOfYesterdayPredictionDay);
          }
          final String _tmpPredictionDate;
          if (_cursor.isNull(_cursorIndexOfYesterdayPredictionDate)) {
            _tmpPredictionDate = null;
          } else {
            _tmpPredictionDate = _cursor.getString(_cursorIndexOfYesterdayPredictionDate);
          }
          final Prediction _tmpPrediction;
          // The nested Prediction is rebuilt only when at least one of its six columns has a
          // value. For example, an entry written with status true and a Prediction whose six
          // strings are all null comes back with status true and a null Prediction.
          if ((_cursor.isNull(_cursorIndexOfYesterdayHealth) && _cursor.isNull(_cursorIndexOfYesterdayEmotions) && _cursor.isNull(_cursorIndexOfYesterdayProfession) && _cursor.isNull(_cursorIndexOfYesterdayLuck) && _cursor.isNull(_cursorIndexOfYesterdayPersonalLife) && _cursor.isNull(_cursorIndexOfYesterdayTravel))) {
            _tmpPrediction = null;
          } else {
            final String _tmpHealth;
            if (_cursor.isNull(_cursorIndexOfYesterdayHealth)) {
              _tmpHealth = null;
            } else {
              _tmpHealth = _cursor.getString(_cursorIndexOfYesterdayHealth);
            }
            final String _tmpEmotions;
            if (_cursor.isNull(_cursorIndexOfYesterdayEmotions)) {
              _tmpEmotions = null;
            } else {
              _tmpEmotions = _cursor.getString(_cursorIndexOfYesterdayEmotions);
            }
            final String _tmpProfession;
            if (_cursor.isNull(_cursorIndexOfYesterdayProfession)) {
              _tmpProfession = null;
            } else {
              _tmpProfession = _cursor.getString(_cursorIndexOfYesterdayProfession);
            }
            final String _tmpLuck;
            if (_cursor.isNull(_cursorIndexOfYesterdayLuck)) {
              _tmpLuck = null;
            } else {
              _tmpLuck = _cursor.getString(_cursorIndexOfYesterdayLuck);
            }
            final String _tmpPersonalLife;
            if (_cursor.isNull(_cursorIndexOfYesterdayPersonalLife)) {
              _tmpPersonalLife = null;
            } else {
              _tmpPersonalLife = _cursor.getString(_cursorIndexOfYesterdayPersonalLife);
            }
            final String _tmpTravel;
            if (_cursor.isNull(_cursorIndexOfYesterdayTravel)) {
              _tmpTravel = null;
            } else {
              _tmpTravel = _cursor.getString(_cursorIndexOfYesterdayTravel);
            }
            // The arguments go in the order health, emotions, profession, luck, personalLife,
            // travel, and that order must match the Prediction constructor. Swapping two of them
            // would silently swap stored text, because every one of them is a String.
            _tmpPrediction = new Prediction(_tmpHealth,_tmpEmotions,_tmpProfession,_tmpLuck,_tmpPersonalLife,_tmpTravel);
          }
          // The argument order is status, mineBex, predictionDay, predictionDate, prediction, and
          // it must match the MineBexPrediction constructor.
          _tmpYesterday = new MineBexPrediction(_tmpStatus,_tmpMineBex_1,_tmpPredictionDay,_tmpPredictionDate,_tmpPrediction);
        } else {
          _tmpYesterday = null;
        }
        final MineBexPrediction _tmpToday;
        // Today applies the same test to its own ten columns, independently of yesterday. A row
        // can therefore come back with yesterday null and today present, or the other way round.
        if (!(_cursor.isNull(_cursorIndexOfTodayStatus) && _cursor.isNull(_cursorIndexOfTodayMineBex) && _cursor.isNull(_cursorIndexOfTodayPredictionDay) && _cursor.isNull(_cursorIndexOfTodayPredictionDate) && _cursor.isNull(_cursorIndexOfTodayHealth) && _cursor.isNull(_cursorIndexOfTodayEmotions) && _cursor.isNull(_cursorIndexOfTodayProfession) && _cursor.isNull(_cursorIndexOfTodayLuck) && _cursor.isNull(_cursorIndexOfTodayPersonalLife) && _cursor.isNull(_cursorIndexOfTodayTravel))) {
          final Boolean _tmpStatus_1;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfTodayStatus)) {
            _tmp_1 = null;
          } else {
            // The integer-to-Boolean rule is the same as for yesterday: nonzero becomes true, NULL
            // stays null.
            _tmp_1 = _cursor.getInt(_cursorIndexOfTodayStatus);
          }
          if (_tmp_1 == null) {
            _tmpStatus_1 = null;
          } else {
            _tmpStatus_1 = _tmp_1 != 0;
          }
          final String _tmpMineBex_2;
          if (_cursor.isNull(_cursorIndexOfTodayMineBex)) {
            _tmpMineBex_2 = null;
          } else {
            _tmpMineBex_2 = _cursor.getString(_cursorIndexOfTodayMineBex);
          }
          final String _tmpPredictionDay_1;
          if (_cursor.isNull(_cursorIndexOfTodayPredictionDay)) {
            _tmpPredictionDay_1 = null;
          } else {
            _tmpPredictionDay_1 = _cursor.getString(_cursorIndexOfTodayPredictionDay);
          }
          final String _tmpPredictionDate_1;
          if (_cursor.isNull(_cursorIndexOfTodayPredictionDate)) {
            _tmpPredictionDate_1 = null;
          } else {
            _tmpPredictionDate_1 = _cursor.getString(_cursorIndexOfTodayPredictionDate);
          }
          final Prediction _tmpPrediction_1;
          // Today's Prediction likewise comes back null when all six of its columns are NULL, even
          // when its status or dates are set.
          if ((_cursor.isNull(_cursorIndexOfTodayHealth) && _cursor.isNull(_cursorIndexOfTodayEmotions) && _cursor.isNull(_cursorIndexOfTodayProfession) && _cursor.isNull(_cursorIndexOfTodayLuck) && _cursor.isNull(_cursorIndexOfTodayPersonalLife) && _cursor.isNull(_cursorIndexOfTodayTravel))) {
            _tmpPrediction_1 = null;
          } else {
            final String _tmpHealth_1;
            if (_cursor.isNull(_cursorIndexOfTodayHealth)) {
              _tmpHealth_1 = null;
            } else {
              _tmpHealth_1 = _cursor.getString(_cursorIndexOfTodayHealth);
            }
            final String _tmpEmotions_1;
            if (_cursor.isNull(_cursorIndexOfTodayEmotions)) {
              _tmpEmotions_1 = null;
            } else {
              _tmpEmotions_1 = _cursor.getString(_cursorIndexOfTodayEmotions);
            }
            final String _tmpProfession_1;
            if (_cursor.isNull(_cursorIndexOfTodayProfession)) {
              _tmpProfession_1 = null;
            } else {
              _tmpProfession_1 = _cursor.getString(_cursorIndexOfTodayProfession);
            }
            final String _tmpLuck_1;
            if (_cursor.isNull(_cursorIndexOfTodayLuck)) {
              _tmpLuck_1 = null;
            } else {
              _tmpLuck_1 = _cursor.getString(_cursorIndexOfTodayLuck);
            }
            final String _tmpPersonalLife_1;
            if (_cursor.isNull(_cursorIndexOfTodayPersonalLife)) {
              _tmpPersonalLife_1 = null;
            } else {
              _tmpPersonalLife_1 = _cursor.getString(_cursorIndexOfTodayPersonalLife);
            }
            final String _tmpTravel_1;
            if (_cursor.isNull(_cursorIndexOfTodayTravel)) {
              _tmpTravel_1 = null;
            } else {
              _tmpTravel_1 = _cursor.getString(_cursorIndexOfTodayTravel);
            }
            _tmpPrediction_1 = new Prediction(_tmpHealth_1,_tmpEmotions_1,_tmpProfession_1,_tmpLuck_1,_tmpPersonalLife_1,_tmpTravel_1);
          }
          // Arguments follow the same constructor order as for yesterday: status, mineBex,
          // predictionDay, predictionDate, prediction.
          _tmpToday = new MineBexPrediction(_tmpStatus_1,_tmpMineBex_2,_tmpPredictionDay_1,_tmpPredictionDate_1,_tmpPrediction_1);
        } else {
          _tmpToday = null;
        }
        final MineBexPrediction _tmpTomorrow;
        // Tomorrow's group is tested the same way. Ten NULL columns give a null entry.
        if (!(_cursor.isNull(_cursorIndexOfTomorrowStatus) && _cursor.isNull(_cursorIndexOfTomorrowMineBex) && _cursor.isNull(_cursorIndexOfTomorrowPredictionDay) && _cursor.isNull(_cursorIndexOfTomorrowPredictionDate) && _cursor.isNull(_cursorIndexOfTomorrowHealth) && _cursor.isNull(_cursorIndexOfTomorrowEmotions) && _cursor.isNull(_cursorIndexOfTomorrowProfession) && _cursor.isNull(_cursorIndexOfTomorrowLuck) && _cursor.isNull(_cursorIndexOfTomorrowPersonalLife) && _cursor.isNull(_cursorIndexOfTomorrowTravel))) {
          final Boolean _tmpStatus_2;
          final Integer _tmp_2;
          if (_cursor.isNull(_cursorIndexOfTomorrowStatus)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getInt(_cursorIndexOfTomorrowStatus);
          }
          if (_tmp_2 == null) {
            _tmpStatus_2 = null;
          } else {
            _tmpStatus_2 = _tmp_2 != 0;
          }
          final String _tmpMineBex_3;
          if (_cursor.isNull(_cursorIndexOfTomorrowMineBex)) {
            _tmpMineBex_3 = null;
          } else {
            _tmpMineBex_3 = _cursor.getString(_cursorIndexOfTomorrowMineBex);
          }
          final String _tmpPredictionDay_2;
          if (_cursor.isNull(_cursorIndexOfTomorrowPredictionDay)) {
            _tmpPredictionDay_2 = null;
          } else {
            _tmpPredictionDay_2 = _cursor.getString(_cursorIndexOfTomorrowPredictionDay);
          }
          final String _tmpPredictionDate_2;
          if (_cursor.isNull(_cursorIndexOfTomorrowPredictionDate)) {
            _tmpPredictionDate_2 = null;
          } else {
            _tmpPredictionDate_2 = _cursor.getString(_cursorIndexOfTomorrowPredictionDate);
          }
          final Prediction _tmpPrediction_2;
          // The all-NULL test for tomorrow's prediction covers only its six prediction columns,
          // not status or dates.
          if ((_cursor.isNull(_cursorIndexOfTomorrowHealth) && _cursor.isNull(_cursorIndexOfTomorrowEmotions) && _cursor.isNull(_cursorIndexOfTomorrowProfession) && _cursor.isNull(_cursorIndexOfTomorrowLuck) && _cursor.isNull(_cursorIndexOfTomorrowPersonalLife) && _cursor.isNull(_cursorIndexOfTomorrowTravel))) {
            _tmpPrediction_2 = null;
          } else {
            final String _tmpHealth_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowHealth)) {
              _tmpHealth_2 = null;
            } else {
              _tmpHealth_2 = _cursor.getString(_cursorIndexOfTomorrowHealth);
            }
            final String _tmpEmotions_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowEmotions)) {
              _tmpEmotions_2 = null;
            } else {
              _tmpEmotions_2 = _cursor.getString(_cursorIndexOfTomorrowEmotions);
            }
            final String _tmpProfession_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowProfession)) {
              _tmpProfession_2 = null;
            } else {
              _tmpProfession_2 = _cursor.getString(_cursorIndexOfTomorrowProfession);
            }
            final String _tmpLuck_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowLuck)) {
              _tmpLuck_2 = null;
            } else {
              _tmpLuck_2 = _cursor.getString(_cursorIndexOfTomorrowLuck);
            }
            final String _tmpPersonalLife_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowPersonalLife)) {
              _tmpPersonalLife_2 = null;
            } else {
              _tmpPersonalLife_2 = _cursor.getString(_cursorIndexOfTomorrowPersonalLife);
            }
            final String _tmpTravel_2;
            if (_cursor.isNull(_cursorIndexOfTomorrowTravel)) {
              _tmpTravel_2 = null;
            } else {
              _tmpTravel_2 = _cursor.getString(_cursorIndexOfTomorrowTravel);
            }
            _tmpPrediction_2 = new Prediction(_tmpHealth_2,_tmpEmotions_2,_tmpProfession_2,_tmpLuck_2,_tmpPersonalLife_2,_tmpTravel_2);
          }
          // Built only when at least one of tomorrow's ten columns is non-null.
          _tmpTomorrow = new MineBexPrediction(_tmpStatus_2,_tmpMineBex_3,_tmpPredictionDay_2,_tmpPredictionDate_2,_tmpPrediction_2);
        } else {
          _tmpTomorrow = null;
        }
        // The outer object takes the key followed by the three entries in yesterday, today,
        // tomorrow order.
        _result = new MineBexPredictionResponse(_tmpMineBex,_tmpYesterday,_tmpToday,_tmpTomorrow);
      } else {
        // No matching row, or a null argument, leads here.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen in finally. They run even
      // when getColumnIndexOrThrow or a constructor throws, so neither resource is left open.
      _cursor.close();
      _statement.release();
    }
  }
}
