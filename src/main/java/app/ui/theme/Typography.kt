/*
 * Defines the app's extra text styles with fixed sp defaults and hands them to screens through a
 * composition local.
 */
package app.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles that screens read beside Material's: titles, subtitles, body and labels. */
data class AppTypography(
    val titleStyle: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold, lineHeight = 24.sp),
    val subtitleStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, lineHeight = 20.sp),
    val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp),
    val labelStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold, lineHeight = 16.sp),
) {
    /**
     * An alias for bodyStyle, so both names read the same 14 sp style.
     */
    val body: TextStyle get() = bodyStyle
}

/**
 * With no provider, readers get AppTypography's defaults; a newly provided value recomposes the
 * whole provided subtree, not only its readers.
 */
val LocalAppTypography = staticCompositionLocalOf { AppTypography() }
