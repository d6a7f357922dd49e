package inbox.model

import app.action.Action
import app.inbox.InboxMessageEntity
import java.io.Serializable

/**
 * A message of the information center, shown as a text card or, with a list image, an image card.
 */
sealed class InboxMessage : Serializable {
    abstract val id: Long
    abstract val uuid: InboxMessageEntity.Uuid
    abstract val title: String
    abstract val content: String
    abstract val publicationDate: String
    abstract val category: MessageCategory
    abstract val imageUrl: String?
    abstract val read: Boolean
    abstract val action: Action?

    /** The label under which analytics reports this message: its title. */
    fun trackingLabel(): String = title

    data class TextInboxMessage(
        override val id: Long,
        override val uuid: InboxMessageEntity.Uuid,
        override val title: String,
        override val content: String,
        override val publicationDate: String,
        override val category: MessageCategory,
        override val imageUrl: String?,
        override val read: Boolean,
        override val action: Action?,
    ) : InboxMessage()

    data class ImageInboxMessage(
        override val id: Long,
        override val uuid: InboxMessageEntity.Uuid,
        override val title: String,
        override val content: String,
        override val publicationDate: String,
        override val category: MessageCategory,
        override val imageUrl: String?,
        override val read: Boolean,
        val imageListUrl: String,
        override val action: Action?,
    ) : InboxMessage()
}
