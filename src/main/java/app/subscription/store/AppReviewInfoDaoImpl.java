/*
 * Stores and reads the app review dialog's info in the app_review_info table through Room. The
 * constructor prepares one insertion adapter; insert runs it inside a write transaction, and
 * getCategories reads at most one row back. Both suspend through CoroutinesRoom.execute, which
 * delivers the result through the given continuation.
 */
package app.subscription.store;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;
import app.storage.LocalAppReviewDialogInfo;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Generated form of AppReviewInfoDao.
 */
public final class AppReviewInfoDaoImpl extends AppReviewInfoDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<LocalAppReviewDialogInfo> __insertionAdapter;

    public AppReviewInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused: each insert binds the entity into the cached INSERT statement in
        // column order.
        this.__insertionAdapter = new EntityInsertionAdapter<LocalAppReviewDialogInfo>(__db) {
            @Override
            protected String createQuery() {
                // Under INSERT OR REPLACE, a row that clashes with a stored one on a unique key
                // replaces it instead of failing.
                return "INSERT OR REPLACE INTO `app_review_info` (`id`,`last_trigger_date`,`trigger_count`,`never_show_again`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LocalAppReviewDialogInfo entity) {
                statement.bindString(1, entity.getId());
                statement.bindLong(2, entity.getLastAppearanceTime());
                statement.bindLong(3, entity.getAppearanceCount());
                // SQLite has no boolean, so the flag goes in as 1 or 0; getCategories turns it
                // back with != 0, so true is stored as 1 and read back as true.
                statement.bindLong(4, entity.getNeverShowAgain() ? 1L : 0L);
            }
        };
    }

    @Override
    public Object insert(LocalAppReviewDialogInfo entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, () -> {
            __db.beginTransaction();
            try {
                __insertionAdapter.insert(entity);
                // Marking success commits at endTransaction; if insert throws, this is skipped and
                // endTransaction rolls the write back.
                __db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                __db.endTransaction();
            }
        }, $completion);
    }

    @Override
    public Object getCategories(Continuation<? super LocalAppReviewDialogInfo> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM app_review_info LIMIT 1", 0);
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), () -> {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
                LocalAppReviewDialogInfo _result = null;
                // An empty table leaves moveToFirst false, so the method returns null instead of
                // throwing.
                if (_cursor.moveToFirst()) {
                    _result = new LocalAppReviewDialogInfo(
                            _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
                            _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "last_trigger_date")),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "trigger_count")),
                            _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "never_show_again")) != 0);
                }
                return _result;
            } finally {
                _cursor.close();
                // Returns the pooled query for reuse, in finally so it happens even when reading a
                // column throws.
                _statement.release();
            }
        }, $completion);
    }
}
