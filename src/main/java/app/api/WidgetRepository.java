package app.api;

import app.widget4.WidgetInfoEntity;
import app.widget4.WidgetSettings;
import java.util.List;
import kotlin.coroutines.Continuation;

public interface WidgetRepository {

    Object clearEntries(Continuation continuation);

    /**
     * widgetId is an int here, while removeEntry and loadEntry take a subscription uuid.
     */
    Object getEntry(int widgetId, Continuation<? super WidgetSettings.WidgetSettingsEntity> continuation);

    Object loadEntry(String subscriptionUuid, Continuation continuation);

    Object removeEntry(String subscriptionUuid, Continuation<? super WidgetInfoEntity> continuation);

    /**
     * Deletes the stored settings of the given widget ids.
     */
    Object saveAll(List<Integer> widgetIds,
            Continuation continuation);

    Object saveEntry(WidgetSettings.WidgetSettingsEntity entry, Continuation continuation);

    Object saveWidget(WidgetInfoEntity widgetInfo, Continuation continuation);
}
