/*
 * Room data access for the recurring_subscription_setup_temp table. Inserts go through a callable
 * that wraps the insert adapter in a transaction. getTask reads at most one row through a query
 * callable. deleteAll empties the table with the shared delete statement. Every operation is
 * handed to CoroutinesRoom.execute, so each runs as a suspending call.
 */
package app.subscription.store;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.storage.RecurringSubscriptionSetupDbEntity;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecurringSubscriptionSetupDao extends RecurringSubscriptionSetupDaoBase {
    public final RoomDatabase database;
    public final RecurringSubscriptionSetupInsertAdapter insertAdapter;
    public final RecurringSubscriptionSetupDeleteAdapter deleteAdapter;

    public RecurringSubscriptionSetupDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RecurringSubscriptionSetupInsertAdapter(database);
        this.deleteAdapter = new RecurringSubscriptionSetupDeleteAdapter(database);
    }

    @Override
    public Object insert(RecurringSubscriptionSetupDbEntity entity, Continuation<? super Unit> $completion) {
        // The true flag asks Room to run the callable as a write; the callable itself begins and
        // ends the transaction.
        return CoroutinesRoom.execute(database, true, new RecurringSubscriptionSetupInsertCallable(this, entity), $completion);
    }

    @Override
    public Object getTask(Continuation<? super RecurringSubscriptionSetupDbEntity> $completion) {
        // LIMIT 1 with zero bind arguments, so the callable sees at most one row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recurring_subscription_setup_temp LIMIT 1", 0);
        // Read path: false means no transaction, and the cancellation signal lets a cancelled
        // coroutine stop the query.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new RecurringSubscriptionSetupQueryCallable(this, _statement), $completion);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, () -> {
            // The shared statement is acquired before the transaction and released in the outer
            // finally so it can be reused later.
            final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
            try {
                database.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful is skipped and endTransaction
                    // discards the delete.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            } finally {
                deleteAdapter.release(_stmt);
            }
        }, $completion);
    }
}
