/*
 * Serializable per-widget settings keyed by widgetId; subscriptionContext is nullable, so a widget
 * may have none.
 */
package app.widget2

import app.home.section.SubscriptionContext
import java.io.Serializable

data class WidgetSettings(
    val widgetId: Int,
    val subscriptionContext: SubscriptionContext?,
    val themeColor: FontColor,
    val isCorrupted: Boolean,
    val widgetSize: WidgetSize
) : Serializable
