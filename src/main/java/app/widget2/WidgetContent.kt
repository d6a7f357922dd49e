/*
 * Serializable pairing of a widget's current status with its settings.
 */
package app.widget2

import java.io.Serializable

data class WidgetContent(
    val status: WidgetStatus,
    val settings: WidgetSettings
) : Serializable
