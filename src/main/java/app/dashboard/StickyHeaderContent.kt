/*
 * Sticky header for the subscription picker: draws TitleContent for the picker data inside a
 * Surface, passing the current composer directly.
 */
package app.dashboard

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.subscription.PrimarySubscriptionPickerContent

class StickyHeaderContent(private val header: PrimarySubscriptionPickerContent) {
    @Composable
    operator fun invoke() {
        Surface {
            TitleContent(header).invoke(currentComposer, 0)
        }
    }
}
