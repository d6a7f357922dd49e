package inbox.model

import java.io.Serializable

/** Opens the details of this message. */
data class MessageDetailsRequest(val inboxMessage: InboxMessage) : Serializable
