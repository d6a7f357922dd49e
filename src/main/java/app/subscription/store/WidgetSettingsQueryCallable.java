/*
 * Runs the prepared widget_settings select and maps the first row into LocalWidgetSettings, or
 * returns null if there is none. Column positions are resolved by name before reading, and the
 * cursor and query are freed in finally.
 */
package app.subscription.store;

import app.storage.LocalWidgetSettings;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class WidgetSettingsQueryCallable implements Callable<LocalWidgetSettings> {
    public final WidgetSettingsDao dao;
    public final RoomSQLiteQuery query;

    public WidgetSettingsQueryCallable(WidgetSettingsDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public LocalWidgetSettings call() throws Exception {
        var stmt = this.query;
        var c = DBUtil.query(dao.database, stmt, false, null);
        try {
            // Each lookup throws if the named column is absent, so a schema mismatch fails before
            // any row is read.
            int iWidgetId = CursorUtil.getColumnIndexOrThrow(c, "widget_id");
            int iSubId = CursorUtil.getColumnIndexOrThrow(c, "subscription_id");
            int iTheme = CursorUtil.getColumnIndexOrThrow(c, "theme_color_id");
            int iSize = CursorUtil.getColumnIndexOrThrow(c, "widget_size_id");
            LocalWidgetSettings result = null;
            // With an empty cursor this is false and null is returned.
            if (c.moveToFirst()) {
                int widgetId = c.getInt(iWidgetId);
                // Only subscription_id can be NULL; the integer columns are read directly.
                String subId = c.isNull(iSubId) ? null : c.getString(iSubId);
                int theme = c.getInt(iTheme);
                int size = c.getInt(iSize);
                result = new LocalWidgetSettings(widgetId, subId, theme, size);
            }
            return result;
        } finally {
            // The cursor is closed and release() is called even when reading throws.
            c.close();
            // Returns the pooled query to Room; it must not be reused afterwards.
            stmt.release();
        }
    }
}
