package app.dashboard

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.model.subscription.PrimarySubscriptionPickerContent

class StickyHeaderContent(private val header: PrimarySubscriptionPickerContent) {
    @Composable
    operator fun invoke() {
        // Surface draws a background behind the title while items scroll under it.
        Surface {
            SubscriptionPickerTitle(header)
        }
    }
}
