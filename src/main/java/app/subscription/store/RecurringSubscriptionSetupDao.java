package app.subscription.store;

import androidx.room.RoomDatabase;

/**
 * Owns one insert and one delete statement, both built on the same database that the callables use
 * through the database field.
 */
public final class RecurringSubscriptionSetupDao extends RecurringSubscriptionSetupDaoBase {
    public final RoomDatabase database;
    public final RecurringSubscriptionSetupInsertAdapter insertAdapter;
    public final RecurringSubscriptionSetupDeleteAdapter deleteAdapter;

    public RecurringSubscriptionSetupDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RecurringSubscriptionSetupInsertAdapter(database);
        this.deleteAdapter = new RecurringSubscriptionSetupDeleteAdapter(database);
    }
}
