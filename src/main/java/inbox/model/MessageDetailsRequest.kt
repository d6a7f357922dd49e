package inbox.model

/** Opens the details of this message. */
data class MessageDetailsRequest(val inboxMessage: InboxMessage) : InboxMessageContext
