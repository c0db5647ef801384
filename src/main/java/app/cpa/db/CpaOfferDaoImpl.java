/*
 * Writes cpaOffer rows for a Room database: a batch insert that replaces conflicting rows, and a
 * delete of every row. The constructor builds the statements once against the shared __db. Each
 * public method runs inside its own transaction.
 */
package app.cpa.db;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belmerix.apps.cpa.model.CpaOffer;

import java.util.List;

public final class CpaOfferDaoImpl extends CpaOfferDao {
    public final RoomDatabase __db;

    /**
     * Its query lists 14 columns in the order that bind fills placeholders 1 to 14. A row whose
     * key conflicts with an existing row replaces it.
     */
    public final EntityInsertionAdapter<CpaOffer> __insertionAdapterOfCpaOffer;

    /**
     * Reused across calls through acquire and release rather than compiled on each delete.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CpaOfferDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCpaOffer = new EntityInsertionAdapter<CpaOffer>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `cpaOffer` (`id`,`appName`,`appId`,`appCategory`,`subCategory`,`appDescription`,`link`,`icon`,`pixel`,`ratingAverage`,`order`,`rpm`,`bitmap`,`target`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CpaOffer value) {
                // id, ratingAverage, order and rpm are bound without a null check. Nullable text
                // fields become SQL NULL, and bitmap is stored as a blob.
                stmt.bindLong(1, value.getId());
                if (value.getAppName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAppName());
                }
                if (value.getAppId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAppId());
                }
                if (value.getAppCategory() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getAppCategory());
                }
                if (value.getSubCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSubCategory());
                }
                if (value.getAppDescription() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAppDescription());
                }
                if (value.getLink() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getLink());
                }
                if (value.getIcon() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getIcon());
                }
                if (value.getPixel() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getPixel());
                }
                stmt.bindDouble(10, value.getRatingAverage());
                stmt.bindLong(11, value.getOrder());
                stmt.bindDouble(12, value.getRpm());
                if (value.getBitmap() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindBlob(13, value.getBitmap());
                }
                if (value.getTarget() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getTarget());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<CpaOffer>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `cpaOffer` WHERE `appId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CpaOffer value) {
                if (value.getAppId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getAppId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM cpaOffer";
                return query;
            }
        };
        new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE FROM cpaOffer WHERE appId = ?";
                return query;
            }
        };
    }

    @Override
    public long[] insertOffers(List<CpaOffer> offers) {
        // Throws if called from inside a suspending Room transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns one row id per offer, in list order. If any insert throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
            long[] _result = __insertionAdapterOfCpaOffer.insertAndReturnIdsArray(offers);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Acquired before the transaction and released in finally after endTransaction, so the
        // statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The deleted row count is discarded.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
