/*
 * Turns a ChooseRecipientContent state plus the typed phone number into an Observable of two
 * effects. The number is checked against the current input action, and the result rebuilds the
 * recipient content and picks the next action state. Alongside, the contacts state is re-emitted
 * with every selection cleared when contacts are permitted, or unchanged otherwise, and both
 * streams are merged into one.
 */
package app.torrilin

import app.torrilin.TorriLinState.ChooseRecipientContent
import app.torrilin.TorriLinState.ChooseRecipientContent.ContactsState.ContactsPermitted
import torrilin.NextActionState
import torrilin.TorriLinChooseRecipientContent
import io.reactivex.rxjava3.functions.Function

class ChooseRecipientStateMapper(
    private val viewModel: TorriLinStateMachine,
    private val phoneNumberState: PhoneNumberState
) : Function<ChooseRecipientContent, Any> {
    override fun apply(chooseRecipientContent: ChooseRecipientContent): Any {
        val content = chooseRecipientContent.torriLinContent.chooseRecipientContent
        val contentUseCase = viewModel.useCases.permissionChecker
        // normalize returns the new input action for the typed number; only its isValid flag is
        // read here, giving Summary when valid and Disabled otherwise.
        val phoneNumberValidity = contentUseCase.normalize(
            phoneNumberState.inputPhoneNumber,
            content.phoneNumberInputAction
        )
        val nextActionState =
            if (phoneNumberValidity.isValid) NextActionState.Summary else NextActionState.Disabled
        val chooseRecipientContentMapper =
            io.reactivex.rxjava3.core.Observable.just(
                TorriLinChooseRecipientContent(
                    chooseRecipientSubtitle = content.chooseRecipientSubtitle,
                    phoneNumberInputAction = phoneNumberValidity,
                    countryCodeWithPlus = content.countryCodeWithPlus,
                    nextActionState = nextActionState,
                    summary = content.summary
                )
            )
                .map(::UpdateForValidatedInputPhoneNumberEffect)
        val contactsState = chooseRecipientContent.contactsState
        // A typed number replaces a picked contact, so every contact is deselected.
        val chooseRecipientWithPermittedContacts =
            if (contactsState is ContactsPermitted) {
                // Both the full and the filtered lists are cleared, not only the full one, so the
                // filtered view agrees with it.
                io.reactivex.rxjava3.core.Observable.just(contactsState.copy(
                    contacts = contactsState.contacts.map { it.copy(selected = false) },
                    filteredContacts = contactsState.filteredContacts.map { it.copy(selected = false) }
                ))
                    .map(::DeselectContactEffect)
            } else {
                io.reactivex.rxjava3.core.Observable.just(contactsState)
                    .map(::DeselectContactEffect)
            }
        // Both sources are synchronous, so on subscription the phone-number effect is emitted
        // before the deselect effect.
        return io.reactivex.rxjava3.core.Observable.merge<app.mvi.Effect>(
            chooseRecipientContentMapper,
            chooseRecipientWithPermittedContacts
        )
    }
}
