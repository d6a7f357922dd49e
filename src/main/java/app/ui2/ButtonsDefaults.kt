package app.ui2

import androidx.compose.ui.unit.Dp
import app.ui.theme.buttonSpacing

/** Padding tokens of the app's own buttons, read from the theme's spacing scale. */
object ButtonsDefaults {
    /** Padding around an icon or filled button's content. */
    fun horizontalPadding(): Dp = app.ui.theme.horizontalPadding()

    /** The tighter padding of a text button. */
    fun textButtonPadding(): Dp = buttonSpacing()
}
