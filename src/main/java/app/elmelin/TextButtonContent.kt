/*
 * Frames content supplied by the caller between two horizontal dividers, in a full-width row with
 * medium vertical padding.
 */
package app.elmelin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.theme.spacingMedium

@Composable
fun TextButtonContent(content: @Composable RowScope.() -> Unit) {
    Column {
        HorizontalDivider()
        // SpaceBetween pushes the first and last children to the row's edges, and a single child
        // sits at the start.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacingMedium()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The content runs in RowScope, so it can use the row's weight and align modifiers.
            content()
        }
        HorizontalDivider()
    }
}
