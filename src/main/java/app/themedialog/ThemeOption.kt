package app.themedialog

import themesetting.Theme

/**
 * The user picked [theme] in the theme dialog.
 */
data class ThemeOption(val theme: Theme) : ThemeDialogEvent
