/*
 * Shows a Material 3 Text limited to one line with an ellipsis, allowing colour, weight, font
 * family, decoration and alignment to override a required text style.
 */
@file:JvmName("StyledTextComposable")

package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * textStyle comes last and has no default, so callers who rely on the earlier defaults pass it by
 * name.
 */
@Composable
@JvmName("styledText")
fun styledText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    textStyle: TextStyle
) {
    // Color.Unspecified and null overrides leave those attributes to textStyle; for example, a
    // null fontWeight keeps the style's weight, while an explicit colour replaces the style's
    // colour.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = textStyle
    )
}
