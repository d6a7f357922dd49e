package widget2

/**
 * Its ids go unchanged to savePreferences; an empty list still makes the call.
 */
data class DeleteWidgetsWish(val widgetIds: List<Int>) : WidgetWish
