package app.theme.model

/**
 * The app's theme choice: light, dark, or following the system (Android 10 and later).
 */
enum class ThemeSetting {
    LightThemeEntity,
    DarkThemeEntity,
    SystemDependentThemeEntity,
}

/** The same choice under the name that ThemeModeController reads. */
typealias ThemeEntityType = ThemeSetting

/** The same choice under the names that the theme's repository and its stored copy use. */
typealias Theme = ThemeSetting

typealias AppThemeConfig = ThemeSetting
