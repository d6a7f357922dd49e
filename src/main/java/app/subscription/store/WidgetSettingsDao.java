package app.subscription.store;

import androidx.room.RoomDatabase;

/**
 * Holds only an insert statement; no delete is built for this table.
 */
public final class WidgetSettingsDao extends WidgetSettingsDaoBase {
    public final RoomDatabase database;
    public final WidgetSettingsInsertAdapter insertAdapter;

    public WidgetSettingsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WidgetSettingsInsertAdapter(database);
    }
}
