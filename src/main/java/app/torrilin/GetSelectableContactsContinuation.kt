/*
 * Suspending use-case extension that returns the contact provider's loaded contacts as selectable
 * items.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem

internal suspend fun TorriLinUseCases.getSelectableContacts(): List<SelectableItem<Contact>> =
    contactProvider.loadContacts()
