/*
 * Binds LocalWidgetSettings into an INSERT OR REPLACE on widget_settings, so a conflicting row is
 * overwritten.
 */
package app.subscription.store;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.storage.LocalWidgetSettings;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

public final class WidgetSettingsInsertAdapter extends EntityInsertionAdapter {
    public WidgetSettingsInsertAdapter(RoomDatabase database) {
        super(database);
    }


    @Override
    public final String createQuery() {
        // Bind positions 1 to 4 follow this column order.
        return "INSERT OR REPLACE INTO `widget_settings` (`widget_id`,`subscription_id`,`theme_color_id`,`widget_size_id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        var s = (LocalWidgetSettings) entity;

        statement.bindLong(1, s.getWidgetId());

        // nullable subscription id stored as TEXT
        if (s.getSubscriptionUuid() == null) statement.bindNull(2);
        else statement.bindString(2, s.getSubscriptionUuid());

        // Theme and size ids are always bound as integers and have no null case.
        statement.bindLong(3, s.getThemeColorId());
        statement.bindLong(4, s.getWidgetSizeId());
    }
}
