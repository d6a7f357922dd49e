/*
 * Draws a full-width Material 3 button with a centered leading icon followed by one line of text.
 * The caller supplies only the label and the click handler, while colors, icon and sizes are fixed
 * inside. A row keeps the icon slot and the text on one vertically centered line.
 */
package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Button as BasicButton3
import androidx.compose.material3.ButtonDefaults
import app.ui.theme.SPACING_NO

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
) {
    // Content and container colors come from color resources rather than from the Material color
    // scheme.
    BasicButton3(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(contentColor = colorResource(2131100467),
        containerColor = colorResource(2131100457)),
        content = @Composable {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Fixed-size slot that centers the leading icon
                Box(
                    modifier = Modifier.size(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The 24 dp icon is centered in the 32 dp box, which leaves 4 dp on each side.
                    // A null content description keeps the icon out of accessibility
                    // announcements.
                    Icon(
                        painter = painterResource(2131230941),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Yellow,
                    )
                }
                // With maxLines = 1, a long label is cut off instead of making the button taller.
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = SPACING_NO),
                    maxLines = 1,
                )

            }
        }
    )
}
