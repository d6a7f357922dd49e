package app.subscription.store;

import app.storage.LocalWidgetSettings;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class WidgetSettingsInsertCallable implements Callable<Unit> {
    public final WidgetSettingsDao dao;
    public final LocalWidgetSettings entity;

    public WidgetSettingsInsertCallable(WidgetSettingsDao dao, LocalWidgetSettings entity) {
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public Unit call() throws Exception {
        var d = dao;
        var db = d.database;
        // The insert runs between beginTransaction() and setTransactionSuccessful(). endTransaction() in finally runs on every path, and o() is
        // skipped if the insert throws.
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
