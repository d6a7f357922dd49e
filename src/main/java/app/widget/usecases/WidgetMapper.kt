package app.widget.usecases

import app.home.section.SubscriptionContext
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import app.widget4.WidgetSettings as StoredWidgetSettings

/**
 * Turns stored widget rows into the widgets' settings, one per row, in order.
 */
class WidgetMapper {

    fun map(entities: List<StoredWidgetSettings>): List<WidgetSettings> = entities.map { settings ->
        when (settings) {
            is StoredWidgetSettings.WidgetSettingsEntity -> {
                val color = FontColor.entries.find { it.id == settings.themeColorId }
                val size = WidgetSize.entries.find { it.id == settings.widgetSizeId }
                // A stored colour or size id that no entry matches marks the widget corrupted.
                WidgetSettings(
                    widgetId = settings.widgetId,
                    subscriptionContext = settings.subscriptionUuid?.let { SubscriptionContext(it) },
                    themeColor = color ?: FontColor.DarkWithBackground,
                    isCorrupted = color == null || size == null,
                    widgetSize = size ?: WidgetSize.Small,
                )
            }
            // A widget not configured yet: defaults, no subscription.
            is StoredWidgetSettings.Empty -> WidgetSettings(
                widgetId = settings.widgetId,
                subscriptionContext = null,
                themeColor = FontColor.DarkWithBackground,
                isCorrupted = false,
                widgetSize = WidgetSize.Small,
            )
        }
    }
}
