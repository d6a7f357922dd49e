/*
 * Reusable statement that empties recurring_subscription_setup_temp; deleteAll acquires and
 * releases it.
 */
package app.subscription.store;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecurringSubscriptionSetupDeleteAdapter extends SharedSQLiteStatement {
    public RecurringSubscriptionSetupDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recurring_subscription_setup_temp";
    }
}
