/*
 * Draws one row of the subscription picker. The primary item is shown as an elevated card, and any
 * other item as a clickable row, followed by a divider when allowed.
 */
package app.dashboard

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.home.section.SubscriptionItem
import app.model.subscription.PrimarySubscriptionPickerContent

class ItemContent(private val items: ArrayList<SubscriptionItem>, private val onClick: (SubscriptionItem) -> Unit, private val data: PrimarySubscriptionPickerContent, private val listState: MutableIntState) {
    @Composable
    operator fun invoke(idx: Int) {
        val item = items[idx]

        if (item.isPrimary) {
            ElevatedSubscriptionCard(item)
        } else {
            SubscriptionRow(item, onClick)
            // Example with t = 2 and four subscriptions: idx 0 and idx 2 get a divider, idx 1 (i =
            // 2 = t) does not, and idx 3 (i = 4 = size) does not.
            val i = idx + 1
            val t = listState.intValue
            // No divider after the last row, or before the primary one (listState). With 3
            // subscriptions, row 2 never gets one.
            if (i != t && i != data.subscriptions.size) {
                HorizontalDivider()
            }
        }
    }
}
