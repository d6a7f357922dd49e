/*
 * Internal record linking a widget id to an optional subscription UUID, theme and size.
 */
package app.storage

internal data class LocalWidgetSettings(
    val widgetId: Int,
    val subscriptionUuid: String?,
    val themeColorId: Int,
    val widgetSizeId: Int
)
