/*
 * Keeps the auto-refill settings in the taltazo_temp table through Room: insert writes one row,
 * getQuery reads at most one back, and processResult empties the table. A shared insertion adapter
 * and a shared delete statement are prepared in the constructor; the write methods wrap them in a
 * transaction, and getQuery maps the first cursor row, if any, to an entity.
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
import app.storage.TaltaZoDbEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Generated form of TaltazoDao.
 */
public final class TaltazoDaoImpl extends TaltazoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TaltaZoDbEntity> __insertionAdapter;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TaltazoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<TaltaZoDbEntity>(__db) {
            @Override
            protected String createQuery() {
                // A row that clashes with a stored one on a unique key is replaced, so writing the
                // settings again overwrites rather than fails.
                return "INSERT OR REPLACE INTO `taltazo_temp` (`id`,`state`,`is_disabled`,`top_up_amount`,`balance_threshold`,`monthly_limit`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TaltaZoDbEntity entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getState());
                // The disabled flag is stored as 1 or 0, since SQLite has no boolean column.
                statement.bindLong(3, entity.isDisabled() ? 1L : 0L);
                statement.bindString(4, entity.getTopUpAmount());
                statement.bindString(5, entity.getBalanceThreshold());
                statement.bindString(6, entity.getMonthlyLimit());
            }
        };
        // The DELETE that processResult runs to empty the table.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM taltazo_temp";
            }
        };
    }

    @Override
    public Object insert(TaltaZoDbEntity entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapter.insert(entity);
                // Skipped when insert throws, so endTransaction then rolls the write back.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object processResult(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            // Released in the outer finally, after the transaction has ended, so a failing delete
            // still frees the statement for the next call.
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
            try {
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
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
    public Object getQuery(Continuation<? super TaltaZoDbEntity> $completion) {
        // LIMIT 1 reads at most one row and takes no bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM taltazo_temp LIMIT 1", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                TaltaZoDbEntity _result = null;
                // With no stored row moveToFirst is false and getQuery returns null; callers must
                // handle that case.
                if (_cursor.moveToFirst()) {
                    _result = new TaltaZoDbEntity(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "state")),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "is_disabled")) != 0,
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "top_up_amount")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "balance_threshold")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "monthly_limit")));
                }
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query in finally, also when reading a column throws.
                _statement.release();
            }
        }, $completion);
    }
}
