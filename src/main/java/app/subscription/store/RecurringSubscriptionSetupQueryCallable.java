/*
 * Runs the prepared select and maps the first row, if any, into a
 * RecurringSubscriptionSetupDbEntity with a nested PaymentMethodDbEntity. Column positions are
 * resolved by name first, then read from the current row. A result with no rows yields null.
 * Cursor and query are freed in finally.
 */
package app.subscription.store;

import app.storage.PaymentMethodDbEntity;
import app.storage.RecurringSubscriptionSetupDbEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class RecurringSubscriptionSetupQueryCallable implements Callable<RecurringSubscriptionSetupDbEntity> {
    public final RecurringSubscriptionSetupDao dao;
    public final RoomSQLiteQuery query;

    public RecurringSubscriptionSetupQueryCallable(RecurringSubscriptionSetupDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public RecurringSubscriptionSetupDbEntity call() throws Exception {
        var stmt = this.query;
        var c = DBUtil.query(dao.database, stmt, false, null);
        try {
            // Each lookup throws if the named column is missing, so a schema mismatch fails before
            // any row is read.
            int iId = CursorUtil.getColumnIndexOrThrow(c, "id");
            int iPricePlan = CursorUtil.getColumnIndexOrThrow(c, "current_price_plan_slug");
            int iStatus = CursorUtil.getColumnIndexOrThrow(c, "recurring_subscription_status");
            int iSelectedPlan = CursorUtil.getColumnIndexOrThrow(c, "selected_price_plan_label");
            int iMsisdnLabel = CursorUtil.getColumnIndexOrThrow(c, "msisdn_label");
            int iMsisdn = CursorUtil.getColumnIndexOrThrow(c, "msisdn");
            int iDate = CursorUtil.getColumnIndexOrThrow(c, "execution_date");
            int iOrder = CursorUtil.getColumnIndexOrThrow(c, "order_uuid");

            // Payment method fields come from the same flat row, matching the columns the insert
            // adapter writes.
            int iPmSlug = CursorUtil.getColumnIndexOrThrow(c, "slug");
            int iPmActive = CursorUtil.getColumnIndexOrThrow(c, "is_active");
            int iPmName = CursorUtil.getColumnIndexOrThrow(c, "name");
            int iPmIcon = CursorUtil.getColumnIndexOrThrow(c, "icon");
            int iPmDesc = CursorUtil.getColumnIndexOrThrow(c, "description");

            RecurringSubscriptionSetupDbEntity result = null;

            // moveToFirst returns false on an empty result, leaving result null; only the first
            // row is ever read.
            if (c.moveToFirst()) {
                String id = c.getString(iId);
                String pricePlan = c.getString(iPricePlan);
                String status = c.getString(iStatus);
                String selectedPlan = c.getString(iSelectedPlan);
                String msisdnLabel = c.getString(iMsisdnLabel);
                String msisdn = c.getString(iMsisdn);
                String date = c.getString(iDate);
                String order = c.getString(iOrder);

                // Any nonzero integer counts as active, for example 1 gives true and 0 gives
                // false.
                boolean active = c.getInt(iPmActive) != 0;
                String pmName = c.getString(iPmName);
                // Only icon and description are null-checked, mirroring the two columns the insert
                // adapter may bind as NULL.
                String pmIcon = c.isNull(iPmIcon) ? null : c.getString(iPmIcon);
                String pmDesc = c.isNull(iPmDesc) ? null : c.getString(iPmDesc);

                // The slug is read inline here, unlike the other fields, which are read into
                // locals first.
                var pm = new PaymentMethodDbEntity(
                        c.getString(iPmSlug), active, pmName, pmIcon, pmDesc
                );

                result = new RecurringSubscriptionSetupDbEntity(
                        id, pricePlan, status, selectedPlan, msisdnLabel, msisdn, date, order, pm
                );
            }
            return result;
        } finally {
            // The cursor is closed and release() is called on every exit, including when a read throws.
            c.close();
            // release hands the RoomSQLiteQuery back to Room's pool, so it must not be used after
            // this.
            stmt.release();
        }
    }
}
