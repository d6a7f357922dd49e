package widget2

/**
 * The stored settings of its ids go to savePreferences, which deletes them; an empty list still
 * makes the call.
 */
data class DeleteWidgetsWish(val widgetIds: List<Int>) : WidgetWish
