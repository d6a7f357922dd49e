package app.widget2

/**
 * The home-screen widget sizes; each has its own provider (WidgetProviderMapper). id is the value
 * stored in the widget settings (widgetSizeId).
 */
enum class WidgetSize(val id: Int) {
    Large(0),
    Small(1),
    Custom2x1(2),
    Custom1x1(3),
}
