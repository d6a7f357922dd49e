package app.api;

import app.widget2.WidgetSize;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * The device side of the home screen widgets: the placed widgets' ids by size, and redrawing them.
 */
public interface LookupApi {

    Object updateWidgets(Continuation continuation);

    /**
     * Plain getter; each WidgetSize maps to a list of integers.
     */
    Map<WidgetSize, List<Integer>> getWidgetIds();
}
