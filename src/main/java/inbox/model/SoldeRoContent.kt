/*
 * Inbox screen content, made java.io.Serializable so it can be stored or passed whole.
 */
package inbox.model

import java.io.Serializable

data class SoldeRoContent(
    val emptyContentMessage: String,
    val inboxCategories: List<CategoryCount>,
    val inboxMessages: List<InboxMessage>,
    val isAnyUnreadMessage: Boolean
) : Serializable
