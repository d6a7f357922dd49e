/*
 * An outlined button with a 12 dp rounded shape, holding an optional leading icon and one bold
 * line of text in the app's font.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * A screen's further action beside its [PrimaryButton]: the same label and icon on an outlined
 * button.
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onClick: () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, shape = RoundedCornerShape(12.dp)) {
        // With a null icon, neither the icon nor the spacer is drawn, so the text starts at the
        // button's own padding.
        if (icon != null) {
            // The icon has no content description, so accessibility services read only the text.
            Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        // A long label is cut with an ellipsis instead of wrapping, so the button stays one line
        // tall.
        Text(text = text, fontWeight = FontWeight.Bold, fontFamily = AppFontFamily, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}
