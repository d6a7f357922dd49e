/*
 * Rx mapping function that toggles the contact named by a ChangeSelectedContactWish within a
 * contact list and emits the new list as a single-item Observable. Both casts are unchecked: the
 * input must be a List of SelectableItem<Contact>, and R must accept an Observable.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem
import io.reactivex.rxjava3.functions.Function

class ChangeSelectedContactSecondMapper<T : Any, R : Any>(
    private val actor: TorriLinActor,
    private val changedContact: ChangeSelectedContactWish
) : Function<T, R> {
    // Replaces the changed contact in the list with a copy whose selection is toggled
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R = (o as List<SelectableItem<Contact>>)
        .let { deselectedContacts ->
            val changedSelectableContact = changedContact.selectableContact
            // Matching is by item equality, so every entry equal to the wish's contact is
            // replaced, while non-matching entries pass through untouched.
            io.reactivex.rxjava3.core.Observable.just(deselectedContacts.map { h: SelectableItem<Contact> ->
                if (h.item == changedSelectableContact.item) {
                    // All fields of the replacement come from the wish; only selected is flipped
                    // relative to the wish's own value.
                    changedSelectableContact.copy(selected = !changedSelectableContact.selected)
                } else {
                    h
                }
            }) as R
        }
}
