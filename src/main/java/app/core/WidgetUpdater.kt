/*
 * Refreshes the app's placed home-screen widgets. getWidgetIds pairs each widget size listed in
 * the framework config with the ids of widgets placed for that size's class, and drops sizes that
 * have none. updateWidgets sends one ACTION_APPWIDGET_UPDATE broadcast per remaining size. Each
 * broadcast is addressed to the class that mapEntryClass returns for that entry and carries that
 * size's ids.
 */
package app.core

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import app.api.LookupApi
import app.config.context.AppContextArgs
import app.config.context.AppContextParams
import app.widget2.WidgetSize

class WidgetUpdater(
    private val widgetUpdateTrigger: AppContextParams,
    private val widgetWidgetSizeIdsProvider: AppContextArgs,
) : LookupApi {

    override suspend fun updateWidgets() {
        val intents = getWidgetIds().map { entry ->
            Intent(widgetUpdateTrigger.context, widgetUpdateTrigger.frameworkConfig.mapEntryClass(entry))
                .apply {
                    action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, entry.value.toIntArray())
                }
        }
        intents.forEach { widgetUpdateTrigger.context.sendBroadcast(it) }
    }

    override fun getWidgetIds(): Map<WidgetSize, List<Int>> = widgetWidgetSizeIdsProvider.frameworkConfig.listEntries()
        .map { (size, widgetClass) ->
            val ids = AppWidgetManager.getInstance(widgetWidgetSizeIdsProvider.context)
                .getAppWidgetIds(ComponentName(widgetWidgetSizeIdsProvider.context, widgetClass))
                .toList()
            // For example, if the config lists small and large sizes but only small widgets 5 and
            // 9 are placed, the result is {small=[5, 9]}. One broadcast then goes out, and an
            // empty map sends none.
            size to ids
        }
        .filter { (_, ids) -> ids.isNotEmpty() }
        .toMap()
}
