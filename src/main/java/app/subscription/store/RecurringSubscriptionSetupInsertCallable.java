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
        // j() sits in finally, so it runs even when the insert throws; in that case o() is skipped
        // and nothing is returned.
        db.c();
        try {
            d.insertAdapter.e(entity);
            db.o();
            return Unit.INSTANCE;
        } finally {
            db.j();
        }
    }
}
