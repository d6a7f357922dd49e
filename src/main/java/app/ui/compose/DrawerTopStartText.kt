package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight

/**
 * A collapsing toolbar's top start text, across the toolbar's width: a bold title with a drop-down
 * mark, and below it the subtitle and the extra text (each left out when blank); a tap calls
 * onClick. alpha fades it as the toolbar collapses.
 */
@Composable
fun DrawerTopStartText(
    alpha: Float,
    title: String,
    subtitle: String,
    extra: String,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().alpha(alpha).clickable(onClick = onClick)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }
        if (subtitle.isNotBlank()) {
            Text(text = subtitle, style = MaterialTheme.typography.bodyMedium)
        }
        if (extra.isNotBlank()) {
            Text(text = extra, style = MaterialTheme.typography.bodySmall)
        }
    }
}
