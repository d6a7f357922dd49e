package widget2

import app.refresh.WidgetRefresher

/**
 * Suspends until the widgets' infos are checked and the widgets are asked to update.
 */
suspend fun triggerWidgetUpdateIfNoCachedWidgetInfo(widgetRefresher: WidgetRefresher) {
    widgetRefresher.refreshWidgets.refresh()
}
