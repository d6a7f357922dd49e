package app.api;

import app.widget2.WidgetSize;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public interface LookupApi {

    Object getPreferences(Continuation continuation);

    /**
     * Plain getter; each WidgetSize maps to a list of integers.
     */
    Map<WidgetSize, List<Integer>> getCounts();
}
