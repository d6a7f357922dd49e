/*
 * Serializable screen state for configuring one widget: load status, the settings being edited,
 * the last error and the loaded subscriptions, all mutated by ConfigureWidgetPresenter.
 */
package widget.configure

import app.widget2.ConfigureWidgetSubscription
import app.widget2.FontColor
import app.widget2.WidgetSettings
import app.widget2.WidgetSize
import java.io.Serializable

class ConfigureWidgetState(widgetId: Int, val widgetSize: WidgetSize) : Serializable {
    var state: LoadStatus = LoadStatus.Initial
    /**
     * Large widgets default to the DarkWithBackground theme and others to Light.
     */
    var widgetData=
        WidgetSettings(
            widgetId = widgetId,
            null,
            themeColor =
                if (widgetSize == WidgetSize.Large)
                        FontColor.DarkWithBackground
                else FontColor.Light,
            false,
            widgetSize = widgetSize
        )
    var error : Throwable? = null
    var items : List<ConfigureWidgetSubscription> = listOf()

    }
