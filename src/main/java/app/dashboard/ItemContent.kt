package app.dashboard

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable

class ItemContent(private val items: ArrayList<SubscriptionItem>, private val onClick: (SubscriptionItem) -> Unit, private val data: PrimarySubscriptionPickerContent, private val listState: Z.o0_2) {
    @Composable
    operator fun invoke(idx: Int) {
        val item = items[idx]

        // A primary item renders as an elevated card and gets no divider.
        if (item.isPrimary) {
            ElevatedSubscriptionCard(item)
        } else {
            SubscriptionItemRow(item, onClick)
            val i = idx + 1
            val t = listState.h()
            // No divider after the last row, or when the next index equals listState.h(). With 3
            // subscriptions, row 2 never gets one.
            if (i != t && i != data.subscriptions.size) {
                HorizontalDivider()
            }
        }
    }
}
