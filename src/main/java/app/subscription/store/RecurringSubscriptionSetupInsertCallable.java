package app.subscription.store;

import app.storage.RecurringSubscriptionSetupDbEntity;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class RecurringSubscriptionSetupInsertCallable implements Callable<Unit> {
    public final RecurringSubscriptionSetupDao dao;
    public final RecurringSubscriptionSetupDbEntity entity;

    public RecurringSubscriptionSetupInsertCallable(RecurringSubscriptionSetupDao dao, RecurringSubscriptionSetupDbEntity entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        var d = dao;
        var db = d.database;
        // endTransaction() sits in finally, so it runs even when the insert throws; in that case setTransactionSuccessful() is skipped
        // and nothing is returned.
        db.beginTransaction();
        try {
            d.insertAdapter.insert(entity);
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            db.endTransaction();
        }
    }
}
