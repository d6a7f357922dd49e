/*
 * Room data access for widget_settings keyed by widget id. insert runs a callable that wraps the
 * insert adapter in a transaction. get selects the row for one widget id. delete hands an array of
 * ids to DeleteWidgetSettingsTask. All calls go through CoroutinesRoom.execute as suspending work.
 */
package app.subscription.store;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import app.storage.LocalWidgetSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class WidgetSettingsDao extends WidgetSettingsDaoBase {
    public final RoomDatabase database;
    public final WidgetSettingsInsertAdapter insertAdapter;

    public WidgetSettingsDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new WidgetSettingsInsertAdapter(database);
    }

    @Override
    public Object insert(LocalWidgetSettings entity, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new WidgetSettingsInsertCallable(this, entity), $completion);
    }

    @Override
    public Object get(int widgetId, Continuation<? super LocalWidgetSettings> $completion) {
        // One placeholder, so the pooled query is acquired with an argument count of 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM widget_settings WHERE widget_id = ?", 1);
        // Binds the id to placeholder 1; the callable then yields the matching row or null.
        _statement.bindLong(1, widgetId);
        // false runs it as a read outside a transaction, and the signal allows coroutine
        // cancellation.
        return CoroutinesRoom.execute(database, false, DBUtil.createCancellationSignal(), new WidgetSettingsQueryCallable(this, _statement), $completion);
    }

    @Override
    public Object delete(int[] widgetIds, Continuation<? super Unit> $completion) {
        // The true flag marks this as a write; the task receives the array unchanged.
        return CoroutinesRoom.execute(database, true, new DeleteWidgetSettingsTask(this, widgetIds), $completion);
    }
}
