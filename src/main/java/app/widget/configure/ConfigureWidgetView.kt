package app.widget.configure

import app.widget2.ConfigureWidgetSubscription
import app.widget2.FontColor
import app.widget2.WidgetSettings

/** The widget's configuration screen, as its presenter drives it. */
interface ConfigureWidgetView {

    fun showLoading()

    fun showSettings(
        numbers: List<ConfigureWidgetSubscription>,
        widgetSettings: WidgetSettings,
        availableThemeOptions: List<FontColor>,
    )

    fun showError(error: Throwable)

    fun showNumberPicker(selected: Int, numbers: List<ConfigureWidgetSubscription>)

    /** The settings are saved: the screen hands the widget back to the home screen. */
    fun notifyWidgetUpdated()
}
