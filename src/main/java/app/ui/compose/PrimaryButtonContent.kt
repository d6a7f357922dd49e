/*
 * Draws a button label as one line of normal-weight labelLarge text, using the font family that
 * BottomBarItems.createSecondaryItems() returns.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun RowScope.PrimaryButtonContent(label: String) {
    Text(
        text = label,
        fontWeight = FontWeight.Normal,
        fontFamily = BottomBarItems.createSecondaryItems(),
        maxLines = 1,
        style = MaterialTheme.typography.labelLarge
    )
}
