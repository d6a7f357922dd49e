/*
 * Two RxJava mapping steps for the contacts flow: the loaded contacts, typed Any, become a
 * permitted contacts state, and a permitted state becomes the effect that accepts it.
 */
package app.torrilin

import app.contact.Contact
import app.mvi.Effect
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import app.ui.state.SelectableItem

object ContactsResultMapper : io.reactivex.rxjava3.functions.Function<Any, ContactsPermitted> {
    /**
     * The loaded contacts are listed in full, with no search query yet.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(contacts: Any): ContactsPermitted {
        // The cast checks only that the value is a List, so an element of another type fails
        // later, where it is read.
        val loaded = contacts as List<SelectableItem<Contact>>
        return ContactsPermitted(loaded, loaded, "")
    }
}

/**
 * Wraps the state unchanged in AcceptContactEffect.
 */
object ContactsResultEffectMapper : io.reactivex.rxjava3.functions.Function<ContactsPermitted, Effect> {
    override fun apply(contactsState: ContactsPermitted): Effect = AcceptContactEffect(contactsState)
}
