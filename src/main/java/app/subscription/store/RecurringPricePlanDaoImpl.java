/*
 * Keeps a list of recurring price plans in the recurring_price_plan_temp table through Room:
 * insert writes a batch, getAll reads every row back, and deleteAll empties the table. The
 * constructor prepares a shared insertion adapter and a shared delete statement once; the write
 * methods run them inside a transaction, while getAll runs a pooled query and maps each cursor row
 * to an entity. Optional columns go through bindNullable and getNullable, so a null survives the
 * round trip as SQL NULL.
 */
package app.subscription.store;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import app.storage.RecurringPricePlanDbEntity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Generated form of RecurringPricePlanDao.
 */
public final class RecurringPricePlanDaoImpl extends RecurringPricePlanDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecurringPricePlanDbEntity> __insertionAdapter;
    /**
     * One cached DELETE statement that deleteAll acquires and releases on each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public RecurringPricePlanDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<RecurringPricePlanDbEntity>(__db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `recurring_price_plan_temp` (`id`,`name`,`main_data`,`roaming_data`,`price`,`price_unit`,`discounted_price`,`discount_old_price`,`discount_message`,`benefits`,`coupon_code`,`coupon_description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecurringPricePlanDbEntity entity) {
                // The id column holds the entity's slug; getAll reads it back as the first
                // constructor argument.
                statement.bindString(1, entity.getSlug());
                statement.bindString(2, entity.getName());
                statement.bindString(3, entity.getMainData());
                statement.bindString(4, entity.getRoamingData());
                statement.bindString(5, entity.getPrice());
                statement.bindString(6, entity.getPriceUnit());
                // The discount and coupon fields may be null, and bindString does not take null,
                // so these go through bindNullable.
                bindNullable(statement, 7, entity.getDiscountedPrice());
                bindNullable(statement, 8, entity.getDiscountOldPrice());
                bindNullable(statement, 9, entity.getDiscountMessage());
                statement.bindString(10, entity.getBenefits());
                bindNullable(statement, 11, entity.getCouponCode());
                bindNullable(statement, 12, entity.getCouponDescription());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM recurring_price_plan_temp";
            }
        };
    }

    /**
     * Writes SQL NULL for a null value and the string otherwise, so a missing discount stays
     * absent rather than becoming text.
     */
    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) statement.bindNull(index); else statement.bindString(index, value);
    }

    private static String getNullable(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        // Checks isNull first so a NULL column yields null; a column name missing from the cursor
        // throws from getColumnIndexOrThrow.
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public Object insert(List<RecurringPricePlanDbEntity> entities, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                // The whole list is written in one transaction: if any entity fails, no row of the
                // batch is kept. An empty list commits without writing anything.
                __insertionAdapter.insert(entities);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // This acquire and the release in the outer finally must pair so later calls can reuse
            // the cached statement.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            try {
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    // Reached only when the delete succeeded; otherwise endTransaction rolls back
                    // and the rows stay.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt);
            }
        }, $completion);
    }

    @Override
    public Object getAll(Continuation<? super List<RecurringPricePlanDbEntity>> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recurring_price_plan_temp", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                // The list is sized by the cursor's row count; an empty table yields an empty
                // list, not null.
                final List<RecurringPricePlanDbEntity> _result = new ArrayList<>(_cursor.getCount());
                // The cursor starts before the first row, so moveToNext visits each row once, in
                // the order SQLite returns them.
                while (_cursor.moveToNext()) {
                    _result.add(new RecurringPricePlanDbEntity(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "name")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "main_data")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "roaming_data")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "price")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "price_unit")),
                            getNullable(_cursor, "discounted_price"),
                            getNullable(_cursor, "discount_old_price"),
                            getNullable(_cursor, "discount_message"),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "benefits")),
                            getNullable(_cursor, "coupon_code"),
                            getNullable(_cursor, "coupon_description")));
                }
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query even if mapping a row throws.
                _statement.release();
            }
        }, $completion);
    }
}
