package app.subscription.store;

import A2.SupportSQLiteStatement;
import app.storage.RecurringSubscriptionSetupDbEntity;
import w2.EntityInsertionAdapter;
import w2.RoomDatabase;

public final class RecurringSubscriptionSetupInsertAdapter extends EntityInsertionAdapter {
    public RecurringSubscriptionSetupInsertAdapter(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        // Column order here fixes bind indexes 1 to 13 below. OR REPLACE makes a conflicting row
        // overwrite the stored one instead of failing the insert.
        return "INSERT OR REPLACE INTO `recurring_subscription_setup_temp` (`id`,`current_price_plan_slug`,`recurring_subscription_status`,`selected_price_plan_label`,`msisdn_label`,`msisdn`,`execution_date`,`order_uuid`,`slug`,`is_active`,`name`,`icon`,`description`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        var e = (RecurringSubscriptionSetupDbEntity) entity;
        statement.n(1, e.id);
        statement.n(2, e.currentPricePlanSlug);
        statement.n(3, e.recurringSubscriptionStatus);
        statement.n(4, e.selectedPricePlanLabel);
        statement.n(5, e.msisdnLabel);
        statement.n(6, e.msisdn);
        statement.n(7, e.executionDate);
        statement.n(8, e.orderUuid);

        // The payment method is flattened into columns 9 to 13 of the same row, so pm must not be
        // null.
        var pm = e.paymentMethod;
        statement.n(9, pm.slug);
        // Stored as 1 or 0; the query side reads any non-zero value as true.
        statement.N(10, pm.isActive ? 1L : 0L);
        statement.n(11, pm.name);
        if (pm.icon == null) statement.k0(12); else statement.n(12, pm.icon);
        if (pm.description == null) statement.k0(13); else statement.n(13, pm.description);
    }
}
