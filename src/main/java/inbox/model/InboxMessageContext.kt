package inbox.model

import inbox.InboxItem

/**
 * What the message details screen is opened with: the message itself (MessageDetailsRequest) or
 * only its uuid (InboxMessageUuidContext), whose message the screen fetches first.
 */
sealed interface InboxMessageContext : InboxItem
