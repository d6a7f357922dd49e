package app.api;

import app.widget2.WidgetSize;
import java.util.List;
import java.util.Map;
import ve.c_2;

public interface LookupApi {

    Object getPreferences(c_2 continuation);

    /**
     * Plain getter; each WidgetSize maps to a list of integers.
     */
    Map<WidgetSize, List<Integer>> getCounts();
}
