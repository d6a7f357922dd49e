/*
 * Plain holder pairing updated inbox category counts with messages.
 */
package inbox.model

data class UpdatedInboxCategoriesAndMessages(
    val categories: List<CategoryCount>,
    val messages: List<InboxMessage>
)
