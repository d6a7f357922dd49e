/*
 * Invite-contacts event carrying the query text for a contact search.
 */
package app.contacts

data class FindContactsWish(val query: String) : InviteContactsEvent
