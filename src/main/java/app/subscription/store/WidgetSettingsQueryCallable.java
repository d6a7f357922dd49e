package app.subscription.store;

import app.storage.LocalWidgetSettings;
import w2.RoomSQLiteQuery;
import y2.CursorUtil;
import y2.DBUtil;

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
        var c = DBUtil.b(dao.database, stmt);
        try {
            int iWidgetId = CursorUtil.a(c, "widget_id");
            int iSubId = CursorUtil.a(c, "subscription_id");
            int iTheme = CursorUtil.a(c, "theme_color_id");
            int iSize = CursorUtil.a(c, "widget_size_id");
            LocalWidgetSettings result = null;
            // Only the first row is read; an empty result returns null.
            if (c.moveToFirst()) {
                int widgetId = c.getInt(iWidgetId);
                String subId = c.isNull(iSubId) ? null : c.getString(iSubId);
                int theme = c.getInt(iTheme);
                int size = c.getInt(iSize);
                // Argument order differs from column order: the subscription id goes last, after
                // theme and size.
                result = new LocalWidgetSettings(widgetId, theme, size, subId);
            }
            return result;
        } finally {
            // The cursor is closed and j() is called even when reading throws.
            c.close();
            stmt.j();
        }
    }
}
