/*
 * Binds one recurring-subscription setup entity, including its payment method, into an INSERT OR
 * REPLACE on recurring_subscription_setup_temp. On a constraint conflict the existing row is
 * replaced rather than failing the insert.
 */
package app.subscription.store;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.storage.RecurringSubscriptionSetupDbEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class RecurringSubscriptionSetupInsertAdapter extends EntityInsertionAdapter {
    public RecurringSubscriptionSetupInsertAdapter(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        // Placeholder positions 1 to 13 follow this column list, and bind must use the same order.
        return "INSERT OR REPLACE INTO `recurring_subscription_setup_temp` (`id`,`current_price_plan_slug`,`recurring_subscription_status`,`selected_price_plan_label`,`msisdn_label`,`msisdn`,`execution_date`,`order_uuid`,`slug`,`is_active`,`name`,`icon`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        var e = (RecurringSubscriptionSetupDbEntity) entity;
        statement.bindString(1, e.getId());
        statement.bindString(2, e.getCurrentPricePlanSlug());
        statement.bindString(3, e.getRecurringSubscriptionStatus());
        statement.bindString(4, e.getSelectedPricePlanLabel());
        statement.bindString(5, e.getMsisdnLabel());
        statement.bindString(6, e.getMsisdn());
        statement.bindString(7, e.getExecutionDate());
        statement.bindString(8, e.getOrderUuid());

        // The payment method is flattened into columns 9 to 13 of the same row, not stored in
        // another table.
        var pm = e.getPaymentMethod();
        statement.bindString(9, pm.getSlug());
        // The boolean is stored as an integer, for example true as 1 and false as 0; the reader
        // maps any nonzero value back to true.
        statement.bindLong(10, pm.isActive() ? 1L : 0L);
        statement.bindString(11, pm.getName());
        // Icon and description may be absent, so null becomes SQL NULL rather than a string.
        if (pm.getIcon() == null) statement.bindNull(12); else statement.bindString(12, pm.getIcon());
        if (pm.getDescription() == null) statement.bindNull(13); else statement.bindString(13, pm.getDescription());
    }
}
