/*
 * Screen state for a loaded inbox message, with a flag for whether its read state has changed.
 */
package app.inbox3

import inbox.model.InboxMessage

data class InboxContentState(
    val inboxMessage: InboxMessage,
    val readStateChanged: Boolean
) : InputVerificationCodeWishMaker {

    override fun toString(): String =
        "Content(inboxMessage=$inboxMessage, readStateChanged=$readStateChanged)"
}
