package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.compose.StyledTextComposable

/** The app's text in a style, under the name the summary's date label calls it. */
@Composable
fun AppText(text: String, style: TextStyle, color: Color = Color.Unspecified) = StyledTextComposable(text, color = color, style = style)
