package soldero

import inbox.model.InboxMessage

/**
 * Ignored unless the current state is an SoldeRoState.
 */
data class ReadMessageWish(val readMessage: InboxMessage) : SoldeRoWish
