/*
 * True when the "all" category's unread count exceeds zero; throws if either is absent.
 */
package app.inbox2

import app.inbox.InboxCategoryEntity

class CategoryHelpers {
    fun hasUnreadInAll(categories: List<InboxCategoryEntity>): Boolean =
        requireNotNull(categories.first { it.slug.value == "all" }.unreadMessagesCount).toInt() > 0
}
