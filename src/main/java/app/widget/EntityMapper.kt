/*
 * Converts stored widget settings rows into the widget model, one output per input, in the same
 * order. A stored entity keeps its widget id and optional subscription. Its color and size are
 * looked up by id among the FontColor and WidgetSize entries, and an unknown id for either aborts
 * the mapping with IllegalArgumentException.
 */
package app.widget

import app.widget4.WidgetSettings as StoredWidgetSettings
import app.widget4.WidgetSettings.Empty as EmptyWidgetSettings
import app.widget4.WidgetSettings.WidgetSettingsEntity
import app.home.section.SubscriptionContext
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize

class EntityMapper(
    holder: WidgetSettingsHolder
) {

    /**
     * The whole list is mapped eagerly, and an empty input gives an empty list. The first entity
     * with an unmatched color or size id throws, so no partial list is returned.
     */
    fun mapEntities(entities: List<StoredWidgetSettings>): List<WidgetSettings> {
        // Empty rows become preliminary defaults (DarkWithBackground, Small, no subscription),
        // flagged isCorrupted as not set up yet. Stored rows are never preliminary.
        return entities.map { settings ->
            when (settings) {
                is WidgetSettingsEntity -> WidgetSettings(
                    widgetId = settings.widgetId,
                    subscriptionContext = settings.subscriptionUuid?.let {
                        // A null subscriptionUuid gives a null subscriptionContext rather than an
                        // error.
                        SubscriptionContext(it)
                    },
                    themeColor = FontColor.values().find { it.id == settings.themeColorId }
                        ?: throw IllegalArgumentException("cannot map ${settings.themeColorId} into ${FontColor::class.java.simpleName}"),
                    isCorrupted = false,
                    widgetSize = WidgetSize.values().find { it.id == settings.widgetSizeId }
                        ?: throw IllegalArgumentException("cannot map ${settings.widgetSizeId} into ${WidgetSize::class.java.simpleName}")
                )

                is EmptyWidgetSettings -> WidgetSettings(
                    widgetId = settings.widgetId,
                    subscriptionContext = null,
                    themeColor = FontColor.DarkWithBackground,
                    isCorrupted = true,
                    widgetSize = WidgetSize.Small
                )
            }
        }
    }
}
