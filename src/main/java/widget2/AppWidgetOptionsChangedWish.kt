package widget2

/**
 * The widget's size changed; its content is drawn again without fetching anew.
 */
data class AppWidgetOptionsChangedWish(val widgetId: Int) : WidgetWish
