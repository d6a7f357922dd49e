package app.dashboard

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.subscription.PrimarySubscriptionPickerContent
import app.ui.theme.contentPadding

/**
 * The picker's title, shown as the sticky header above its subscriptions.
 */
@Composable
fun SubscriptionPickerTitle(content: PrimarySubscriptionPickerContent) {
    Text(
        text = content.title,
        modifier = Modifier.fillMaxWidth().padding(contentPadding()),
        style = MaterialTheme.typography.titleMedium
    )
}
