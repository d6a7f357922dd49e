/*
 * A widget's settings are either Empty, holding only its id, or a full entity with theme, size and
 * an optional subscription.
 */
package app.widget4

import app.plans.SubscriptionUuid

sealed interface WidgetSettings {
    data class Empty(val widgetId: Int) : WidgetSettings

    data class WidgetSettingsEntity(
        val widgetId: Int,
        val subscriptionUuid: SubscriptionUuid?,
        val themeColorId: Int,
        val widgetSizeId: Int,
    ) : WidgetSettings
}
