package app.themedialog

import themesetting.Theme
import java.io.Serializable

/**
 * The theme that the dialog holds as current: the one it opened with, then the one last applied.
 */
data class ThemeDialogState(val currentTheme: Theme) : Serializable
