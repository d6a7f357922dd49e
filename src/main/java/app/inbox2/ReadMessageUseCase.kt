package app.inbox2

import inbox.model.CategoryCount
import inbox.model.InboxMessage
import inbox.model.UpdatedInboxRead
import io.reactivex.rxjava3.core.Observable

/**
 * Marks a message read in the information center's lists once its details were read: the message
 * becomes read and, if it was unread, its category's unread count drops by one ("all" shows no
 * count). Any unread message is left while a category still counts one.
 */
class ReadMessageUseCase {

    data class Params(
        val categories: List<CategoryCount>,
        val messages: List<InboxMessage>,
        val readMessage: InboxMessage,
    )

    operator fun invoke(params: Params): Observable<UpdatedInboxRead> = Observable.fromCallable {
        val read = params.readMessage
        val wasUnread = params.messages.any { it.uuid == read.uuid && !it.read }
        val messages = params.messages.map { message ->
            when {
                message.uuid != read.uuid || message.read -> message
                message is InboxMessage.TextInboxMessage -> message.copy(read = true)
                message is InboxMessage.ImageInboxMessage -> message.copy(read = true)
                else -> message
            }
        }
        val categories = params.categories.mapTo(ArrayList()) { category ->
            if (wasUnread && category.slug == read.category.slug && category.slug != "all") {
                category.copy(unreadCount = (category.unreadCount - 1).coerceAtLeast(0))
            } else {
                category
            }
        }
        UpdatedInboxRead(categories, messages, categories.any { it.unreadCount > 0 })
    }
}
