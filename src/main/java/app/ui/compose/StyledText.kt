/*
 * Forwards every parameter to styledText unchanged, except two: the font family is always
 * AppFontFamily, and style is passed on as textStyle.
 */
package app.ui.compose

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/** [styledText] in the app's font, under the name and parameter names that the screens call. */
@Composable
fun StyledTextComposable(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    // The style default, LocalTextStyle.current, is read in the caller's composition. Unset
    // colour, weight, alignment and decoration go on to styledText as they are.
    styledText(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        fontFamily = AppFontFamily,
        textDecoration = textDecoration,
        textAlign = textAlign,
        textStyle = style,
    )
}
