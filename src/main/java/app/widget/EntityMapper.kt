package app.widget

import app.cache.widget.StoredWidgetSettings
import app.cache.widget.StoredWidgetSettings.EmptyWidgetSettings
import app.cache.widget.StoredWidgetSettings.WidgetSettingsEntity
import app.home.section.SubscriptionContext
import app.widget2.FontColor
import app.widget.model.WidgetSettings
import app.widget2.WidgetSize

/**
 * Turns stored widget rows into WidgetSettings, one result per row.
 */
class EntityMapper(
    holder: WidgetSettingsHolder
) {

    /**
     * Output keeps input order and size, and an empty list gives an empty list. A stored color or
     * size id with no matching enum entry throws IllegalArgumentException, which fails the whole
     * call.
     */
    fun mapEntities(entities: List<StoredWidgetSettings>): List<WidgetSettings> {
        // Empty rows become preliminary defaults (DarkWithBackground, Small, no subscription).
        // Stored rows are never preliminary.
        return entities.map { settings ->
            when (settings) {
                is WidgetSettingsEntity -> WidgetSettings(
                    widgetId = settings.widgetId,
                    subscriptionContext = settings.subscriptionUuid?.let {
                        // A null subscriptionUuid leaves subscriptionContext null.
                        SubscriptionContext(it)
                    },
                    themeColor = FontColor.values().find { it.id == settings.themeColorId }
                        ?: throw IllegalArgumentException("cannot map ${settings.themeColorId} into ${FontColor::class.java.simpleName}"),
                    isPreliminary = false,
                    size = WidgetSize.values().find { it.id == settings.widgetSizeId }
                        ?: throw IllegalArgumentException("cannot map ${settings.widgetSizeId} into ${WidgetSize::class.java.simpleName}")
                )

                is EmptyWidgetSettings -> WidgetSettings(
                    widgetId = settings.widgetId,
                    subscriptionContext = null,
                    themeColor = FontColor.DarkWithBackground,
                    isPreliminary = true,
                    size = WidgetSize.Small
                )
            }
        }
    }
}
