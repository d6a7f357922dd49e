/*
 * Lays out a Material card as one clickable column: an optional icon beside the title, then small
 * text lines with the caller's composable after the first.
 */
package app.ui.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A card that is tapped as a whole: its title, then a labelled value (given as content) and a
 * labelled text below it.
 */
@Composable
fun ActionCard(
    icon: Painter?,
    onClick: () -> Unit,
    title: String,
    startContentTitle: String,
    startContentRtl: @Composable () -> Unit,
    startContentSubtitle: String,
    startContentRtlSubtitle: String
) {
    // The clickable modifier covers the whole card, so its full width and height form the tap
    // target for onClick.
    Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                // With a null icon only the title shows; the icon has no content description, so
                // screen readers announce just the title.
                if (icon != null) Icon(icon, contentDescription = null)
                Text(text = title, style = MaterialTheme.typography.titleMedium)
            }
            Text(text = startContentTitle, style = MaterialTheme.typography.bodySmall)
            // The caller's composable sits between startContentTitle and the subtitle, and its
            // style is entirely the caller's.
            startContentRtl()
            Text(text = startContentSubtitle, style = MaterialTheme.typography.bodySmall)
            Text(text = startContentRtlSubtitle, style = MaterialTheme.typography.bodySmall)
        }
    }
}
