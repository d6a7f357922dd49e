/*
 * Invite-contacts event to add a new contact; it carries only its analytics tag.
 */
package app.contacts

import app.analytics.AnalyticsTag

data class InsertNewContactWish(
    val analyticsTag: AnalyticsTag.InsertContact
) : InviteContactsEvent
