package app.widget

import app.network.api.PreferencesApi
import app.widget2.WidgetSettings

/**
 * The roles of source and target depend on kind and on the method called (the other kinds stand in
 * ScreenDispatcherOtherKinds). Each cast throws ClassCastException when the pair does not fit.
 */
class ScreenDispatcher(val source: Any,
                       val kind: Int,
                       val target: Any) {

    /**
     * kind is not checked here. source must be a PreferencesApi and target an EntityMapper.
     */
    suspend fun fetchMapped(ids: IntArray): List<WidgetSettings> {
        val sources = source as PreferencesApi
        val value = sources.reorderItems(ids)
        val mapper = target as EntityMapper
        return mapper.mapEntities(value)
    }
}
