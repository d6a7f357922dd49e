package app.theme

import app.theme.model.ThemeSetting
import themesetting.Theme

/** The dialog's choice for a stored or offered theme setting. */
fun ThemeSetting.toTheme(): Theme = when (this) {
    ThemeSetting.LightThemeEntity -> Theme.LightTheme
    ThemeSetting.DarkThemeEntity -> Theme.DarkTheme
    ThemeSetting.SystemDependentThemeEntity -> Theme.SystemDependentTheme
}
