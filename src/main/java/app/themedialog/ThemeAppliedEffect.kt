package app.themedialog

import app.mvi.Effect
import themesetting.Theme

/**
 * The picked theme is applied and kept.
 */
data class ThemeAppliedEffect(val theme: Theme) : Effect
