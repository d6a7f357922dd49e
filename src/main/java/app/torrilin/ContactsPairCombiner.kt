/*
 * Rx BiFunction that pairs the updated full contact list with the updated filtered list, in that
 * order, so later mappers can destructure both.
 */
package app.torrilin

import app.contact.Contact
import app.ui.state.SelectableItem
import io.reactivex.rxjava3.functions.BiFunction

object ContactsPairCombiner : BiFunction<List<SelectableItem<Contact>>, List<SelectableItem<Contact>>, Pair<List<SelectableItem<Contact>>, List<SelectableItem<Contact>>>> {
    /**
     * The lists are paired as given, with no copying or checks.
     */
    override fun apply(
        updatedContacts: List<SelectableItem<Contact>>, updatedFilteredContacts: List<SelectableItem<Contact>>
    ): Pair<List<SelectableItem<Contact>>, List<SelectableItem<Contact>>> = updatedContacts to updatedFilteredContacts
}
