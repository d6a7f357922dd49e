package app.inbox

import app.action.ActionEntity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defines an inbox message entity.
 *
 * @property uuid Message unique identifier
 * @property title Message title
 * @property message Message description
 * @property publicationDate Message publication date
 * @property category Message category
 * @property listImageUrl Small image shown in message list
 * @property detailImageUrl Big image shown in message detail
 * @property actions Actions
 * @property isRead Indicate if the message was read or not
 */
data class InboxMessageEntity(
    val uuid: Uuid,
    val title: String,
    val message: String,
    val publicationDate: String,
    val category: InboxCategoryEntity,
    val listImageUrl: String?,
    val detailImageUrl: String?,
    val actions: List<ActionEntity>,
    val isRead: Boolean
) {

    /**
     * Message unique identifier.
     *
     * @property value Identifier value
     */
    @Serializable
    @SerialName("com.soltevio.domain.entity.soldeRo.InboxMessageEntity.Uuid")
    @JvmInline
    value class Uuid(val value: String)
}
