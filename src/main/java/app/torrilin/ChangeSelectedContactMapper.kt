/*
 * Rx mapping function that applies a ChangeSelectedContactWish to a contact list and emits the
 * result as a single-item Observable. The casts are unchecked: the input must be a List of
 * SelectableItem<Contact>, and R must accept an Observable.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem
import io.reactivex.rxjava3.functions.Function

class ChangeSelectedContactMapper<T : Any, R : Any>(
    private val actor: TorriLinActor,
    private val changedContact: ChangeSelectedContactWish
) : Function<T, R> {
    // Replaces the changed contact in the list with a copy whose selection is toggled
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R = (o as List<SelectableItem<Contact>>)
        .let { deselectedContacts ->
            val changedSelectableContact = changedContact.selectableContact
            // Every element whose item equals the wish's item is replaced; the others keep their
            // own selected flag, so one toggle leaves other selections as they were.
            io.reactivex.rxjava3.core.Observable.just(deselectedContacts.map { h: SelectableItem<Contact> ->
                if (h.item == changedSelectableContact.item) {
                    // The copy is made from the wish, not from the list element, so its flag is
                    // the inverse of the wish's flag: a wish with selected = false yields true
                    // even if the list entry was already true.
                    changedSelectableContact.copy(selected = !changedSelectableContact.selected)
                } else {
                    h
                }
            }) as R
        }
}
