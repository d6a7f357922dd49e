/*
 * Holds two price-plan building blocks. ActionCard is a full-width padded card that stacks a
 * header row, a label, the caller's content and a full-width button. BenefitList is an unspaced
 * column of text lines.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

/**
 * A card with a label and value, the given content, a second label and an action button that
 * runs onClick while enabled.
 */
@Composable
fun ActionCard(
    icon: Painter?,
    onClick: () -> Unit,
    enabled: Boolean,
    label: String,
    value: String,
    content: @Composable () -> Unit,
    contentLabel: String,
    actionText: String
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row {
                // Without an icon, the row holds only the joined text.
                if (icon != null) Icon(icon, contentDescription = null)
                // The label and value are joined with one space. For example, label "Price" and
                // value "9.99" show "Price 9.99".
                Text(text = "$label $value", style = MaterialTheme.typography.bodySmall)
            }
            Text(text = contentLabel, style = MaterialTheme.typography.bodySmall)
            // The caller's content sits between the second label and the button.
            content()
            // When enabled is false, the button is drawn disabled and ignores clicks, so onClick
            // does not run.
            Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
                Text(text = actionText)
            }
        }
    }
}

/** The benefits, one line each. */
@Composable
fun BenefitList(benefits: List<String>, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        // Unlike BenefitsList, this sets no spacing between lines.
        benefits.forEach { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
    }
}
