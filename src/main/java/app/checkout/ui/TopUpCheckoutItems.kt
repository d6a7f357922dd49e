/*
 * Adds one lazy-list row per item of the top-up order, drawn by LazyItemRenderer.
 */
package app.checkout.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.topup2.TopUpCheckoutContent

fun LazyListScope.topUpCheckoutItems(
    data: TopUpCheckoutContent,
    onItemClick: (CheckoutItem) -> Unit,
) {
    // Rows are keyed by item id, so ids must be unique within the order.
    items(items = data.order.items, key = { it.id }) { item ->
        app.checkout.ui.LazyItemRenderer(
            topUpContent = data,
            item = item,
            onItemClick = onItemClick,
        )
    }
}
