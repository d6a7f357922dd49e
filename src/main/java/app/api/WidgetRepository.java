package app.api;

import app.data.GetWidgetInfoContinuation;
import app.widget.UpdateWidgetSettingsContinuation;
import app.widget4.WidgetInfoEntity;
import app.widget4.WidgetSettings;
import java.util.List;
import kotlin.coroutines.Continuation;
import widget2.DeleteWidgetSettingsSuspend;

public interface WidgetRepository {

    Object clearEntries(Continuation continuation);

    /**
     * widgetId is a String here but an int in removeEntry.
     */
    Object getEntry(String widgetId, GetWidgetInfoContinuation continuation);

    Object loadEntry(String widgetId, Continuation continuation);

    Object removeEntry(int widgetId, Continuation continuation);

    /**
     * entries is a raw List, so element types are not checked at compile time.
     */
    Object saveAll(List entries,
            UpdateWidgetSettingsContinuation continuation);

    Object saveEntry(WidgetSettings.WidgetSettingsEntity entry, DeleteWidgetSettingsSuspend continuation);

    Object saveWidget(WidgetInfoEntity widgetInfo, GetWidgetInfoContinuation continuation);
}
