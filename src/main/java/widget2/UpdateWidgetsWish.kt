/*
 * Asks the presenter to reload these widgets' content with update set to true.
 */
package widget2

data class UpdateWidgetsWish(val widgetIds: List<Int>) : WidgetWish
