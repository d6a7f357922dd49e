package thememodel

/** The theme choice under the package name that the theme use cases import. */
typealias ThemeSetting = app.theme.model.ThemeSetting
