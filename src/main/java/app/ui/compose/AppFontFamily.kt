package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The font family that the app's texts and buttons use: the one its labels use. */
val AppFontFamily: FontFamily = AppFonts.labelFontFamily()

/** [AppFontFamily], in the composable form that the screens call. */
@Composable
fun appFontFamily(): FontFamily = AppFontFamily

/** The horizontal padding of a small button's label. */
@Composable
fun smallButtonHorizontalPadding(): Dp = 16.dp
