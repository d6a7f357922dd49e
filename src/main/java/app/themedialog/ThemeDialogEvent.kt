package app.themedialog

/**
 * What the theme dialog sends its presenter.
 */
sealed interface ThemeDialogEvent
