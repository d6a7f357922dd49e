/*
 * Wish to open a message; it takes effect only while the state is Plain.
 */
package soldero

import inbox.model.InboxMessage

data class NavigateToDetailsWish(val inboxMessage: InboxMessage) : SoldeRoWish
