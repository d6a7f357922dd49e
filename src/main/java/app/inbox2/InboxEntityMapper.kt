/*
 * Turns an inbox message entity into its display model. The first action, if any, goes through the
 * action mapper, the publication date is reformatted, and the category fields are copied. A
 * non-blank list image picks the image variant and anything else picks the text variant; both
 * variants share all other fields.
 */
package app.inbox2

import kotlinx.coroutines.CoroutineDispatcher
import app.util2.reformatDate
import app.inbox.InboxMessageEntity
import inbox.model.InboxMessage
import inbox.model.MessageCategory

class InboxEntityMapper(
    private val actionFactory: ActionMapper,
    dispatcher: CoroutineDispatcher
) {
    fun toMessage(entity: InboxMessageEntity): InboxMessage {
        // Only the first action is mapped; an empty list, or a type with no resolvable fallback,
        // gives a null action.
        val action = entity
            .actions
            .firstOrNull()
            ?.let(actionFactory::toAction)
        val publicationDate = entity.publicationDate.reformatDate()

        val category = entity.run {
            MessageCategory(
                slug = this.category.slug.value,
                name = this.category.name,
                featured = this.category.isFeatured
            )
        }
        val uuidString = entity.uuid.value
        return when {
            !entity.listImageUrl.isNullOrBlank() -> entity.run {
                // The numeric id is the UUID's high 64 bits, and fromString throws on a malformed
                // uuid string. The detail image stays separate from the list image.
                InboxMessage.ImageInboxMessage(
                    id = java.util.UUID.fromString(uuidString).mostSignificantBits,
                    uuid = entity.uuid,
                    title = title,
                    content = message,
                    publicationDate = publicationDate,
                    category = category,
                    imageUrl = detailImageUrl,
                    read = isRead,
                    imageListUrl = listImageUrl!!,
                    action = action
                )

            }

            else -> entity.run {
                InboxMessage.TextInboxMessage(
                    id = java.util.UUID.fromString(uuidString).mostSignificantBits,
                    uuid = entity.uuid,
                    title = title,
                    content = message,
                    publicationDate = publicationDate,
                    category = category,
                    imageUrl = detailImageUrl,
                    read = isRead,
                    action = action
                )

            }
        }
    }

}
