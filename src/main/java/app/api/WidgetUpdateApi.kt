package app.api

import app.widget2.WidgetSize

/**
 * The device side of the home screen widgets: the placed widgets' ids by size, and redrawing them.
 */
interface WidgetUpdateApi {
    suspend fun updateWidgets()

    fun getWidgetIds(): Map<WidgetSize, List<Int>>
}
