package app.subscription.store

import app.storage.LocalWidgetSettings

/**
 * Room DAO of the widget_settings table; WidgetSettingsDao is its generated form.
 */
internal abstract class WidgetSettingsDaoBase {
    abstract suspend fun insert(entity: LocalWidgetSettings)

    abstract suspend fun get(widgetId: Int): LocalWidgetSettings?

    abstract suspend fun delete(widgetIds: IntArray)
}
