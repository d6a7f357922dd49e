/*
 * Caches widget data as JSON text keyed by id in the widget_info table through Room. insert writes
 * or replaces a row, insertAll deletes the row with the given id, clear deletes all rows, and
 * getQuery reads one row by id. The two delete methods share executeUpdate, which runs a prepared
 * statement in a transaction and then hands it back to its shared owner.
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
import app.storage.LocalWidgetInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Generated form of WidgetInfoDao.
 */
public final class WidgetInfoDaoImpl extends WidgetInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalWidgetInfo> __insertionAdapter;
    /**
     * Deletes one row by id; insertAll binds the id before each run.
     */
    private final SharedSQLiteStatement __preparedStmtOfDelete;
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public WidgetInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapter = new EntityInsertionAdapter<LocalWidgetInfo>(__db) {
            @Override
            protected String createQuery() {
                // A row that clashes with a stored one on a unique key is replaced instead of
                // failing the insert.
                return "INSERT OR REPLACE INTO `widget_info` (`id`,`json`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalWidgetInfo entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getJson());
            }
        };
        this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM widget_info WHERE id = ?";
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM widget_info";
            }
        };
    }

    @Override
    public Object insert(LocalWidgetInfo entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapter.insert(entity);
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object insertAll(String id, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
            // The id fills the WHERE placeholder; an id with no stored row deletes nothing and
            // still completes.
            _stmt.bindString(1, id);
            return executeUpdate(__preparedStmtOfDelete, _stmt);
        }, $completion);
    }

    @Override
    public Object clear(Continuation<? super Unit> $completion) {
        // The statement is acquired inside the callable, so it is taken on Room's write executor
        // and released there by executeUpdate.
        return CoroutinesRoom.execute(__db, true,
                () -> executeUpdate(__preparedStmtOfClear, __preparedStmtOfClear.acquire()), $completion);
    }

    /**
     * Shared by insertAll and clear: the inner finally ends the transaction, rolling back unless
     * setTransactionSuccessful ran, and the outer finally releases the statement to shared so
     * later calls can reuse it, even on failure.
     */
    private Unit executeUpdate(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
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
            shared.release(_stmt);
        }
    }

    @Override
    public Object getQuery(String id, Continuation<? super LocalWidgetInfo> $completion) {
        // Built with one bind slot for the id, bound here before the query moves to Room's
        // executor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_info WHERE id = ?", 1);
        _statement.bindString(1, id);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                LocalWidgetInfo _result = null;
                // When no row has this id, the result stays null.
                if (_cursor.moveToFirst()) {
                    _result = new LocalWidgetInfo(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "json")));
                }
                return _result;
            } finally {
                _cursor.close();
                // Returned to the pool in finally, also when reading a column throws.
                _statement.release();
            }
        }, $completion);
    }
}
