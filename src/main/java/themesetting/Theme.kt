package themesetting

/**
 * The theme choices that the theme dialog lists and sends back.
 */
enum class Theme {
    LightTheme,
    DarkTheme,
    SystemDependentTheme,
}
