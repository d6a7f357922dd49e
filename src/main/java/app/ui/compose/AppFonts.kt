package app.ui.compose

import androidx.compose.ui.text.font.FontFamily

/** The font families the app's composables set on their texts. */
object AppFonts {
    /** Labels use the platform's default family. */
    fun labelFontFamily(): FontFamily = FontFamily.Default
}
