/*
 * Lazy-list key function: kind 0 uses the item's subscription UUID, and any other kind uses the
 * index.
 */
package app.dashboard

import app.home.section.SubscriptionItem

class ItemKeyProvider(private val kind: Int) : (Int, Any) -> Any {

    override fun invoke(index: Int, item: Any): Any {
        return if (kind != 0) {
            index
        } else {
            (item as SubscriptionItem).subscriptionContext.subscriptionUuid
        }
    }
}
