/*
 * Carries a contact whose selection changed, with the analytics tag for that change, as an
 * invite-contacts event.
 */
package app.contacts

import app.analytics.AnalyticsTag
import app.contact.Contact
import app.ui.state.SelectableItem

data class ChangeContactSelectionWish(
    val changedSelection: SelectableItem<Contact>,
    val analyticsTag: AnalyticsTag.ChangeSelection
) : InviteContactsEvent
