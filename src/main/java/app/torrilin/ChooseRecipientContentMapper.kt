/*
 * Turns a pair of updated contact lists into a ChangeSelectedContactEffect for the recipient
 * screen. When any contact in the first list is selected, it puts the toggled contact's number
 * into the phone input and runs it through the normalizer taken from the actor's use cases. It
 * then sets the next action by whether the result is valid and hands the rebuilt content and the
 * pair to ContentDataToStateMapper2. The result is an Observable under an unchecked cast to R.
 */
package app.torrilin

import app.di.PhoneNumberNormalizer
import app.contact.Contact
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState
import app.ui.state.SelectableItem
import torrilin.TorriLinChooseRecipientContent
import torrilin.NextActionState
import io.reactivex.rxjava3.functions.Function

class ChooseRecipientContentMapper<T : Any, R : Any>(
    private val actor: TorriLinActor,
    private val contentData: TorriLinChooseRecipientContent,
    private val changedContact: ChangeSelectedContactWish,
    private val contactsState: ContactsState.ContactsPermitted
) : Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(o: T): R {
        // Expects the pair built by ContactsPairCombiner: full contact list first, filtered list
        // second.
        val updated = o as Pair<List<SelectableItem<Contact>>, List<SelectableItem<Contact>>>
        // Only the full list decides whether anything is selected; the filtered list is passed on
        // unchanged.
        val (updatedContacts) = updated
        val hasSelected = updatedContacts.any { it.selected }
        val dataHandler: PhoneNumberNormalizer = actor.useCases.permissionChecker
        // Takes the toggled contact's number, not that of whichever contact stays selected; with
        // no selection left, an empty number is normalized instead.
        val phoneNumber = if (hasSelected) changedContact.selectableContact.item.phoneNumber else ""
        val updatedInputAction = with(contentData) {
            dataHandler.normalize(phoneNumber, phoneNumberInputAction)
        }

        // Summary is offered only when the normalized input reports isValid; otherwise the next
        // action is Disabled.
        val nextActionState = if (updatedInputAction.isValid) NextActionState.Summary else NextActionState.Disabled
        // Every other field is copied from the incoming content, so only the input action and the
        // next action state change.
        val updatedContent = with(contentData) { TorriLinChooseRecipientContent(chooseRecipientSubtitle, updatedInputAction, countryCodeWithPlus, nextActionState, summary) }
        // The single emitted content is mapped into a ChangeSelectedContactEffect that carries the
        // full pair and the earlier search query.
        return io.reactivex.rxjava3.core.Observable.just(updatedContent)
            .map(ContentDataToStateMapper2<TorriLinChooseRecipientContent, ChangeSelectedContactEffect>(updated, contactsState)) as R
    }
}
