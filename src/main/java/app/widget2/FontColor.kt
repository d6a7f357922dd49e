package app.widget2

/**
 * The widget's text colour, in the order of the settings screen's options; id is what the widget
 * settings store.
 */
enum class FontColor(val id: Int) {
    Dark(0),
    DarkWithBackground(1),
    Light(2),
}
