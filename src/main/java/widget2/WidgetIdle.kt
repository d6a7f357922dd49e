package widget2

/**
 * The state a widget provider binds the presenter with; it draws nothing.
 */
data object WidgetIdle : WidgetState
